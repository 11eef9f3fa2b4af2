/*
 * Repository time window between two instants.
 */
package io.elbetix.repository.analytics.engine.api.query;

import java.time.Instant;

public record TimeRange(Instant from, Instant to) {}
