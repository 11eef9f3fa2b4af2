/*
 * Exercises the generated AnalyticsMeasuresAdapterImpl in both directions: request records into
 * repository queries, and repository results into response records. Shared constants hold one time
 * range, one API filter, and one facet metric request together with the query it should become.
 * Further tests pin down enum mapping by name, the constants that fail with
 * IllegalArgumentException, and null handling, where nulls pass through, including null list
 * entries.
 */
package io.elbetix.apim.infra.adapter;

import static org.junit.jupiter.api.Assertions.*;

import io.elbetix.apim.core.analytics_engine.model.FacetBucketResponse;
import io.elbetix.apim.core.analytics_engine.model.FacetMetricMeasuresRequest;
import io.elbetix.apim.core.analytics_engine.model.FacetSpec;
import io.elbetix.apim.core.analytics_engine.model.FacetsRequest;
import io.elbetix.apim.core.analytics_engine.model.FacetsResponse;
import io.elbetix.apim.core.analytics_engine.model.FilterSpec;
import io.elbetix.apim.core.analytics_engine.model.MeasuresRequest;
import io.elbetix.apim.core.analytics_engine.model.MetricMeasuresRequest;
import io.elbetix.apim.core.analytics_engine.model.MetricSpec;
import io.elbetix.apim.core.analytics_engine.model.TimeSeriesBucketResponse;
import io.elbetix.apim.core.analytics_engine.model.TimeSeriesMetricResponse;
import io.elbetix.apim.core.analytics_engine.model.TimeSeriesRequest;
import io.elbetix.apim.core.analytics_engine.model.TimeSeriesResponse;
import io.elbetix.apim.core.observability.model.FilterOperator;
import io.elbetix.repository.analytics.engine.api.metric.Measure;
import io.elbetix.repository.analytics.engine.api.metric.Metric;
import io.elbetix.repository.analytics.engine.api.query.Facet;
import io.elbetix.repository.analytics.engine.api.query.FacetsQuery;
import io.elbetix.repository.analytics.engine.api.query.Filter;
import io.elbetix.repository.analytics.engine.api.query.MeasuresQuery;
import io.elbetix.repository.analytics.engine.api.query.MetricMeasuresQuery;
import io.elbetix.repository.analytics.engine.api.query.NumberRange;
import io.elbetix.repository.analytics.engine.api.query.TimeRange;
import io.elbetix.repository.analytics.engine.api.query.TimeSeriesQuery;
import io.elbetix.repository.analytics.engine.api.result.FacetBucketResult;
import io.elbetix.repository.analytics.engine.api.result.FacetsResult;
import io.elbetix.repository.analytics.engine.api.result.MetricFacetsResult;
import io.elbetix.repository.analytics.engine.api.result.MetricTimeSeriesResult;
import io.elbetix.repository.analytics.engine.api.result.TimeSeriesBucketResult;
import io.elbetix.repository.analytics.engine.api.result.TimeSeriesResult;
import java.time.Instant;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.jupiter.api.Test;

class AnalyticsMeasuresAdapterImplTest {

    /**
     * Fixed instants let the expected TimeRange be compared by record equality.
     */
    private static final Instant FROM = Instant.parse("2024-01-01T00:00:00Z");
    private static final Instant TO = Instant.parse("2024-01-02T00:00:00Z");
    private static final io.elbetix.apim.core.analytics_engine.model.TimeRange RANGE =
        new io.elbetix.apim.core.analytics_engine.model.TimeRange(FROM, TO);
    /**
     * An IN filter whose value is a list; the value passes through untouched, so the expected
     * query holds an equal list.
     */
    private static final List<io.elbetix.apim.core.analytics_engine.model.Filter> FILTERS = List.of(
        new io.elbetix.apim.core.analytics_engine.model.Filter(FilterSpec.Name.API, FilterOperator.IN, List.of("a1", "a2"))
    );
    /**
     * AVG appears twice on purpose: the query side holds a Set, so the duplicate collapses and the
     * expected query lists only AVG and MAX.
     */
    private static final FacetMetricMeasuresRequest FACET_METRIC = new FacetMetricMeasuresRequest(
        MetricSpec.Name.HTTP_REQUESTS,
        List.of(MetricSpec.Measure.AVG, MetricSpec.Measure.MAX, MetricSpec.Measure.AVG),
        List.of(new io.elbetix.apim.core.analytics_engine.model.Filter(FilterSpec.Name.HTTP_STATUS, FilterOperator.GTE, 500)),
        List.of(new FacetMetricMeasuresRequest.Sort(MetricSpec.Measure.COUNT, FacetMetricMeasuresRequest.Sort.Order.DESC))
    );
    /**
     * Expected translation of FACET_METRIC, reused by every test that embeds that metric request.
     */
    private static final MetricMeasuresQuery FACET_METRIC_QUERY = new MetricMeasuresQuery(
        Metric.HTTP_REQUESTS,
        Set.of(Measure.AVG, Measure.MAX),
        List.of(new Filter(Filter.Name.HTTP_STATUS, Filter.Operator.GTE, 500)),
        List.of(new MetricMeasuresQuery.Sort(Measure.COUNT, MetricMeasuresQuery.Sort.Order.DESC))
    );

