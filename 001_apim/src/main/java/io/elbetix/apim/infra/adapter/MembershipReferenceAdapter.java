/*
 * Declares the MapStruct contract for converting membership references between the REST service
 * type and the core model. INSTANCE comes from Mappers.getMapper, which loads the implementing
 * class.
 */
package io.elbetix.apim.infra.adapter;

import io.elbetix.apim.core.member.model.MembershipReference;
import io.elbetix.rest.api.service.MembershipService;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface MembershipReferenceAdapter {
    MembershipReferenceAdapter INSTANCE = Mappers.getMapper(MembershipReferenceAdapter.class);
    MembershipReference map(MembershipService.MembershipReference membershipReference);

    MembershipService.MembershipReference map(MembershipReference membershipReference);
}
