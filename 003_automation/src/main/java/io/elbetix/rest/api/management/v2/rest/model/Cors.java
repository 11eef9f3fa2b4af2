/*
 * Lombok bean for CORS settings; the flags and maxAge are boxed, so values left unset stay null
 * rather than false or 0.
 */
package io.elbetix.rest.api.management.v2.rest.model;

import java.util.Set;

import lombok.Data;

@Data
public class Cors {

    private Boolean allowCredentials;
    private Set<String> allowHeaders;
    private Set<String> allowMethods;
    private Set<String> allowOrigin;
    private Boolean enabled;
    private Set<String> exposeHeaders;
    private Integer maxAge;
    private Boolean runPolicies;
}
