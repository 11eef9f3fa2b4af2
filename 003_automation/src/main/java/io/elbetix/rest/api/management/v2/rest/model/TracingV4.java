/*
 * Lombok @Data bean with two nullable flags, enabled and verbose.
 */
package io.elbetix.rest.api.management.v2.rest.model;

import lombok.Data;

@Data
public class TracingV4 {

    private Boolean enabled;
    private Boolean verbose;
}
