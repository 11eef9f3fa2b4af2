/*
 * Lombok bean for one metadata entry, with its format typed by this package's MetadataFormat.
 */
package io.elbetix.rest.api.management.v2.rest.model;

import lombok.Data;

@Data
public class Metadata {

    private String key;
    private String name;
    private MetadataFormat format;
    private String value;
    private String defaultValue;
}
