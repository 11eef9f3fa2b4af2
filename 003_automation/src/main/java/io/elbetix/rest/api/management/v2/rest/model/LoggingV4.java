/*
 * Lombok bean combining two condition strings with content, phase and mode settings.
 */
package io.elbetix.rest.api.management.v2.rest.model;

import lombok.Data;

@Data
public class LoggingV4 {

    private String condition;
    private String messageCondition;
    private LoggingContentV4 content;
    private LoggingPhase phase;
    private LoggingModeV4 mode;
}
