/*
 * Lombok @Data bean for an owner's id, email, display name and member type.
 */
package io.elbetix.rest.api.management.v2.rest.model;

import lombok.Data;

@Data
public class PrimaryOwner {

    private String id;
    private String email;
    private String displayName;
    private MembershipMemberType type;
}
