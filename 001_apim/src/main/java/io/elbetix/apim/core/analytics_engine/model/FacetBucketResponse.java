/*
 * Recursive facet bucket: a key, an optional name, nested sub-buckets and the measures computed
 * for it.
 */
package io.elbetix.apim.core.analytics_engine.model;

import java.util.List;

public record FacetBucketResponse(String key, String name, List<FacetBucketResponse> buckets, List<Measure> measures) {}
