/*
 * Time buckets for one repository metric; it carries no unit.
 */
package io.elbetix.repository.analytics.engine.api.result;

import io.elbetix.repository.analytics.engine.api.metric.Metric;
import java.util.List;

public record MetricTimeSeriesResult(Metric metric, List<TimeSeriesBucketResult> buckets) {}
