/*
 * Builder-built, read-only metadata entry pairing a key and name with a format, value and default
 * value.
 */
package io.elbetix.rest.api.model;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class ApplicationMetadataEntity {
    private String key;
    private String name;
    private MetadataFormat format;
    private String value;
    private String defaultValue;
}
