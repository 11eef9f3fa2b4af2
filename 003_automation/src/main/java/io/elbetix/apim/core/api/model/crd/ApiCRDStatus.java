/*
 * Holds the ids of an API resource and its errors, split into severe and warning message lists,
 * with Lombok getters and builder.
 */
package io.elbetix.apim.core.api.model.crd;

import java.util.List;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class ApiCRDStatus {
    private String id;
    private String crossId;
    private String organizationId;
    private String environmentId;
    private Errors errors;

    public record Errors(List<String> severe, List<String> warning) {}
}
