/*
 * Time window between two instants; nothing here checks that from comes before to.
 */
package io.elbetix.apim.core.analytics_engine.model;

import java.time.Instant;

public record TimeRange(Instant from, Instant to) {}
