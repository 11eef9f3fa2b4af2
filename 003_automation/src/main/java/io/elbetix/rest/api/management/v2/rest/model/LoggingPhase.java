/*
 * Two boxed flags that choose the request and response logging phases.
 */
package io.elbetix.rest.api.management.v2.rest.model;

import lombok.Data;

@Data
public class LoggingPhase {

    private Boolean request;
    private Boolean response;
}
