package io.elbetix.apim.infra.adapter;

import io.elbetix.apim.core.user.model.User;
import io.elbetix.rest.api.idp.api.identity.SearchableUser;

public interface SearchUserAdapter {
    User toUser(SearchableUser searchableUser);
}
