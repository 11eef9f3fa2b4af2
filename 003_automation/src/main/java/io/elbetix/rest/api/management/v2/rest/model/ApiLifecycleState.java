/*
 * Five API lifecycle constants, declared alphabetically and read by name.
 */
package io.elbetix.rest.api.management.v2.rest.model;

public enum ApiLifecycleState {
    ARCHIVED, CREATED, DEPRECATED, PUBLISHED, UNPUBLISHED
}
