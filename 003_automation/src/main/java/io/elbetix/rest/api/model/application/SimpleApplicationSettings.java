/*
 * Builder-built, read-only pair of an application type and a client id.
 */
package io.elbetix.rest.api.model.application;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class SimpleApplicationSettings {
    private String type;
    private String clientId;
}
