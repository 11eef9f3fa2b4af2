/*
 * Lombok bean grouping the enabled flag with sampling, logging and tracing settings.
 */
package io.elbetix.rest.api.management.v2.rest.model;

import lombok.Data;

@Data
public class Analytics {

    private Boolean enabled;
    private Sampling sampling;
    private LoggingV4 logging;
    private TracingV4 tracing;
}
