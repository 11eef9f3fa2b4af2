/*
 * Plain data holder for a step; Lombok's @Data generates its accessors, equals, hashCode and
 * toString.
 */
package io.elbetix.rest.api.management.v2.rest.model;

import lombok.Data;

@Data
public class StepV4 {

    private String name;
    private String description;
    private Boolean enabled;
    private String policy;
    private Object configuration;
    private String condition;
    private String messageCondition;
}
