/*
 * Builder-built OAuth client settings keeping the application type and grant types as plain
 * strings, not enums.
 */
package io.elbetix.rest.api.model.application;

import java.util.List;
import java.util.Map;
import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class OAuthClientSettings {
    private List<String> redirectUris;
    private Map<String, String> additionalClientMetadata;
    private String applicationType;
    private List<String> grantTypes;
}
