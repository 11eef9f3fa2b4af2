/*
 * Four plan statuses; Jackson reads and writes each by its constant name.
 */
package io.elbetix.apim.rest.api.automation.model;

public enum PlanStatus {
  STAGING, PUBLISHED, DEPRECATED, CLOSED
}
