/*
 * Lombok bean with optional discovery and health-check service settings.
 */
package io.elbetix.rest.api.management.v2.rest.model;

import lombok.Data;

@Data
public class EndpointGroupServices {

    private ServiceV4 discovery;
    private ServiceV4 healthCheck;
}
