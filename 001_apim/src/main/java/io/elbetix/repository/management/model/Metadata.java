/*
 * Repository metadata entry, like the core Metadata except that dates are java.util.Date and the
 * enums are top-level types.
 */
package io.elbetix.repository.management.model;

import java.util.Date;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class Metadata {
    private String key;
    private MetadataReferenceType referenceType;
    private String referenceId;
    private String name;
    private MetadataFormat format;
    private String value;
    private Date createdAt;
    private Date updatedAt;
}
