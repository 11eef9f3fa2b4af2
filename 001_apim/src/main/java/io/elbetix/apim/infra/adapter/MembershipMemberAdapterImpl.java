/*
 * Converts membership members both ways between the REST service's nested MembershipMember and the
 * core model MembershipMember. The service-to-core map fills a core builder, and the
 * core-to-service map calls the service type's three-argument constructor. Both directions send
 * memberType through one of the two enum switches below, which pair USER and GROUP by name. A null
 * member yields null, and a null memberType yields a null type rather than an error.
 */
package io.elbetix.apim.infra.adapter;

import io.elbetix.apim.core.member.model.MembershipMember;
import io.elbetix.rest.api.model.MembershipMemberType;
import io.elbetix.rest.api.service.MembershipService;

public class MembershipMemberAdapterImpl implements MembershipMemberAdapter {

    @Override
    public MembershipMember map(MembershipService.MembershipMember member) {
        if ( member == null ) {
            return null;
        }

        final MembershipMember.MembershipMemberBuilder membershipMember = MembershipMember.builder();

        membershipMember.memberId( member.getMemberId() );
        membershipMember.reference( member.getReference() );
        // A service member type other than USER or GROUP throws IllegalArgumentException, so the
        // whole map call fails instead of returning a partly filled member.
        membershipMember.memberType( membershipMemberTypeToMembershipMemberType( member.getMemberType() ) );

        return membershipMember.build();
    }

    @Override
    public MembershipService.MembershipMember map(MembershipMember member) {
        if ( member == null ) {
            return null;
        }

        String memberId = null;
        String reference = null;
        MembershipMemberType memberType = null;

        memberId = member.getMemberId();
        reference = member.getReference();
        memberType = membershipMemberTypeToMembershipMemberType1( member.getMemberType() );

        // Arguments are positional in the order memberId, reference, memberType; since the first
        // two are both strings, they must stay in the constructor's parameter order or the values
        // end up in each other's fields.
        MembershipService.MembershipMember membershipMember = new MembershipService.MembershipMember( memberId, reference, memberType );

        return membershipMember;
    }

    protected io.elbetix.apim.core.member.model.MembershipMemberType membershipMemberTypeToMembershipMemberType(MembershipMemberType membershipMemberType) {
        if ( membershipMemberType == null ) {
            return null;
        }

        io.elbetix.apim.core.member.model.MembershipMemberType result;
        switch ( membershipMemberType ) {
            case USER: result = io.elbetix.apim.core.member.model.MembershipMemberType.USER;
            break;
            case GROUP: result = io.elbetix.apim.core.member.model.MembershipMemberType.GROUP;
            break;
            // Reached only for a constant outside USER and GROUP, so adding a member type to the
            // service enum needs a matching case here.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + membershipMemberType );
        }

        return result;
    }

    /**
     * Mirror of the switch above, used by the core-to-service map; a round trip through both
     * returns the starting constant for USER and for GROUP.
     */
    protected MembershipMemberType membershipMemberTypeToMembershipMemberType1(io.elbetix.apim.core.member.model.MembershipMemberType membershipMemberType) {
        if ( membershipMemberType == null ) {
            return null;
        }

        MembershipMemberType result;
        switch ( membershipMemberType ) {
            case USER: result = MembershipMemberType.USER;
            break;
            case GROUP: result = MembershipMemberType.GROUP;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + membershipMemberType );
        }

        return result;
    }
}
