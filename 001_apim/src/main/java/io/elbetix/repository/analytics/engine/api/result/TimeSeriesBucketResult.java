/*
 * One repository time bucket: a key, a timestamp, nested facet buckets, and a measure-to-value map
 * that the adapter turns into a list.
 */
package io.elbetix.repository.analytics.engine.api.result;

import io.elbetix.repository.analytics.engine.api.metric.Measure;
import java.util.List;
import java.util.Map;

public record TimeSeriesBucketResult(
    String key,
    Long timestamp,
    List<FacetBucketResult> buckets,
    Map<Measure,
    Number> measures
) {}
