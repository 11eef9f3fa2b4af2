/*
 * Checks that the membership adapters turn service-layer member, reference and role records into
 * the core membership model and back without losing data. For each enum constant, a record is
 * mapped to core and its enum is compared by name, because the core side uses a different enum
 * type. The core object is then mapped back and compared with the original values. The member
 * adapter is created from its implementation class, while the reference and role adapters come
 * from their shared INSTANCE fields. A second test covers null records and records whose enum
 * field is null.
 */
package io.elbetix.apim.infra.adapter;

import static org.junit.jupiter.api.Assertions.*;

import io.elbetix.rest.api.model.MembershipMemberType;
import io.elbetix.rest.api.model.MembershipReferenceType;
import io.elbetix.rest.api.model.permissions.RoleScope;
import io.elbetix.rest.api.service.MembershipService;
import org.junit.jupiter.api.Test;

class MembershipAdaptersTest {

    private final MembershipMemberAdapter members = new MembershipMemberAdapterImpl();

    @Test
    void everyConstantSurvivesTheRoundTrip() {
        // Iterating values() checks every constant the enum has now, so a constant added later is
        // covered without editing the test.
        for (MembershipMemberType type : MembershipMemberType.values()) {
            var core = members.map(new MembershipService.MembershipMember("m1", "ref", type));
            assertEquals(type.name(), core.getMemberType().name());
            var back = members.map(core);
            // Comparing the three fields as one list makes a failure show them all at once.
            assertEquals(java.util.List.of("m1", "ref", type), java.util.List.of(back.getMemberId(), back.getReference(), back.getMemberType()));
        }
        for (MembershipReferenceType type : MembershipReferenceType.values()) {
            var core = MembershipReferenceAdapter.INSTANCE.map(new MembershipService.MembershipReference(type, "r1"));
            assertEquals(type.name(), core.getType().name());
            var back = MembershipReferenceAdapter.INSTANCE.map(core);
            assertEquals(type, back.getType());
            assertEquals("r1", back.getId());
        }
        for (RoleScope scope : RoleScope.values()) {
            var core = MembershipRoleAdapter.INSTANCE.map(new MembershipService.MembershipRole(scope, "OWNER"));
            assertEquals(scope.name(), core.getScope().name());
            var back = MembershipRoleAdapter.INSTANCE.map(core);
            assertEquals(scope, back.getScope());
            assertEquals("OWNER", back.getName());
        }
    }

    @Test
    void nullGivesNullAndNullTypesStayNull() {
        assertNull(members.map((MembershipService.MembershipMember) null));
        assertNull(members.map((io.elbetix.apim.core.member.model.MembershipMember) null));
        assertNull(MembershipReferenceAdapter.INSTANCE.map((MembershipService.MembershipReference) null));
        assertNull(MembershipReferenceAdapter.INSTANCE.map((io.elbetix.apim.core.member.model.MembershipReference) null));
        assertNull(MembershipRoleAdapter.INSTANCE.map((MembershipService.MembershipRole) null));
        assertNull(MembershipRoleAdapter.INSTANCE.map((io.elbetix.apim.core.member.model.MembershipRole) null));

        // A null member type survives both directions as null instead of failing, and the null
        // reference does too.
        assertNull(members.map(members.map(new MembershipService.MembershipMember("m1", null, null))).getMemberType());
        var ref = MembershipReferenceAdapter.INSTANCE;
        assertNull(ref.map(ref.map(new MembershipService.MembershipReference(null, "r1"))).getType());
        var role = MembershipRoleAdapter.INSTANCE;
        assertNull(role.map(role.map(new MembershipService.MembershipRole(null, "USER"))).getScope());
    }
}
