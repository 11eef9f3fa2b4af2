/*
 * Declares the MapStruct contract for converting membership roles, made of a scope and a name,
 * between the REST service type and the core model. A shared INSTANCE comes from
 * Mappers.getMapper.
 */
package io.elbetix.apim.infra.adapter;

import io.elbetix.apim.core.member.model.MembershipRole;
import io.elbetix.rest.api.service.MembershipService;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface MembershipRoleAdapter {
    MembershipRoleAdapter INSTANCE = Mappers.getMapper(MembershipRoleAdapter.class);
    MembershipRole map(MembershipService.MembershipRole membershipRole);

    MembershipService.MembershipRole map(MembershipRole membershipRole);
}
