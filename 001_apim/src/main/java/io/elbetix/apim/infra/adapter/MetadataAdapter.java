/*
 * Maps metadata both ways between the repository and core models, whose enums share constant
 * names, and builds a core Metadata from an API's metadata entry.
 */
package io.elbetix.apim.infra.adapter;

import io.elbetix.apim.core.api.model.ApiMetadata;
import io.elbetix.apim.core.metadata.model.Metadata;

import org.mapstruct.Mapper;

@Mapper
public interface MetadataAdapter {
    Metadata toEntity(io.elbetix.repository.management.model.Metadata source);

    io.elbetix.repository.management.model.Metadata toRepository(Metadata source);

    Metadata toMetadata(ApiMetadata source);
}