    /**
     * Uses the generated implementation directly, with no container wiring.
     */
    private final AnalyticsMeasuresAdapter adapter = new AnalyticsMeasuresAdapterImpl();

    @Test
    void timeSeriesRequestGivesQuery() {
        // Every field is set so that each mapping is checked: filter and facet enums by name,
        // interval and limit copied, and range numbers kept as given, so 100 stays an Integer and
        // 199.5 a Double.
        TimeSeriesQuery query = adapter.fromRequest(
            new TimeSeriesRequest(
                RANGE,
                FILTERS,
                60_000L,
                List.of(FACET_METRIC),
                List.of(FacetSpec.Name.API, FacetSpec.Name.HTTP_STATUS),
                10,
                List.of(new io.elbetix.apim.core.observability.model.NumberRange(100, 199.5))
            )
        );

        // Record equality compares every component, so one assertion covers the whole query tree.
        assertEquals(
            new TimeSeriesQuery(
                new TimeRange(FROM, TO),
                List.of(new Filter(Filter.Name.API, Filter.Operator.IN, List.of("a1", "a2"))),
                60_000L,
                List.of(FACET_METRIC_QUERY),
                List.of(Facet.API, Facet.HTTP_STATUS),
                10,
                List.of(new NumberRange(100, 199.5))
            ),
            query
        );
    }

    @Test
    void timeSeriesResultGivesResponse() {
        // A leaf facet bucket with no sub-buckets; its measures map holds one COUNT of 3.
        FacetBucketResult facetBucket = new FacetBucketResult("api-1", null, Map.of(Measure.COUNT, 3L));
        TimeSeriesResponse response = adapter.fromResult(
            new TimeSeriesResult(
                List.of(
                    new MetricTimeSeriesResult(
                        Metric.HTTP_ERRORS,
                        List.of(new TimeSeriesBucketResult("t0", 1000L, List.of(facetBucket), Map.of(Measure.SUM, 7.5)))
                    )
                )
            )
        );

        TimeSeriesMetricResponse metric = response.metrics().get(0);
        assertEquals(MetricSpec.Name.HTTP_ERRORS, metric.name());
        // The result carries no unit, so the response unit stays null.
        assertNull(metric.unit());
        TimeSeriesBucketResponse bucket = metric.buckets().get(0);
        assertEquals("t0", bucket.key());
        // Result buckets have no name, so the response name is null.
        assertNull(bucket.name());
        assertEquals(1000L, bucket.timestamp());
        // The measures map becomes a list through the default fromResult(Map), so {SUM=7.5} gives
        // [Measure(SUM, 7.5)].
        assertEquals(List.of(new io.elbetix.apim.core.analytics_engine.model.Measure(MetricSpec.Measure.SUM, 7.5)), bucket.measures());
        // Nested facet buckets map recursively, and null sub-buckets stay null rather than
        // becoming empty.
        assertEquals(
            List.of(
                new FacetBucketResponse("api-1", null, null, List.of(new io.elbetix.apim.core.analytics_engine.model.Measure(MetricSpec.Measure.COUNT, 3L)))
            ),
            bucket.buckets()
        );
    }

    @Test
    void facetsRequestGivesQuery() {
        // The range with a null lower bound must come out with that bound still null.
        FacetsQuery query = adapter.fromRequest(
            new FacetsRequest(
                RANGE,
                FILTERS,
                List.of(FACET_METRIC),
                List.of(FacetSpec.Name.GATEWAY),
                5,
                List.of(new io.elbetix.apim.core.observability.model.NumberRange(null, 10))
            )
        );

        assertEquals(
            new FacetsQuery(
                new TimeRange(FROM, TO),
                List.of(new Filter(Filter.Name.API, Filter.Operator.IN, List.of("a1", "a2"))),
                List.of(FACET_METRIC_QUERY),
                List.of(Facet.GATEWAY),
                5,
                List.of(new NumberRange(null, 10))
            ),
            query
        );
    }

