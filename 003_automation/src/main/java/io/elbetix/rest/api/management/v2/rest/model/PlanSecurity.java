/*
 * Lombok @Data bean pairing a security type with an untyped configuration object.
 */
package io.elbetix.rest.api.management.v2.rest.model;

import lombok.Data;

@Data
public class PlanSecurity {

    private PlanSecurityType type;
    private Object configuration;
}
