/*
 * Four listener kinds; Jackson binds each JSON value to the constant with that exact name.
 */
package io.elbetix.apim.rest.api.automation.model;

public enum ListenerType {
  HTTP, SUBSCRIPTION, TCP, KAFKA
}
