/*
 * Converts membership references, a type plus an id, between the REST service's nested
 * MembershipReference and the core model. The service-to-core map fills a core builder, and the
 * core-to-service map passes values to the service type's two-argument constructor. Both translate
 * the type field with one of the two name-for-name enum switches below. Null references map to
 * null, a null type maps to a null type, and an enum constant with no case throws
 * IllegalArgumentException.
 */
package io.elbetix.apim.infra.adapter;

import io.elbetix.apim.core.member.model.MembershipReference;
import io.elbetix.rest.api.model.MembershipReferenceType;
import io.elbetix.rest.api.service.MembershipService;

public class MembershipReferenceAdapterImpl implements MembershipReferenceAdapter {

    @Override
    public MembershipReference map(MembershipService.MembershipReference membershipReference) {
        if ( membershipReference == null ) {
            return null;
        }

        final MembershipReference.MembershipReferenceBuilder membershipReference1 = MembershipReference.builder();

        // The id is copied unchanged, including null; only the type goes through a conversion that
        // can throw.
        membershipReference1.type( membershipReferenceTypeToMembershipReferenceType( membershipReference.getType() ) );
        membershipReference1.id( membershipReference.getId() );

        return membershipReference1.build();
    }

    @Override
    public MembershipService.MembershipReference map(MembershipReference membershipReference) {
        if ( membershipReference == null ) {
            return null;
        }

        MembershipReferenceType type = null;
        String id = null;

        type = membershipReferenceTypeToMembershipReferenceType1( membershipReference.getType() );
        id = membershipReference.getId();

        // Arguments follow the constructor's order, type then id, which is the same order the
        // builder path sets them in above.
        MembershipService.MembershipReference membershipReference1 = new MembershipService.MembershipReference( type, id );

        return membershipReference1;
    }

    /**
     * Translates the ten service reference types to the core constants with the same names; for
     * example APPLICATION becomes core APPLICATION and API_PRODUCT becomes core API_PRODUCT.
     */
    protected io.elbetix.apim.core.member.model.MembershipReferenceType membershipReferenceTypeToMembershipReferenceType(MembershipReferenceType membershipReferenceType) {
        if ( membershipReferenceType == null ) {
            return null;
        }

        io.elbetix.apim.core.member.model.MembershipReferenceType result;
        switch ( membershipReferenceType ) {
            case APPLICATION: result = io.elbetix.apim.core.member.model.MembershipReferenceType.APPLICATION;
            break;
            case API: result = io.elbetix.apim.core.member.model.MembershipReferenceType.API;
            break;
            case API_PRODUCT: result = io.elbetix.apim.core.member.model.MembershipReferenceType.API_PRODUCT;
            break;
            case GROUP: result = io.elbetix.apim.core.member.model.MembershipReferenceType.GROUP;
            break;
            case ENVIRONMENT: result = io.elbetix.apim.core.member.model.MembershipReferenceType.ENVIRONMENT;
            break;
            case ORGANIZATION: result = io.elbetix.apim.core.member.model.MembershipReferenceType.ORGANIZATION;
            break;
            case PLATFORM: result = io.elbetix.apim.core.member.model.MembershipReferenceType.PLATFORM;
            break;
            case INTEGRATION: result = io.elbetix.apim.core.member.model.MembershipReferenceType.INTEGRATION;
            break;
            case CLUSTER: result = io.elbetix.apim.core.member.model.MembershipReferenceType.CLUSTER;
            break;
            case AI_CATALOG: result = io.elbetix.apim.core.member.model.MembershipReferenceType.AI_CATALOG;
            break;
            // Any constant not among the ten cases lands here, so a new service reference type
            // makes every map call carrying it throw until a case is added.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + membershipReferenceType );
        }

        return result;
    }

    /**
     * Inverse of the switch above, from core to service reference type, over the same ten names;
     * together the two make a round trip return the starting constant.
     */
    protected MembershipReferenceType membershipReferenceTypeToMembershipReferenceType1(io.elbetix.apim.core.member.model.MembershipReferenceType membershipReferenceType) {
        if ( membershipReferenceType == null ) {
            return null;
        }

        MembershipReferenceType result;
        switch ( membershipReferenceType ) {
            case APPLICATION: result = MembershipReferenceType.APPLICATION;
            break;
            case API: result = MembershipReferenceType.API;
            break;
            case API_PRODUCT: result = MembershipReferenceType.API_PRODUCT;
            break;
            case GROUP: result = MembershipReferenceType.GROUP;
            break;
            case ENVIRONMENT: result = MembershipReferenceType.ENVIRONMENT;
            break;
            case ORGANIZATION: result = MembershipReferenceType.ORGANIZATION;
            break;
            case PLATFORM: result = MembershipReferenceType.PLATFORM;
            break;
            case INTEGRATION: result = MembershipReferenceType.INTEGRATION;
            break;
            case CLUSTER: result = MembershipReferenceType.CLUSTER;
            break;
            case AI_CATALOG: result = MembershipReferenceType.AI_CATALOG;
            break;
            // Fires for a core constant that has no case, with the same effect as the inbound
            // switch: the enclosing map call throws.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + membershipReferenceType );
        }

        return result;
    }
}
