/*
 * Core membership member: an id, a reference, and whether the member is a user or a group.
 */
package io.elbetix.apim.core.member.model;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class MembershipMember {
    private String memberId;
    private String reference;
    private MembershipMemberType memberType;
}
