/*
 * Input for a facet breakdown: a time window, shared filters, metric requests, the facets to group
 * by, a limit and numeric ranges.
 */
package io.elbetix.apim.core.analytics_engine.model;

import io.elbetix.apim.core.observability.model.NumberRange;
import java.util.List;

public record FacetsRequest(
    TimeRange timeRange,
    List<Filter> filters,
    List<FacetMetricMeasuresRequest> metrics,
    List<FacetSpec.Name> facets,
    Integer limit,
    List<NumberRange> ranges
) {}
