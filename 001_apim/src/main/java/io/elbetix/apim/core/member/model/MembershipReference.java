/*
 * Points a membership at one target by type and id.
 */
package io.elbetix.apim.core.member.model;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class MembershipReference {
    private MembershipReferenceType type;
    private String id;
}
