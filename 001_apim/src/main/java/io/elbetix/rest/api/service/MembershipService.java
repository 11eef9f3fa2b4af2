/*
 * Service interface whose nested classes carry membership members, references and roles; each is
 * built through an all-arguments constructor and read through getters.
 */
package io.elbetix.rest.api.service;

import io.elbetix.rest.api.model.MembershipMemberType;
import io.elbetix.rest.api.model.MembershipReferenceType;
import io.elbetix.rest.api.model.permissions.RoleScope;

import lombok.AllArgsConstructor;
import lombok.Getter;

public interface MembershipService {

    /**
     * There is no builder or setter, so fields are fixed once the constructor has run.
     */
    @Getter
    @AllArgsConstructor
    class MembershipMember {
        private String memberId;
        private String reference;
        private MembershipMemberType memberType;
    }

    @Getter
    @AllArgsConstructor
    class MembershipReference {
        private MembershipReferenceType type;
        private String id;
    }

    @Getter
    @AllArgsConstructor
    class MembershipRole {
        private RoleScope scope;
        private String name;
    }
}