    @Test
    void facetsResultGivesResponseWithNestedBuckets() {
        // A two-level tree: api-1 has no measures of its own and one GET child with a P99 of 42.
        FacetBucketResult leaf = new FacetBucketResult("GET", null, Map.of(Measure.P99, 42));
        FacetsResponse response = adapter.fromResult(
            new FacetsResult(
                List.of(new MetricFacetsResult(Metric.HTTP_GATEWAY_LATENCY, List.of(new FacetBucketResult("api-1", List.of(leaf), null))))
            )
        );

        assertEquals(MetricSpec.Name.HTTP_GATEWAY_LATENCY, response.metrics().get(0).metric());
        assertNull(response.metrics().get(0).unit());
        FacetBucketResponse top = response.metrics().get(0).buckets().get(0);
        assertEquals("api-1", top.key());
        // A null measures map gives null measures, through the null check in fromResult(Map).
        assertNull(top.measures());
        assertEquals(
            List.of(new FacetBucketResponse("GET", null, null, List.of(new io.elbetix.apim.core.analytics_engine.model.Measure(MetricSpec.Measure.P99, 42)))),
            top.buckets()
        );
    }

    @Test
    void measuresRequestGivesQuery() {
        // The metric request's filters are null, so the expected query keeps them null and has
        // null sorts too.
        MeasuresQuery query = adapter.fromRequest(
            new MeasuresRequest(
                RANGE,
                FILTERS,
                List.of(new MetricMeasuresRequest(MetricSpec.Name.MESSAGES, List.of(MetricSpec.Measure.COUNT), null))
            )
        );

        assertEquals(
            new MeasuresQuery(
                new TimeRange(FROM, TO),
                List.of(new Filter(Filter.Name.API, Filter.Operator.IN, List.of("a1", "a2"))),
                List.of(new MetricMeasuresQuery(Metric.MESSAGES, Set.of(Measure.COUNT), null, null))
            ),
            query
        );
    }

    @Test
    void facetMetricMeasuresRequestKeepsFirstSeenMeasureOrderAndSorts() {
        // FACET_METRIC asks for AVG, MAX, AVG.
        MetricMeasuresQuery query = adapter.fromRequest(FACET_METRIC);

        assertEquals(FACET_METRIC_QUERY, query);
        // Set equality ignores order, so this second check copies the set into a list to pin the
        // first-seen order, AVG then MAX.
        assertEquals(List.of(Measure.AVG, Measure.MAX), List.copyOf(query.measures()));
    }

    @Test
    void metricMeasuresRequestGivesQueryWithoutSorts() {
        // MetricMeasuresRequest has no sorts, so the expected query's sorts are null.
        MetricMeasuresQuery query = adapter.fromRequest(
            new MetricMeasuresRequest(
                MetricSpec.Name.LLM_PROMPT_TOKEN_TOTAL_COST,
                List.of(MetricSpec.Measure.SUM),
                List.of(new io.elbetix.apim.core.analytics_engine.model.Filter(FilterSpec.Name.LLM_PROXY_MODEL, FilterOperator.EQ, "gpt"))
            )
        );

        assertEquals(
            new MetricMeasuresQuery(
                Metric.LLM_PROMPT_TOKEN_TOTAL_COST,
                Set.of(Measure.SUM),
                List.of(new Filter(Filter.Name.LLM_PROXY_MODEL, Filter.Operator.EQ, "gpt")),
                null
            ),
            query
        );
    }

    @Test
    void filterNamesAndOperatorsMapByNameExceptThoseWithoutRepositoryCounterpart() {
        // Filter names with no same-named repository constant; enum mapping throws
        // IllegalArgumentException for them.
        Set<FilterSpec.Name> unmapped = Set.of(
            FilterSpec.Name.API_TYPE,
            FilterSpec.Name.ERROR_KEY,
            FilterSpec.Name.REQUEST_ID,
            FilterSpec.Name.TRANSACTION_ID,
            FilterSpec.Name.PAYLOAD
        );
        // Walks every constant, so a new FilterSpec name without a repository twin fails here
        // unless it is added to the set above.
        for (FilterSpec.Name name : FilterSpec.Name.values()) {
            if (unmapped.contains(name)) {
                assertThrows(IllegalArgumentException.class, () -> adapter.toFilterName(name), name.name());
            } else {
                assertEquals(name.name(), adapter.toFilterName(name).name());
            }
        }
        // The counts show that the repository enum has no extra constants; for example, 30 core
        // names with 5 unmapped require exactly 25 repository names.
        assertEquals(Filter.Name.values().length, FilterSpec.Name.values().length - unmapped.size());

        for (FilterOperator operator : FilterOperator.values()) {
            // CONTAINS is the one operator without a repository counterpart.
            if (operator == FilterOperator.CONTAINS) {
                assertThrows(IllegalArgumentException.class, () -> adapter.toFilterOperator(operator));
            } else {
                assertEquals(operator.name(), adapter.toFilterOperator(operator).name());
            }
        }
        // Null enums map to null instead of throwing.
        assertNull(adapter.toFilterName(null));
        assertNull(adapter.toFilterOperator(null));
    }

