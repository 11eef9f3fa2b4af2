/*
 * Repository measure kinds, matched to core measures by constant name.
 */
package io.elbetix.repository.analytics.engine.api.metric;

public enum Measure {
    AVG, COUNT, MAX, MIN, PERCENTAGE, P50, P99, P95, P90, SUM
}
