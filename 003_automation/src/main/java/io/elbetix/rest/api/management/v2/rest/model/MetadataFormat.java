/*
 * Six value formats a metadata entry can declare, from STRING to URL.
 */
package io.elbetix.rest.api.management.v2.rest.model;

public enum MetadataFormat {
    STRING, NUMERIC, BOOLEAN, DATE, MAIL, URL
}
