/*
 * Lombok @Data bean for a named, typed resource with a free-form configuration and an enabled
 * flag.
 */
package io.elbetix.rest.api.management.v2.rest.model;

import lombok.Data;

@Data
public class Resource {

    private String name;
    private String type;
    private Object configuration;
    private Boolean enabled;
}
