/*
 * Declares the two-way ServiceV4 conversion between the automation and management v2 models;
 * INSTANCE holds the implementation that Mappers.getMapper loads.
 */
package io.elbetix.apim.rest.api.automation.mapper;

import io.elbetix.apim.rest.api.automation.model.ServiceV4;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface ServiceMapper {
    ServiceMapper INSTANCE = Mappers.getMapper(ServiceMapper.class);

    io.elbetix.rest.api.management.v2.rest.model.ServiceV4 map(ServiceV4 service);

    ServiceV4 map(io.elbetix.rest.api.management.v2.rest.model.ServiceV4 service);
}
