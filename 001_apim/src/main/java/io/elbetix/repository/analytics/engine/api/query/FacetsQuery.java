/*
 * Repository facet query that FacetsRequest maps into, with facets given as repository Facet
 * constants.
 */
package io.elbetix.repository.analytics.engine.api.query;

import java.util.List;

public record FacetsQuery(
    TimeRange timeRange,
    List<Filter> filters,
    List<MetricMeasuresQuery> metrics,
    List<Facet> facets,
    Integer limit,
    List<NumberRange> ranges
) {}
