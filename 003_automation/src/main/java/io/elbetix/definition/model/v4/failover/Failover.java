/*
 * Read-only Lombok value made through its builder; primitives left unset stay 0, 0L or false, and
 * failureCondition stays null.
 */
package io.elbetix.definition.model.v4.failover;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class Failover {
    private boolean enabled;
    private int maxRetries;
    private long slowCallDuration;
    private long openStateDuration;
    private int maxFailures;
    private boolean perSubscription;
    private String failureCondition;
    private boolean forceNextEndpointOnFailure;
}
