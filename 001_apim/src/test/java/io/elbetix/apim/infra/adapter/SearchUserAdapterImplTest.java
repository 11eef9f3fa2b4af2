/*
 * Tests that the search user adapter copies id, reference, first and last names, display name and
 * email from a SearchableUser into a core User, with firstname and lastname landing in firstName
 * and lastName, and that null maps to null.
 */
package io.elbetix.apim.infra.adapter;

import static org.junit.jupiter.api.Assertions.*;

import io.elbetix.apim.core.user.model.User;
import io.elbetix.rest.api.idp.api.identity.SearchableUser;
import java.util.List;
import org.junit.jupiter.api.Test;

class SearchUserAdapterImplTest {

    private final SearchUserAdapter adapter = new SearchUserAdapterImpl();

    @Test
    void searchResultBecomesUser() {
        User user = adapter.toUser(SearchableUser.builder().id("u1").reference("ref").firstname("Ada").lastname("Lovelace")
            .displayName("Ada L.").email("ada@example.com").build());
        assertEquals(List.of("u1", "ref", "Ada", "Lovelace", "Ada L.", "ada@example.com"),
            List.of(user.getId(), user.getReference(), user.getFirstName(), user.getLastName(), user.getDisplayName(), user.getEmail()));
        assertNull(adapter.toUser(null));
    }
}
