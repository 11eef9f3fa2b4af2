/*
 * Mutable holder of API product update values, with Lombok accessors, equality, constructors and
 * builder.
 */
package io.elbetix.apim.core.api_product.model;

import java.time.ZonedDateTime;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class UpdateApiProduct {

    private String environmentId;
    private String name;
    private String description;
    private String version;
    /**
     * A Set here, so duplicate ids collapse, unlike CreateApiProduct's List.
     */
    private Set<String> apiIds;
    private Set<String> groups;
    private Set<String> tags;
    private ZonedDateTime updatedAt;
    /**
     * Boxed Boolean, so it may be null besides true or false.
     */
    private Boolean disableMembershipNotifications;
}
