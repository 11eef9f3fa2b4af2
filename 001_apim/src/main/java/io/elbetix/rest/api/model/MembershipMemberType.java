/*
 * Member kinds on the REST side.
 */
package io.elbetix.rest.api.model;

public enum MembershipMemberType {
    USER, GROUP
}
