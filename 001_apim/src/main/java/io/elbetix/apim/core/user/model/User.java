/*
 * Core user identity with first and last name, display name and email.
 */
package io.elbetix.apim.core.user.model;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class User {
    private String id;
    private String reference;
    private String firstName;
    private String lastName;
    private String displayName;
    private String email;
}
