/*
 * Enum telling whether a plan is of API or CATALOG type.
 */
package io.elbetix.rest.api.management.v2.rest.model;

public enum PlanType {
    API, CATALOG
}
