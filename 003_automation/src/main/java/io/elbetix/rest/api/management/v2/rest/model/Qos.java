/*
 * Enum of the four Qos levels, from NONE to AT_LEAST_ONCE.
 */
package io.elbetix.rest.api.management.v2.rest.model;

public enum Qos {
    NONE, AUTO, AT_MOST_ONCE, AT_LEAST_ONCE
}
