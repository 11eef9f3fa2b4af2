/*
 * Kind of member; its constants match the REST model enum, so mapping by name works.
 */
package io.elbetix.apim.core.member.model;

public enum MembershipMemberType {
    USER, GROUP
}
