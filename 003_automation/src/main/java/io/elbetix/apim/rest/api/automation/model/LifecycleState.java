/*
 * Lists the five lifecycle states; Jackson reads and writes each by its exact constant name.
 */
package io.elbetix.apim.rest.api.automation.model;

public enum LifecycleState {
  CLOSED, INITIALIZED, STARTED, STOPPED, STOPPING
}
