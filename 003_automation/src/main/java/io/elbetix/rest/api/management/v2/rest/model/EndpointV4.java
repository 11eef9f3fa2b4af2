/*
 * Lombok bean for one endpoint; its configuration fields are untyped Object, and the boxed weight,
 * inherit and secondary values may be null.
 */
package io.elbetix.rest.api.management.v2.rest.model;

import java.util.List;

import lombok.Data;

@Data
public class EndpointV4 {

    private String name;
    private String type;
    private Integer weight;
    private Boolean inheritConfiguration;
    private Object configuration;
    private Object sharedConfigurationOverride;
    private EndpointServices services;
    private Boolean secondary;
    private List<String> tenants;
}
