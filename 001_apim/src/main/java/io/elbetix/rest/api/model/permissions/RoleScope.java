/*
 * Role scopes on the REST side.
 */
package io.elbetix.rest.api.model.permissions;

public enum RoleScope {
    API, APPLICATION, GROUP, ENVIRONMENT, ORGANIZATION, PLATFORM, INTEGRATION, CLUSTER, API_PRODUCT, AI_CATALOG
}
