/*
 * Two boxed flags, endpoint and entrypoint, that make up the logging mode.
 */
package io.elbetix.rest.api.management.v2.rest.model;

import lombok.Data;

@Data
public class LoggingModeV4 {

    private Boolean endpoint;
    private Boolean entrypoint;
}
