/*
 * Four listener kinds, HTTP, SUBSCRIPTION, TCP and KAFKA, read by name.
 */
package io.elbetix.rest.api.management.v2.rest.model;

public enum ListenerType {
    HTTP, SUBSCRIPTION, TCP, KAFKA
}
