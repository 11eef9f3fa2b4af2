/*
 * Membership target kinds on the REST side.
 */
package io.elbetix.rest.api.model;

public enum MembershipReferenceType {
    APPLICATION, API, API_PRODUCT, GROUP, ENVIRONMENT, ORGANIZATION, PLATFORM, INTEGRATION, CLUSTER, AI_CATALOG
}
