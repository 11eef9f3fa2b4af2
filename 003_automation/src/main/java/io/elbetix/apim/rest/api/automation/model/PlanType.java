/*
 * Two plan types, bound by Jackson under their constant names.
 */
package io.elbetix.apim.rest.api.automation.model;

public enum PlanType {
  API, CATALOG
}