    @Test
    void everyFacetMetricAndMeasureMapsByNameBothWays() {
        // Passes every facet name at once and expects Facet.values(), so both enums must declare
        // the same constants in the same order.
        FacetsQuery facets = adapter.fromRequest(new FacetsRequest(null, null, null, List.of(FacetSpec.Name.values()), null, null));
        assertEquals(List.of(Facet.values()), facets.facets());

        for (MetricSpec.Name name : MetricSpec.Name.values()) {
            // Asks for every measure on each metric, so every metric name is covered.
            MetricMeasuresQuery query = adapter.fromRequest(new MetricMeasuresRequest(name, List.of(MetricSpec.Measure.values()), null));
            assertEquals(name.name(), query.metric().name());
            // Round trip through the default fromResult(Metric), which looks the constant up by
            // name.
            assertEquals(name, adapter.fromResult(query.metric()));
            // This holds only if the set keeps input order and both measure enums declare their
            // constants in the same order.
            assertEquals(List.of(Measure.values()).toString(), List.copyOf(query.measures()).toString());
        }
        // Equal counts, together with the by-name checks, mean the two metric enums match one to
        // one.
        assertEquals(Metric.values().length, MetricSpec.Name.values().length);

        for (Measure measure : Measure.values()) {
            // A single-entry map, so index 0 is the only measure; this checks fromResult(Map) for
            // each repository measure.
            assertEquals(measure.name(), adapter.fromResult(Map.of(measure, 1)).get(0).name().name());
        }
    }

    @Test
    void unmappedFilterAbortsWholeQuery() {
        // HOST itself maps, but the CONTAINS operator does not.
        List<io.elbetix.apim.core.analytics_engine.model.Filter> filters = List.of(
            new io.elbetix.apim.core.analytics_engine.model.Filter(FilterSpec.Name.HOST, FilterOperator.CONTAINS, "x")
        );
        // One filter that can't be mapped makes the whole request mapping throw, so no partial
        // query comes back.
        assertThrows(IllegalArgumentException.class, () -> adapter.fromRequest(new MeasuresRequest(RANGE, filters, null)));
    }

    @Test
    void nullInputsGiveNullAndNullEntriesStayInPlace() {
        // Each overload is called with a typed null, and the cast picks the overload.
        assertNull(adapter.fromRequest((TimeSeriesRequest) null));
        assertNull(adapter.fromRequest((FacetsRequest) null));
        assertNull(adapter.fromRequest((MeasuresRequest) null));
        assertNull(adapter.fromRequest((FacetMetricMeasuresRequest) null));
        assertNull(adapter.fromRequest((MetricMeasuresRequest) null));
        assertNull(adapter.fromResult((TimeSeriesResult) null));
        assertNull(adapter.fromResult((FacetsResult) null));

        // Arrays.asList is used because List.of rejects null elements.
        TimeSeriesQuery query = adapter.fromRequest(
            new TimeSeriesRequest(
                null,
                Arrays.asList((io.elbetix.apim.core.analytics_engine.model.Filter) null),
                null,
                null,
                Arrays.asList(FacetSpec.Name.API, null),
                null,
                null
            )
        );
        // Null list elements stay in place as nulls, and the null fields stay null.
        assertEquals(new TimeSeriesQuery(null, Arrays.asList((Filter) null), null, null, Arrays.asList(Facet.API, null), null, null), query);

        // A result with a null metrics list gives a response with a null list, not an empty one.
        assertEquals(new TimeSeriesResponse(null), adapter.fromResult(new TimeSeriesResult(null)));
        assertEquals(new FacetsResponse(null), adapter.fromResult(new FacetsResult(null)));
    }
}
