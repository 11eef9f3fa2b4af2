/*
 * Enum of the six metadata value formats, from STRING to URL.
 */
package io.elbetix.rest.api.model;

public enum MetadataFormat {
    STRING,
    NUMERIC,
    BOOLEAN,
    DATE,
    MAIL,
    URL,
}
