/*
 * HTTP methods bound by constant name, with OTHER as a catch-all constant.
 */
package io.elbetix.apim.rest.api.automation.model;

public enum HttpMethod {
  CONNECT, DELETE, GET, HEAD, OPTIONS, PATCH, POST, PUT, TRACE, OTHER
}
