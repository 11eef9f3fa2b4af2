/*
 * Holds one health-check ServiceV4 value; Lombok @Data generates its accessors, equals, hashCode
 * and toString.
 */
package io.elbetix.rest.api.management.v2.rest.model;

import lombok.Data;

@Data
public class EndpointServices {

    private ServiceV4 healthCheck;
}
