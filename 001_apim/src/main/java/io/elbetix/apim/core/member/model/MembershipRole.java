/*
 * Role given within a membership, with its scope and name.
 */
package io.elbetix.apim.core.member.model;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class MembershipRole {
    private RoleScope scope;
    private String name;
}
