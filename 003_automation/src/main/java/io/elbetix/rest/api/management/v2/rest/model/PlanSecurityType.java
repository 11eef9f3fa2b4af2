/*
 * Enum of the five security types a plan can declare.
 */
package io.elbetix.rest.api.management.v2.rest.model;

public enum PlanSecurityType {
    KEY_LESS, API_KEY, OAUTH2, JWT, MTLS
}
