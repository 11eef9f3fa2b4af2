/*
 * Lists the lifecycle stages of an API; Jackson binds them by constant name.
 */
package io.elbetix.apim.rest.api.automation.model;

public enum ApiLifecycleState {
  ARCHIVED, CREATED, DEPRECATED, PUBLISHED, UNPUBLISHED
}
