/*
 * Metadata reference kinds, the same constants as the core enum.
 */
package io.elbetix.repository.management.model;

public enum MetadataReferenceType {
    DEFAULT, API, APPLICATION, ENVIRONMENT, USER
}
