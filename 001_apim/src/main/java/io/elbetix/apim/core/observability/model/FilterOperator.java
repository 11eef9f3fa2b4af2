/*
 * Filter operators; CONTAINS has no repository counterpart, so mapping it throws.
 */
package io.elbetix.apim.core.observability.model;

public enum FilterOperator {
    EQ, LTE, GTE, IN, CONTAINS
}
