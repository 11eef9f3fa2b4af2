/*
 * Converts membership roles, a scope plus a name, between the REST service's nested MembershipRole
 * and the core model. The service-to-core map fills a core builder, and the core-to-service map
 * calls the two-argument service constructor. Both send the scope through one of the two RoleScope
 * switches, which pair the ten constants by name. Null input gives null output, and an unmatched
 * scope constant throws IllegalArgumentException.
 */
package io.elbetix.apim.infra.adapter;

import io.elbetix.apim.core.member.model.MembershipRole;
import io.elbetix.rest.api.model.permissions.RoleScope;
import io.elbetix.rest.api.service.MembershipService;

public class MembershipRoleAdapterImpl implements MembershipRoleAdapter {

    @Override
    public MembershipRole map(MembershipService.MembershipRole membershipRole) {
        if ( membershipRole == null ) {
            return null;
        }

        final MembershipRole.MembershipRoleBuilder membershipRole1 = MembershipRole.builder();

        // A null scope stays null, and the name is copied as is, including null.
        membershipRole1.scope( roleScopeToRoleScope( membershipRole.getScope() ) );
        membershipRole1.name( membershipRole.getName() );

        return membershipRole1.build();
    }

    @Override
    public MembershipService.MembershipRole map(MembershipRole membershipRole) {
        if ( membershipRole == null ) {
            return null;
        }

        RoleScope scope = null;
        String name = null;

        scope = roleScopeToRoleScope1( membershipRole.getScope() );
        name = membershipRole.getName();

        // Scope comes first and name second, matching the constructor's parameter order.
        MembershipService.MembershipRole membershipRole1 = new MembershipService.MembershipRole( scope, name );

        return membershipRole1;
    }

    /**
     * Maps a service RoleScope to the core RoleScope of the same name, for example CLUSTER to core
     * CLUSTER. The cases are listed in a different order from the reference-type switches, but
     * each case breaks, so the order has no effect.
     */
    protected io.elbetix.apim.core.member.model.RoleScope roleScopeToRoleScope(RoleScope roleScope) {
        if ( roleScope == null ) {
            return null;
        }

        io.elbetix.apim.core.member.model.RoleScope result;
        switch ( roleScope ) {
            case API: result = io.elbetix.apim.core.member.model.RoleScope.API;
            break;
            case APPLICATION: result = io.elbetix.apim.core.member.model.RoleScope.APPLICATION;
            break;
            case GROUP: result = io.elbetix.apim.core.member.model.RoleScope.GROUP;
            break;
            case ENVIRONMENT: result = io.elbetix.apim.core.member.model.RoleScope.ENVIRONMENT;
            break;
            case ORGANIZATION: result = io.elbetix.apim.core.member.model.RoleScope.ORGANIZATION;
            break;
            case PLATFORM: result = io.elbetix.apim.core.member.model.RoleScope.PLATFORM;
            break;
            case INTEGRATION: result = io.elbetix.apim.core.member.model.RoleScope.INTEGRATION;
            break;
            case CLUSTER: result = io.elbetix.apim.core.member.model.RoleScope.CLUSTER;
            break;
            case API_PRODUCT: result = io.elbetix.apim.core.member.model.RoleScope.API_PRODUCT;
            break;
            case AI_CATALOG: result = io.elbetix.apim.core.member.model.RoleScope.AI_CATALOG;
            break;
            // Reached only for a scope outside the ten listed, so a new service scope makes role
            // mapping throw until a case is added here.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + roleScope );
        }

        return result;
    }

    /**
     * Reverse direction, from core to service scope; for each of the ten listed scopes, a trip
     * from core to service and back returns the same constant.
     */
    protected RoleScope roleScopeToRoleScope1(io.elbetix.apim.core.member.model.RoleScope roleScope) {
        if ( roleScope == null ) {
            return null;
        }

        RoleScope result;
        switch ( roleScope ) {
            case API: result = RoleScope.API;
            break;
            case APPLICATION: result = RoleScope.APPLICATION;
            break;
            case GROUP: result = RoleScope.GROUP;
            break;
            case ENVIRONMENT: result = RoleScope.ENVIRONMENT;
            break;
            case ORGANIZATION: result = RoleScope.ORGANIZATION;
            break;
            case PLATFORM: result = RoleScope.PLATFORM;
            break;
            case INTEGRATION: result = RoleScope.INTEGRATION;
            break;
            case CLUSTER: result = RoleScope.CLUSTER;
            break;
            case API_PRODUCT: result = RoleScope.API_PRODUCT;
            break;
            case AI_CATALOG: result = RoleScope.AI_CATALOG;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + roleScope );
        }

        return result;
    }
}
