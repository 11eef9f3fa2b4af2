/*
 * Nine standard HTTP verbs plus an OTHER constant.
 */
package io.elbetix.rest.api.management.v2.rest.model;

public enum HttpMethod {
    CONNECT, DELETE, GET, HEAD, OPTIONS, PATCH, POST, PUT, TRACE, OTHER
}
