/*
 * Facet buckets for one metric, tagged with the metric name and its unit.
 */
package io.elbetix.apim.core.analytics_engine.model;

import java.util.List;

public record MetricFacetsResponse(MetricSpec.Name metric, MetricSpec.Unit unit, List<FacetBucketResponse> buckets) {}
