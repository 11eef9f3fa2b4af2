/*
 * Lombok bean for a named group of endpoints with a load balancer, an untyped shared configuration
 * and group services.
 */
package io.elbetix.rest.api.management.v2.rest.model;

import java.util.List;

import lombok.Data;

@Data
public class EndpointGroupV4 {

    private String name;
    private String type;
    private LoadBalancer loadBalancer;
    private Object sharedConfiguration;
    private List<EndpointV4> endpoints;
    private EndpointGroupServices services;
}
