/*
 * One time bucket of a series: a key, an optional name, a numeric timestamp, nested facet buckets
 * and measures.
 */
package io.elbetix.apim.core.analytics_engine.model;

import java.util.List;

public record TimeSeriesBucketResponse(
    String key,
    String name,
    Long timestamp,
    List<FacetBucketResponse> buckets,
    List<Measure> measures
) {}
