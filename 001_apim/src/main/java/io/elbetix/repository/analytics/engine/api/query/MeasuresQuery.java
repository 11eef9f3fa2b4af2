/*
 * Repository query for plain measures of several metrics.
 */
package io.elbetix.repository.analytics.engine.api.query;

import java.util.List;

public record MeasuresQuery(TimeRange timeRange, List<Filter> filters, List<MetricMeasuresQuery> metrics) {}
