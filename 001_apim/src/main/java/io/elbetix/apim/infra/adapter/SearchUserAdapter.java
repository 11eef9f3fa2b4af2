/*
 * Turns a user from an identity search into the core User model.
 */
package io.elbetix.apim.infra.adapter;

import io.elbetix.apim.core.user.model.User;
import io.elbetix.rest.api.idp.api.identity.SearchableUser;

import org.mapstruct.Mapper;

@Mapper
public interface SearchUserAdapter {
    User toUser(SearchableUser searchableUser);
}
