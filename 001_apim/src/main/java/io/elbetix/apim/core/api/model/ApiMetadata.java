/*
 * Metadata entry attached to an API by id, built with Lombok's builder; MetadataAdapter turns it
 * into a core Metadata.
 */
package io.elbetix.apim.core.api.model;

import io.elbetix.apim.core.metadata.model.Metadata;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class ApiMetadata {
    private String apiId;
    private String key;
    private String name;
    private Metadata.MetadataFormat format;
    private String value;
}
