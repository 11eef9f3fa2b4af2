/*
 * Two constants, AUTO and MANUAL, read and written by their names.
 */
package io.elbetix.apim.rest.api.automation.model;

public enum PlanValidation {
  AUTO, MANUAL
}
