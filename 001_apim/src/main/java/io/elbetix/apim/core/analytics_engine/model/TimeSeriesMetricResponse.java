/*
 * One metric's time series, with its name, its unit and its time buckets.
 */
package io.elbetix.apim.core.analytics_engine.model;

import java.util.List;

public record TimeSeriesMetricResponse(
    MetricSpec.Name name,
    MetricSpec.Unit unit,
    List<TimeSeriesBucketResponse> buckets
) {}
