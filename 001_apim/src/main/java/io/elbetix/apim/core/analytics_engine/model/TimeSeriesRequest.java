/*
 * Time series input: the same fields as a facets request, plus an interval for the series.
 */
package io.elbetix.apim.core.analytics_engine.model;

import io.elbetix.apim.core.observability.model.NumberRange;
import java.util.List;

public record TimeSeriesRequest(
    TimeRange timeRange,
    List<Filter> filters,
    Long interval,
    List<FacetMetricMeasuresRequest> metrics,
    List<FacetSpec.Name> facets,
    Integer limit,
    List<NumberRange> ranges
) {}
