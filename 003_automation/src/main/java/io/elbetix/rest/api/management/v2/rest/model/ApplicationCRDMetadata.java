/*
 * Lombok bean for one metadata entry; the imported MetadataFormat shadows this package's enum of
 * the same name.
 */
package io.elbetix.rest.api.management.v2.rest.model;

import io.elbetix.rest.api.model.MetadataFormat;
import lombok.Data;

@Data
public class ApplicationCRDMetadata {
    private String name;
    private MetadataFormat format;
    private String value;
    private String defaultValue;
    private String key;
}
