/*
 * User as returned by identity search; the first and last name fields are spelled firstname and
 * lastname.
 */
package io.elbetix.rest.api.idp.api.identity;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class SearchableUser {
    private String id;
    private String reference;
    private String firstname;
    private String lastname;
    private String displayName;
    private String email;
}
