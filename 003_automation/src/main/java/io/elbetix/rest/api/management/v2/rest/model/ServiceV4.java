/*
 * Lombok @Data bean for a typed service with an untyped configuration and two nullable flags.
 */
package io.elbetix.rest.api.management.v2.rest.model;

import lombok.Data;

@Data
public class ServiceV4 {

    private Boolean overrideConfiguration;
    private Object configuration;
    private Boolean enabled;
    private String type;
}
