/*
 * Scopes a role can apply to; the constants match the REST permissions enum.
 */
package io.elbetix.apim.core.member.model;

public enum RoleScope {
    API, APPLICATION, GROUP, ENVIRONMENT, ORGANIZATION, PLATFORM, INTEGRATION, CLUSTER, API_PRODUCT, AI_CATALOG
}
