/*
 * Converts membership members both ways between the core model and the REST service's nested
 * class, whose member-type enums share the constants USER and GROUP.
 */
package io.elbetix.apim.infra.adapter;

import io.elbetix.apim.core.member.model.MembershipMember;
import io.elbetix.rest.api.service.MembershipService;

import org.mapstruct.Mapper;

@Mapper
public interface MembershipMemberAdapter {
    MembershipMember map(MembershipService.MembershipMember member);

    MembershipService.MembershipMember map(MembershipMember member);
}
