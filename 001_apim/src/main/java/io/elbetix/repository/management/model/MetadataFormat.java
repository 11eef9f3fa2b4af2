/*
 * Metadata value formats, the same constants as the core enum.
 */
package io.elbetix.repository.management.model;

public enum MetadataFormat {
    STRING, NUMERIC, BOOLEAN, DATE, MAIL, URL
}
