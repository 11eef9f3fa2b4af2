/*
 * Lombok-built member entry holding source, sourceId and role strings.
 */
package io.elbetix.rest.api.management.v2.rest.model;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class MemberCRD {

    private String source;
    private String sourceId;
    private String role;
}
