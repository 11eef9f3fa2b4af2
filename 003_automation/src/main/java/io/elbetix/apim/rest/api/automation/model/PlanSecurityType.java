/*
 * Five security kinds a plan can declare, bound by constant name.
 */
package io.elbetix.apim.rest.api.automation.model;

public enum PlanSecurityType {
  KEY_LESS, API_KEY, OAUTH2, JWT, MTLS
}
