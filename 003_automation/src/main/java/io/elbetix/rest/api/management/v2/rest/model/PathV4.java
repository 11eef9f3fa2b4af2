/*
 * Lombok @Data bean holding a host, a path and a nullable override-access flag.
 */
package io.elbetix.rest.api.management.v2.rest.model;

import lombok.Data;

@Data
public class PathV4 {

    private String host;
    private String path;
    private Boolean overrideAccess;
}
