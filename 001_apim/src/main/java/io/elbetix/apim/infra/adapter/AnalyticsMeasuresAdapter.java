/*
 * Converts core analytics requests into repository queries, and repository results back into core
 * responses, as a MapStruct mapper whose implementation is generated from these signatures. Enums
 * cross the boundary by constant name, so a constant with no same-named twin makes the whole
 * mapping throw IllegalArgumentException. The two default methods cover the metric and measure
 * conversions, and MapStruct calls methods with matching types from the code it generates,
 * including inside nested buckets.
 */
package io.elbetix.apim.infra.adapter;

import io.elbetix.apim.core.analytics_engine.model.FacetMetricMeasuresRequest;
import io.elbetix.apim.core.analytics_engine.model.FacetsRequest;
import io.elbetix.apim.core.analytics_engine.model.FacetsResponse;
import io.elbetix.apim.core.analytics_engine.model.FilterSpec;
import io.elbetix.apim.core.analytics_engine.model.MeasuresRequest;
import io.elbetix.apim.core.analytics_engine.model.MetricMeasuresRequest;
import io.elbetix.apim.core.analytics_engine.model.MetricSpec;
import io.elbetix.apim.core.analytics_engine.model.TimeSeriesMetricResponse;
import io.elbetix.apim.core.analytics_engine.model.TimeSeriesRequest;
import io.elbetix.apim.core.analytics_engine.model.TimeSeriesResponse;
import io.elbetix.apim.core.observability.model.FilterOperator;
import io.elbetix.repository.analytics.engine.api.metric.Measure;
import io.elbetix.repository.analytics.engine.api.metric.Metric;
import io.elbetix.repository.analytics.engine.api.query.FacetsQuery;
import io.elbetix.repository.analytics.engine.api.query.Filter;
import io.elbetix.repository.analytics.engine.api.query.MeasuresQuery;
import io.elbetix.repository.analytics.engine.api.query.MetricMeasuresQuery;
import io.elbetix.repository.analytics.engine.api.query.TimeSeriesQuery;
import io.elbetix.repository.analytics.engine.api.result.FacetsResult;
import io.elbetix.repository.analytics.engine.api.result.MetricTimeSeriesResult;
import io.elbetix.repository.analytics.engine.api.result.TimeSeriesResult;

import java.util.List;
import java.util.Map;

import org.mapstruct.Mapper;

@Mapper
public interface AnalyticsMeasuresAdapter {
    /**
     * The tests expect measure lists to become Sets, which drops duplicates, while filter and
     * facet lists keep their order and any null entries.
     */
    TimeSeriesQuery fromRequest(TimeSeriesRequest request);

    TimeSeriesResponse fromResult(TimeSeriesResult result);

    TimeSeriesMetricResponse fromResult(MetricTimeSeriesResult result);

    FacetsQuery fromRequest(FacetsRequest request);

    FacetsResponse fromResult(FacetsResult result);

    MeasuresQuery fromRequest(MeasuresRequest request);

    MetricMeasuresQuery fromRequest(FacetMetricMeasuresRequest request);

    MetricMeasuresQuery fromRequest(MetricMeasuresRequest request);

    /**
     * For API_TYPE, ERROR_KEY, REQUEST_ID, TRANSACTION_ID and PAYLOAD the tests expect an
     * IllegalArgumentException; for null they expect null.
     */
    Filter.Name toFilterName(FilterSpec.Name name);

    Filter.Operator toFilterOperator(FilterOperator operator);

    /**
     * Repository metrics carry the same constant names as the request metric names.
     */
    default MetricSpec.Name fromResult(Metric metric) {
        // valueOf throws IllegalArgumentException when no constant matches; for example,
        // Metric.HTTP_ERRORS gives MetricSpec.Name.HTTP_ERRORS.
        return metric == null ? null : MetricSpec.Name.valueOf(metric.name());
    }

    /**
     * One response measure per map entry, in the map's iteration order.
     */
    default List<io.elbetix.apim.core.analytics_engine.model.Measure> fromResult(Map<Measure, Number> measures) {
        // A null map gives null, not an empty list, so a bucket without measures keeps null
        // measures.
        if (measures == null) {
            return null;
        }
        // Each key passes through MetricSpec.Measure.valueOf, so {SUM=7.5} gives [Measure(SUM,
        // 7.5)]; toList returns an unmodifiable list.
        return measures
            .entrySet()
            .stream()
            .map(e ->
                new io.elbetix.apim.core.analytics_engine.model.Measure(MetricSpec.Measure.valueOf(e.getKey().name()), e.getValue())
            )
            .toList();
    }
}
