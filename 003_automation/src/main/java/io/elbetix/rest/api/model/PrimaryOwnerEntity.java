/*
 * Builder-built, read-only owner record whose type is a plain string rather than an enum.
 */
package io.elbetix.rest.api.model;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class PrimaryOwnerEntity {
    private String id;
    private String email;
    private String displayName;
    private String type;
}
