/*
 * Lombok bean pairing a flow mode with a matchRequired flag that defaults to false.
 */
package io.elbetix.definition.model.v4.flow.execution;

import lombok.Data;

@Data
public class FlowExecution {
    private FlowMode mode;
    private boolean matchRequired;
}
