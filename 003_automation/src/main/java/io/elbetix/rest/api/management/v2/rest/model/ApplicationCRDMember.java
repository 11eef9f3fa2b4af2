/*
 * Lombok bean holding source, sourceId and role strings for one member.
 */
package io.elbetix.rest.api.management.v2.rest.model;

import lombok.Data;

@Data
public class ApplicationCRDMember {
    private String source;
    private String sourceId;
    private String role;
}
