/*
 * Repository time series query, a facets query plus an interval, mapped from TimeSeriesRequest.
 */
package io.elbetix.repository.analytics.engine.api.query;

import java.util.List;

public record TimeSeriesQuery(
    TimeRange timeRange,
    List<Filter> filters,
    Long interval,
    List<MetricMeasuresQuery> metrics,
    List<Facet> facets,
    Integer limit,
    List<NumberRange> ranges
) {}
