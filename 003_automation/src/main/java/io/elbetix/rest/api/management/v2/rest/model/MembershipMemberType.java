/*
 * Two member kinds, USER and GROUP, read and written by name.
 */
package io.elbetix.rest.api.management.v2.rest.model;

public enum MembershipMemberType {
    USER, GROUP
}
