/*
 * Repository time series result, a list of per-metric series.
 */
package io.elbetix.repository.analytics.engine.api.result;

import java.util.List;

public record TimeSeriesResult(List<MetricTimeSeriesResult> metrics) {}
