/*
 * Selector that matches a channel by operator and narrows the match by publish or subscribe
 * operations and by entrypoints. Its equality includes the inherited type.
 */
package io.elbetix.rest.api.management.v2.rest.model;

import java.util.Set;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ChannelSelector extends BaseSelector {

    public enum OperationsEnum {
        PUBLISH, SUBSCRIBE
    }

    private Set<OperationsEnum> operations;
    private String channel;
    private Operator channelOperator;
    private Set<String> entrypoints;
}
