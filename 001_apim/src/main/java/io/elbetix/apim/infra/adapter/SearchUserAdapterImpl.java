/*
 * Maps an identity-provider search result onto the core User by copying six fields through User's
 * builder, and returns null for a null result.
 */
package io.elbetix.apim.infra.adapter;

import io.elbetix.apim.core.user.model.User;
import io.elbetix.rest.api.idp.api.identity.SearchableUser;

public class SearchUserAdapterImpl implements SearchUserAdapter {

    @Override
    public User toUser(SearchableUser searchableUser) {
        if ( searchableUser == null ) {
            return null;
        }

        User.UserBuilder user = User.builder();

        // The source getters use lowercase "firstname" and "lastname", while the User builder uses
        // camel case.
        user.firstName( searchableUser.getFirstname() );
        user.lastName( searchableUser.getLastname() );
        user.id( searchableUser.getId() );
        user.reference( searchableUser.getReference() );
        user.displayName( searchableUser.getDisplayName() );
        user.email( searchableUser.getEmail() );

        return user.build();
    }

}
