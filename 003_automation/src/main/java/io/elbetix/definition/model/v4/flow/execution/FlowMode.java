/*
 * Two flow modes, DEFAULT and BEST_MATCH, held by FlowExecution.mode.
 */
package io.elbetix.definition.model.v4.flow.execution;

public enum FlowMode {
    DEFAULT, BEST_MATCH
}
