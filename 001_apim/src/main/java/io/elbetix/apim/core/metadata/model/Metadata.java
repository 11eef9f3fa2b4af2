/*
 * Core metadata entry tied to a reference by type and id, with a value format and creation and
 * update times.
 */
package io.elbetix.apim.core.metadata.model;

import java.time.ZonedDateTime;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class Metadata {
    private String key;
    private ReferenceType referenceType;
    private String referenceId;
    private String name;
    private MetadataFormat format;
    private String value;
    /**
     * ZonedDateTime here, while the repository model keeps java.util.Date.
     */
    private ZonedDateTime createdAt;
    private ZonedDateTime updatedAt;

    /**
     * Same constants as the repository's MetadataReferenceType and MetadataFormat, so enum mapping
     * by name succeeds.
     */
    public enum ReferenceType {
        DEFAULT, API, APPLICATION, ENVIRONMENT, USER
    }

    public enum MetadataFormat {
        STRING, NUMERIC, BOOLEAN, DATE, MAIL, URL
    }
}
