/*
 * Translates analytics requests from the core model into repository query objects, and repository
 * results back into core response objects. It copies fields one to one and maps enum constants by
 * matching name. Each public entry point builds its top-level record from protected helpers: time
 * range, filters, per-metric queries, facets and number ranges on the way in; metric, bucket and
 * measure lists on the way out. The class holds no fields, so its calls need no particular order.
 * Every converter returns null for a null argument, and an enum constant with no counterpart
 * raises IllegalArgumentException, which ends the whole conversion.
 */
package io.elbetix.apim.infra.adapter;

import io.elbetix.apim.core.analytics_engine.model.FacetBucketResponse;
import io.elbetix.apim.core.analytics_engine.model.FacetMetricMeasuresRequest;
import io.elbetix.apim.core.analytics_engine.model.FacetSpec;
import io.elbetix.apim.core.analytics_engine.model.FacetsRequest;
import io.elbetix.apim.core.analytics_engine.model.FacetsResponse;
import io.elbetix.apim.core.analytics_engine.model.FilterSpec;
import io.elbetix.apim.core.analytics_engine.model.MeasuresRequest;
import io.elbetix.apim.core.analytics_engine.model.MetricFacetsResponse;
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
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The overloaded fromRequest and fromResult methods are chosen by the static type of the argument.
 * A FacetMetricMeasuresRequest and a MetricMeasuresRequest therefore reach different conversions,
 * which differ only in whether sorts are copied.
 */
public class AnalyticsMeasuresAdapterImpl implements AnalyticsMeasuresAdapter {

    /**
     * Builds a TimeSeriesQuery from a time-series request, sending each nested part through its
     * own helper. A null time range, filter list, metric list, facet list or range list stays null
     * instead of becoming empty. The boxed interval and limit are copied as they are, null
     * included.
     */
    @Override
    public TimeSeriesQuery fromRequest(TimeSeriesRequest request) {
        if (request == null) {
            return null;
        }

        TimeRange timeRange = null;
        List<Filter> filters = null;
        Long interval = null;
        List<MetricMeasuresQuery> metrics = null;
        List<Facet> facets = null;
        Integer limit = null;
        List<NumberRange> ranges = null;

        timeRange = timeRangeToTimeRange(request.timeRange());
        filters = filterListToFilterList(request.filters());
        interval = request.interval();
        // Time-series metrics are FacetMetricMeasuresRequest entries, so each resulting per-metric
        // query keeps its converted sorts.
        metrics = facetMetricMeasuresRequestListToMetricMeasuresQueryList(request.metrics());
        facets = nameListToFacetList(request.facets());
        limit = request.limit();
        ranges = numberRangeListToNumberRangeList(request.ranges());

        // Arguments follow the TimeSeriesQuery constructor order: time range, filters, interval,
        // metrics, facets, limit, ranges.
        TimeSeriesQuery timeSeriesQuery = new TimeSeriesQuery(timeRange, filters, interval, metrics, facets, limit, ranges);

        return timeSeriesQuery;
    }

    /**
     * Wraps the converted metric list in a TimeSeriesResponse. The list helper converts each
     * element with the MetricTimeSeriesResult overload below, so a null metrics list gives a
     * response holding null.
     */
    @Override
    public TimeSeriesResponse fromResult(TimeSeriesResult result) {
        if (result == null) {
            return null;
        }

        List<TimeSeriesMetricResponse> metrics = null;

        metrics = metricTimeSeriesResultListToTimeSeriesMetricResponseList(result.metrics());

        TimeSeriesResponse timeSeriesResponse = new TimeSeriesResponse(metrics);

        return timeSeriesResponse;
    }

    /**
     * Converts one metric's time series. The name comes from the fromResult overload that takes
     * the result's metric. The buckets go through the time-series bucket helpers, which descend
     * into nested facet buckets.
     */
    @Override
    public TimeSeriesMetricResponse fromResult(MetricTimeSeriesResult result) {
        if (result == null) {
            return null;
        }

        MetricSpec.Name name = null;
        List<TimeSeriesBucketResponse> buckets = null;

        name = fromResult(result.metric());
        buckets = timeSeriesBucketResultListToTimeSeriesBucketResponseList(result.buckets());

        // Nothing here assigns the unit, so every TimeSeriesMetricResponse built by this method
        // carries a null unit.
        MetricSpec.Unit unit = null;

        TimeSeriesMetricResponse timeSeriesMetricResponse = new TimeSeriesMetricResponse(name, unit, buckets);

        return timeSeriesMetricResponse;
    }

    /**
     * Has the same shape as the time-series conversion, minus the interval. Facet metrics keep
     * their sorts, and facet names go through nameToFacet, which throws for a name that has no
     * case.
     */
    @Override
    public FacetsQuery fromRequest(FacetsRequest request) {
        if (request == null) {
            return null;
        }

        TimeRange timeRange = null;
        List<Filter> filters = null;
        List<MetricMeasuresQuery> metrics = null;
        List<Facet> facets = null;
        Integer limit = null;
        List<NumberRange> ranges = null;

        timeRange = timeRangeToTimeRange(request.timeRange());
        filters = filterListToFilterList(request.filters());
        metrics = facetMetricMeasuresRequestListToMetricMeasuresQueryList(request.metrics());
        facets = nameListToFacetList(request.facets());
        limit = request.limit();
        ranges = numberRangeListToNumberRangeList(request.ranges());

        // Arguments follow the FacetsQuery constructor order: time range, filters, metrics,
        // facets, limit, ranges.
        FacetsQuery facetsQuery = new FacetsQuery(timeRange, filters, metrics, facets, limit, ranges);

        return facetsQuery;
    }

    /**
     * Wraps the converted per-metric facet results in a FacetsResponse. Each element goes through
     * metricFacetsResultToMetricFacetsResponse, so nested buckets are converted recursively.
     */
    @Override
    public FacetsResponse fromResult(FacetsResult result) {
        if (result == null) {
            return null;
        }

        List<MetricFacetsResponse> metrics = null;

        metrics = metricFacetsResultListToMetricFacetsResponseList(result.metrics());

        FacetsResponse facetsResponse = new FacetsResponse(metrics);

        return facetsResponse;
    }

    /**
     * Measures requests carry only a time range, filters and metrics, with no facets, limit or
     * ranges. Their metrics are MetricMeasuresRequest entries, so every per-metric query built
     * from them has null sorts.
     */
    @Override
    public MeasuresQuery fromRequest(MeasuresRequest request) {
        if (request == null) {
            return null;
        }

        TimeRange timeRange = null;
        List<Filter> filters = null;
        List<MetricMeasuresQuery> metrics = null;

        timeRange = timeRangeToTimeRange(request.timeRange());
        filters = filterListToFilterList(request.filters());
        metrics = metricMeasuresRequestListToMetricMeasuresQueryList(request.metrics());

        MeasuresQuery measuresQuery = new MeasuresQuery(timeRange, filters, metrics);

        return measuresQuery;
    }

    /**
     * Builds the per-metric query used by facet and time-series requests. The name maps through
     * nameToMetric, the measures collapse into an ordered set, and both the metric-level filters
     * and the sorts are converted. For example, measures [P99, AVG, P99] become the set {P99,
     * AVG}.
     */
    @Override
    public MetricMeasuresQuery fromRequest(FacetMetricMeasuresRequest request) {
        if (request == null) {
            return null;
        }

        Metric metric = null;
        Set<Measure> measures = null;
        List<Filter> filters = null;
        List<MetricMeasuresQuery.Sort> sorts = null;

        metric = nameToMetric(request.name());
        measures = measureListToMeasureSet(request.measures());
        filters = filterListToFilterList(request.filters());
        sorts = sortListToSortList(request.sorts());

        MetricMeasuresQuery metricMeasuresQuery = new MetricMeasuresQuery(metric, measures, filters, sorts);

        return metricMeasuresQuery;
    }

    /**
     * Does the same as the facet variant, except that sorts is never assigned. The query is
     * therefore always built with null sorts, not with an empty list.
     */
    @Override
    public MetricMeasuresQuery fromRequest(MetricMeasuresRequest request) {
        if (request == null) {
            return null;
        }

        Metric metric = null;
        Set<Measure> measures = null;
        List<Filter> filters = null;
        List<MetricMeasuresQuery.Sort> sorts = null;

        metric = nameToMetric(request.name());
        measures = measureListToMeasureSet(request.measures());
        filters = filterListToFilterList(request.filters());

        MetricMeasuresQuery metricMeasuresQuery = new MetricMeasuresQuery(metric, measures, filters, sorts);

        return metricMeasuresQuery;
    }

    /**
     * Maps a FilterSpec name to the Filter name with the same spelling; a null name maps to null,
     * not to an error. API_TYPE, ERROR_KEY, REQUEST_ID, TRANSACTION_ID and PAYLOAD are listed only
     * to throw, so a request filtering on any of them fails before a query exists.
     */
    @Override
    public Filter.Name toFilterName(FilterSpec.Name name) {
        if (name == null) {
            return null;
        }

        Filter.Name result;

        // Filters reach this switch through filterToFilter, for both top-level and per-metric
        // filters, so an unmapped name fails in either position.
        switch (name) {
            case API:
                result = Filter.Name.API;
                break;
            case APPLICATION:
                result = Filter.Name.APPLICATION;
                break;
            case PLAN:
                result = Filter.Name.PLAN;
                break;
            case API_PRODUCT:
                result = Filter.Name.API_PRODUCT;
                break;
            case GATEWAY:
                result = Filter.Name.GATEWAY;
                break;
            case TENANT:
                result = Filter.Name.TENANT;
                break;
            case ZONE:
                result = Filter.Name.ZONE;
                break;
            case HTTP_METHOD:
                result = Filter.Name.HTTP_METHOD;
                break;
            case HTTP_STATUS_CODE_GROUP:
                result = Filter.Name.HTTP_STATUS_CODE_GROUP;
                break;
            case HTTP_STATUS:
                result = Filter.Name.HTTP_STATUS;
                break;
            case HTTP_PATH:
                result = Filter.Name.HTTP_PATH;
                break;
            case HTTP_PATH_MAPPING:
                result = Filter.Name.HTTP_PATH_MAPPING;
                break;
            case HOST:
                result = Filter.Name.HOST;
                break;
            case GEO_IP_COUNTRY:
                result = Filter.Name.GEO_IP_COUNTRY;
                break;
            case GEO_IP_REGION:
                result = Filter.Name.GEO_IP_REGION;
                break;
            case GEO_IP_CITY:
                result = Filter.Name.GEO_IP_CITY;
                break;
            case GEO_IP_CONTINENT:
                result = Filter.Name.GEO_IP_CONTINENT;
                break;
            case CONSUMER_IP:
                result = Filter.Name.CONSUMER_IP;
                break;
            case HTTP_USER_AGENT_OS_NAME:
                result = Filter.Name.HTTP_USER_AGENT_OS_NAME;
                break;
            case HTTP_USER_AGENT_DEVICE:
                result = Filter.Name.HTTP_USER_AGENT_DEVICE;
                break;
            case MESSAGE_CONNECTOR_TYPE:
                result = Filter.Name.MESSAGE_CONNECTOR_TYPE;
                break;
            case MESSAGE_CONNECTOR_ID:
                result = Filter.Name.MESSAGE_CONNECTOR_ID;
                break;
            case MESSAGE_OPERATION_TYPE:
                result = Filter.Name.MESSAGE_OPERATION_TYPE;
                break;
            case MESSAGE_SIZE:
                result = Filter.Name.MESSAGE_SIZE;
                break;
            case MESSAGE_COUNT:
                result = Filter.Name.MESSAGE_COUNT;
                break;
            case MESSAGE_ERROR_COUNT:
                result = Filter.Name.MESSAGE_ERROR_COUNT;
                break;
            case HTTP_ENDPOINT_RESPONSE_TIME:
                result = Filter.Name.HTTP_ENDPOINT_RESPONSE_TIME;
                break;
            case HTTP_GATEWAY_LATENCY:
                result = Filter.Name.HTTP_GATEWAY_LATENCY;
                break;
            case HTTP_GATEWAY_RESPONSE_TIME:
                result = Filter.Name.HTTP_GATEWAY_RESPONSE_TIME;
                break;
            case HTTP_REQUEST_CONTENT_LENGTH:
                result = Filter.Name.HTTP_REQUEST_CONTENT_LENGTH;
                break;
            case HTTP_RESPONSE_CONTENT_LENGTH:
                result = Filter.Name.HTTP_RESPONSE_CONTENT_LENGTH;
                break;
            case LLM_PROXY_MODEL:
                result = Filter.Name.LLM_PROXY_MODEL;
                break;
            case LLM_PROXY_PROVIDER:
                result = Filter.Name.LLM_PROXY_PROVIDER;
                break;
            case MCP_PROXY_METHOD:
                result = Filter.Name.MCP_PROXY_METHOD;
                break;
            case MCP_PROXY_TOOL:
                result = Filter.Name.MCP_PROXY_TOOL;
                break;
            case MCP_PROXY_RESOURCE:
                result = Filter.Name.MCP_PROXY_RESOURCE;
                break;
            case MCP_PROXY_PROMPT:
                result = Filter.Name.MCP_PROXY_PROMPT;
                break;
            case EDGE_PROVIDER:
                result = Filter.Name.EDGE_PROVIDER;
                break;
            case EDGE_PROCESS:
                result = Filter.Name.EDGE_PROCESS;
                break;
            case EDGE_CLIENT:
                result = Filter.Name.EDGE_CLIENT;
                break;
            case EDGE_TYPE:
                result = Filter.Name.EDGE_TYPE;
                break;
            case EDGE_VERSION:
                result = Filter.Name.EDGE_VERSION;
                break;
            case EDGE_MODEL:
                result = Filter.Name.EDGE_MODEL;
                break;
            case EDGE_TOOL:
                result = Filter.Name.EDGE_TOOL;
                break;
            case NATIVE_CONNECTION_STATUS:
                result = Filter.Name.NATIVE_CONNECTION_STATUS;
                break;
            case URI:
                result = Filter.Name.URI;
                break;
            case ENTRYPOINT:
                result = Filter.Name.ENTRYPOINT;
                break;
            case API_TYPE:
                // These constants are named explicitly yet have no Filter counterpart here. The
                // exception message ends with the constant's name, for example "Unexpected enum
                // constant: PAYLOAD".
                throw new IllegalArgumentException("Unexpected enum constant: " + name);
            case ERROR_KEY:
                throw new IllegalArgumentException("Unexpected enum constant: " + name);
            case REQUEST_ID:
                throw new IllegalArgumentException("Unexpected enum constant: " + name);
            case TRANSACTION_ID:
                throw new IllegalArgumentException("Unexpected enum constant: " + name);
            case PAYLOAD:
                throw new IllegalArgumentException("Unexpected enum constant: " + name);
            // Any FilterSpec constant not listed above lands here. Adding a constant to FilterSpec
            // without a case here makes filters using it throw at run time rather than at compile
            // time.
            default:
                throw new IllegalArgumentException("Unexpected enum constant: " + name);
        }

        return result;
    }

    /**
     * Only EQ, LTE, GTE and IN translate. CONTAINS and any other constant throw, so a request that
     * uses them fails during conversion. A null operator maps to null.
     */
    @Override
    public Filter.Operator toFilterOperator(FilterOperator operator) {
        if (operator == null) {
            return null;
        }

        Filter.Operator result;

        switch (operator) {
            case EQ:
                result = Filter.Operator.EQ;
                break;
            case LTE:
                result = Filter.Operator.LTE;
                break;
            case GTE:
                result = Filter.Operator.GTE;
                break;
            case IN:
                result = Filter.Operator.IN;
                break;
            case CONTAINS:
                throw new IllegalArgumentException("Unexpected enum constant: " + operator);
            default:
                throw new IllegalArgumentException("Unexpected enum constant: " + operator);
        }

        return result;
    }

    /**
     * Copies the two instants unchanged. Nothing checks that from precedes to, and either bound
     * may be null in the resulting range.
     */
    protected TimeRange timeRangeToTimeRange(io.elbetix.apim.core.analytics_engine.model.TimeRange timeRange) {
        if (timeRange == null) {
            return null;
        }

        Instant from = null;
        Instant to = null;

        from = timeRange.from();
        to = timeRange.to();

        TimeRange result = new TimeRange(from, to);

        return result;
    }

    /**
     * Maps name and operator through the two enum translators, either of which can throw. The
     * value passes through as an untyped Object, so it reaches the query with whatever runtime
     * type the request gave it.
     */
    protected Filter filterToFilter(io.elbetix.apim.core.analytics_engine.model.Filter filter) {
        if (filter == null) {
            return null;
        }

        Filter.Name name = null;
        Filter.Operator operator = null;
        Object value = null;

        name = toFilterName(filter.name());
        operator = toFilterOperator(filter.operator());
        value = filter.value();

        Filter result = new Filter(name, operator, value);

        return result;
    }

    /**
     * Keeps order and length; a null element becomes a null entry in the output rather than being
     * dropped. For example, [f1, null] gives [converted f1, null]. This helper serves both the
     * request-level filters and the per-metric filters.
     */
    protected List<Filter> filterListToFilterList(List<io.elbetix.apim.core.analytics_engine.model.Filter> list) {
        if (list == null) {
            return null;
        }

        List<Filter> result = new ArrayList<Filter>(list.size());
        for (io.elbetix.apim.core.analytics_engine.model.Filter filter : list) {
            result.add(filterToFilter(filter));
        }

        return result;
    }

    /**
     * Converts each entry with the FacetMetricMeasuresRequest overload of fromRequest, so every
     * resulting query carries converted sorts, or null when the entry has none.
     */
    protected List<MetricMeasuresQuery> facetMetricMeasuresRequestListToMetricMeasuresQueryList(
        List<FacetMetricMeasuresRequest> list
    ) {
        if (list == null) {
            return null;
        }

        List<MetricMeasuresQuery> result = new ArrayList<MetricMeasuresQuery>(list.size());
        for (FacetMetricMeasuresRequest facetMetricMeasuresRequest : list) {
            result.add(fromRequest(facetMetricMeasuresRequest));
        }

        return result;
    }

    /**
     * Maps by identical constant name. Any FacetSpec constant without a case reaches the default
     * branch and throws, which makes a facets or time-series request naming it fail.
     */
    protected Facet nameToFacet(FacetSpec.Name name) {
        if (name == null) {
            return null;
        }

        Facet facet;

        switch (name) {
            case API:
                facet = Facet.API;
                break;
            case APPLICATION:
                facet = Facet.APPLICATION;
                break;
            case PLAN:
                facet = Facet.PLAN;
                break;
            case API_PRODUCT:
                facet = Facet.API_PRODUCT;
                break;
            case GATEWAY:
                facet = Facet.GATEWAY;
                break;
            case TENANT:
                facet = Facet.TENANT;
                break;
            case ZONE:
                facet = Facet.ZONE;
                break;
            case HTTP_METHOD:
                facet = Facet.HTTP_METHOD;
                break;
            case HTTP_STATUS_CODE_GROUP:
                facet = Facet.HTTP_STATUS_CODE_GROUP;
                break;
            case HTTP_STATUS:
                facet = Facet.HTTP_STATUS;
                break;
            case HTTP_PATH:
                facet = Facet.HTTP_PATH;
                break;
            case HTTP_PATH_MAPPING:
                facet = Facet.HTTP_PATH_MAPPING;
                break;
            case HOST:
                facet = Facet.HOST;
                break;
            case GEO_IP_COUNTRY:
                facet = Facet.GEO_IP_COUNTRY;
                break;
            case GEO_IP_REGION:
                facet = Facet.GEO_IP_REGION;
                break;
            case GEO_IP_CITY:
                facet = Facet.GEO_IP_CITY;
                break;
            case GEO_IP_CONTINENT:
                facet = Facet.GEO_IP_CONTINENT;
                break;
            case CONSUMER_IP:
                facet = Facet.CONSUMER_IP;
                break;
            case HTTP_USER_AGENT_OS_NAME:
                facet = Facet.HTTP_USER_AGENT_OS_NAME;
                break;
            case HTTP_USER_AGENT_DEVICE:
                facet = Facet.HTTP_USER_AGENT_DEVICE;
                break;
            case MESSAGE_CONNECTOR_TYPE:
                facet = Facet.MESSAGE_CONNECTOR_TYPE;
                break;
            case MESSAGE_CONNECTOR_ID:
                facet = Facet.MESSAGE_CONNECTOR_ID;
                break;
            case MESSAGE_OPERATION_TYPE:
                facet = Facet.MESSAGE_OPERATION_TYPE;
                break;
            case LLM_PROXY_MODEL:
                facet = Facet.LLM_PROXY_MODEL;
                break;
            case LLM_PROXY_PROVIDER:
                facet = Facet.LLM_PROXY_PROVIDER;
                break;
            case MCP_PROXY_METHOD:
                facet = Facet.MCP_PROXY_METHOD;
                break;
            case MCP_PROXY_TOOL:
                facet = Facet.MCP_PROXY_TOOL;
                break;
            case MCP_PROXY_RESOURCE:
                facet = Facet.MCP_PROXY_RESOURCE;
                break;
            case MCP_PROXY_PROMPT:
                facet = Facet.MCP_PROXY_PROMPT;
                break;
            case EDGE_PROVIDER:
                facet = Facet.EDGE_PROVIDER;
                break;
            case EDGE_PROCESS:
                facet = Facet.EDGE_PROCESS;
                break;
            case EDGE_CLIENT:
                facet = Facet.EDGE_CLIENT;
                break;
            case EDGE_TYPE:
                facet = Facet.EDGE_TYPE;
                break;
            case EDGE_VERSION:
                facet = Facet.EDGE_VERSION;
                break;
            case EDGE_MODEL:
                facet = Facet.EDGE_MODEL;
                break;
            case EDGE_TOOL:
                facet = Facet.EDGE_TOOL;
                break;
            case NATIVE_CONNECTION_STATUS:
                facet = Facet.NATIVE_CONNECTION_STATUS;
                break;
            default:
                throw new IllegalArgumentException("Unexpected enum constant: " + name);
        }

        return facet;
    }

    /**
     * Keeps order and duplicates, so [API, API] gives two API facets. A null name yields a null
     * facet in the same position.
     */
    protected List<Facet> nameListToFacetList(List<FacetSpec.Name> list) {
        if (list == null) {
            return null;
        }

        List<Facet> result = new ArrayList<Facet>(list.size());
        for (FacetSpec.Name name : list) {
            result.add(nameToFacet(name));
        }

        return result;
    }

    /**
     * Copies both bounds as Number without converting their type or checking their order. A range
     * with one null bound keeps that null.
     */
    protected NumberRange numberRangeToNumberRange(io.elbetix.apim.core.observability.model.NumberRange numberRange) {
        if (numberRange == null) {
            return null;
        }

        Number from = null;
        Number to = null;

        from = numberRange.from();
        to = numberRange.to();

        NumberRange result = new NumberRange(from, to);

        return result;
    }

    /**
     * Keeps order, length and null elements. The result is a new list, so later changes to the
     * input list do not affect it.
     */
    protected List<NumberRange> numberRangeListToNumberRangeList(List<io.elbetix.apim.core.observability.model.NumberRange> list) {
        if (list == null) {
            return null;
        }

        List<NumberRange> result = new ArrayList<NumberRange>(list.size());
        for (io.elbetix.apim.core.observability.model.NumberRange numberRange : list) {
            result.add(numberRangeToNumberRange(numberRange));
        }

        return result;
    }

    /**
     * Each element goes through the MetricTimeSeriesResult overload of fromResult, so each
     * metric's unit ends up null.
     */
    protected List<TimeSeriesMetricResponse> metricTimeSeriesResultListToTimeSeriesMetricResponseList(
        List<MetricTimeSeriesResult> list
    ) {
        if (list == null) {
            return null;
        }

        List<TimeSeriesMetricResponse> result = new ArrayList<TimeSeriesMetricResponse>(list.size());
        for (MetricTimeSeriesResult metricTimeSeriesResult : list) {
            result.add(fromResult(metricTimeSeriesResult));
        }

        return result;
    }

    /**
     * Converts one facet bucket and, through the list helper, every bucket nested beneath it. The
     * two methods call each other until a bucket's sub-bucket list is null or empty, so the
     * response tree has the same depth and order as the result tree. Measures go through the
     * fromResult overload that takes the bucket's measures.
     */
    protected FacetBucketResponse facetBucketResultToFacetBucketResponse(FacetBucketResult facetBucketResult) {
        if (facetBucketResult == null) {
            return null;
        }

        String key = null;
        List<FacetBucketResponse> buckets = null;
        List<io.elbetix.apim.core.analytics_engine.model.Measure> measures = null;

        key = facetBucketResult.key();
        buckets = facetBucketResultListToFacetBucketResponseList(facetBucketResult.buckets());
        measures = fromResult(facetBucketResult.measures());

        // The name slot is always null in buckets built here; only the copied key identifies the
        // bucket.
        String name = null;

        FacetBucketResponse facetBucketResponse = new FacetBucketResponse(key, name, buckets, measures);

        return facetBucketResponse;
    }

    /**
     * Keeps order and length. Each element may recurse further into its own nested buckets through
     * facetBucketResultToFacetBucketResponse.
     */
    protected List<FacetBucketResponse> facetBucketResultListToFacetBucketResponseList(List<FacetBucketResult> list) {
        if (list == null) {
            return null;
        }

        List<FacetBucketResponse> result = new ArrayList<FacetBucketResponse>(list.size());
        for (FacetBucketResult facetBucketResult : list) {
            result.add(facetBucketResultToFacetBucketResponse(facetBucketResult));
        }

        return result;
    }

    /**
     * Copies key and boxed timestamp as they are. Nested buckets are converted as facet buckets,
     * which recurse as above, and the bucket's own measures go through the matching fromResult
     * overload.
     */
    protected TimeSeriesBucketResponse timeSeriesBucketResultToTimeSeriesBucketResponse(TimeSeriesBucketResult timeSeriesBucketResult) {
        if (timeSeriesBucketResult == null) {
            return null;
        }

        String key = null;
        Long timestamp = null;
        List<FacetBucketResponse> buckets = null;
        List<io.elbetix.apim.core.analytics_engine.model.Measure> measures = null;

        key = timeSeriesBucketResult.key();
        timestamp = timeSeriesBucketResult.timestamp();
        buckets = facetBucketResultListToFacetBucketResponseList(timeSeriesBucketResult.buckets());
        measures = fromResult(timeSeriesBucketResult.measures());

        // As with facet buckets, the name is always null here.
        String name = null;

        TimeSeriesBucketResponse timeSeriesBucketResponse = new TimeSeriesBucketResponse(key, name, timestamp, buckets, measures);

        return timeSeriesBucketResponse;
    }

    /**
     * Keeps bucket order, so time buckets stay in whatever order the result listed them.
     */
    protected List<TimeSeriesBucketResponse> timeSeriesBucketResultListToTimeSeriesBucketResponseList(
        List<TimeSeriesBucketResult> list
    ) {
        if (list == null) {
            return null;
        }

        List<TimeSeriesBucketResponse> result = new ArrayList<TimeSeriesBucketResponse>(list.size());
        for (TimeSeriesBucketResult timeSeriesBucketResult : list) {
            result.add(timeSeriesBucketResultToTimeSeriesBucketResponse(timeSeriesBucketResult));
        }

        return result;
    }

    /**
     * Converts one metric's facet breakdown: the metric name comes from the fromResult overload
     * that takes the result's metric, and the buckets go through the recursive facet bucket
     * helpers.
     */
    protected MetricFacetsResponse metricFacetsResultToMetricFacetsResponse(MetricFacetsResult metricFacetsResult) {
        if (metricFacetsResult == null) {
            return null;
        }

        MetricSpec.Name metric = null;
        List<FacetBucketResponse> buckets = null;

        metric = fromResult(metricFacetsResult.metric());
        buckets = facetBucketResultListToFacetBucketResponseList(metricFacetsResult.buckets());

        // The unit is never assigned here, so every MetricFacetsResponse built by this adapter has
        // a null unit.
        MetricSpec.Unit unit = null;

        MetricFacetsResponse metricFacetsResponse = new MetricFacetsResponse(metric, unit, buckets);

        return metricFacetsResponse;
    }

    /**
     * Keeps order, length and null elements of the per-metric results.
     */
    protected List<MetricFacetsResponse> metricFacetsResultListToMetricFacetsResponseList(List<MetricFacetsResult> list) {
        if (list == null) {
            return null;
        }

        List<MetricFacetsResponse> result = new ArrayList<MetricFacetsResponse>(list.size());
        for (MetricFacetsResult metricFacetsResult : list) {
            result.add(metricFacetsResultToMetricFacetsResponse(metricFacetsResult));
        }

        return result;
    }

    /**
     * Converts with the MetricMeasuresRequest overload, so every resulting query has null sorts.
     */
    protected List<MetricMeasuresQuery> metricMeasuresRequestListToMetricMeasuresQueryList(
        List<MetricMeasuresRequest> list
    ) {
        if (list == null) {
            return null;
        }

        List<MetricMeasuresQuery> result = new ArrayList<MetricMeasuresQuery>(list.size());
        for (MetricMeasuresRequest metricMeasuresRequest : list) {
            result.add(fromRequest(metricMeasuresRequest));
        }

        return result;
    }

    /**
     * Maps by identical constant name. Any MetricSpec name without a case throws here, which fails
     * every request type that lists that metric.
     */
    protected Metric nameToMetric(MetricSpec.Name name) {
        if (name == null) {
            return null;
        }

        Metric metric;

        switch (name) {
            case HTTP_REQUESTS:
                metric = Metric.HTTP_REQUESTS;
                break;
            case HTTP_ERRORS:
                metric = Metric.HTTP_ERRORS;
                break;
            case HTTP_ERROR_RATE:
                metric = Metric.HTTP_ERROR_RATE;
                break;
            case HTTP_REQUEST_CONTENT_LENGTH:
                metric = Metric.HTTP_REQUEST_CONTENT_LENGTH;
                break;
            case HTTP_RESPONSE_CONTENT_LENGTH:
                metric = Metric.HTTP_RESPONSE_CONTENT_LENGTH;
                break;
            case HTTP_ENDPOINT_RESPONSE_TIME:
                metric = Metric.HTTP_ENDPOINT_RESPONSE_TIME;
                break;
            case HTTP_GATEWAY_RESPONSE_TIME:
                metric = Metric.HTTP_GATEWAY_RESPONSE_TIME;
                break;
            case HTTP_GATEWAY_LATENCY:
                metric = Metric.HTTP_GATEWAY_LATENCY;
                break;
            case LLM_PROMPT_TOKEN_SENT:
                metric = Metric.LLM_PROMPT_TOKEN_SENT;
                break;
            case LLM_PROMPT_TOKEN_RECEIVED:
                metric = Metric.LLM_PROMPT_TOKEN_RECEIVED;
                break;
            case LLM_PROMPT_TOKEN_SENT_COST:
                metric = Metric.LLM_PROMPT_TOKEN_SENT_COST;
                break;
            case LLM_PROMPT_TOKEN_RECEIVED_COST:
                metric = Metric.LLM_PROMPT_TOKEN_RECEIVED_COST;
                break;
            case LLM_PROMPT_TOTAL_TOKEN:
                metric = Metric.LLM_PROMPT_TOTAL_TOKEN;
                break;
            case LLM_PROMPT_TOKEN_TOTAL_COST:
                metric = Metric.LLM_PROMPT_TOKEN_TOTAL_COST;
                break;
            case MESSAGE_PAYLOAD_SIZE:
                metric = Metric.MESSAGE_PAYLOAD_SIZE;
                break;
            case MESSAGES:
                metric = Metric.MESSAGES;
                break;
            case MESSAGE_ERRORS:
                metric = Metric.MESSAGE_ERRORS;
                break;
            case MESSAGE_GATEWAY_LATENCY:
                metric = Metric.MESSAGE_GATEWAY_LATENCY;
                break;
            case EDGE_DETECTION_COUNT:
                metric = Metric.EDGE_DETECTION_COUNT;
                break;
            case EDGE_TOKENS_IN:
                metric = Metric.EDGE_TOKENS_IN;
                break;
            case EDGE_TOKENS_OUT:
                metric = Metric.EDGE_TOKENS_OUT;
                break;
            case EDGE_HEARTBEAT_COUNT:
                metric = Metric.EDGE_HEARTBEAT_COUNT;
                break;
            case NATIVE_CONNECTIONS_SUMMARY:
                metric = Metric.NATIVE_CONNECTIONS_SUMMARY;
                break;
            default:
                throw new IllegalArgumentException("Unexpected enum constant: " + name);
        }

        return metric;
    }

    /**
     * Maps each measure by identical name, the percentiles P50, P90, P95 and P99 included. The
     * order of the cases does not matter, and a constant without a case throws.
     */
    protected Measure measureToMeasure(MetricSpec.Measure measure) {
        if (measure == null) {
            return null;
        }

        Measure result;

        switch (measure) {
            case AVG:
                result = Measure.AVG;
                break;
            case COUNT:
                result = Measure.COUNT;
                break;
            case MAX:
                result = Measure.MAX;
                break;
            case MIN:
                result = Measure.MIN;
                break;
            case PERCENTAGE:
                result = Measure.PERCENTAGE;
                break;
            case P50:
                result = Measure.P50;
                break;
            case P99:
                result = Measure.P99;
                break;
            case P95:
                result = Measure.P95;
                break;
            case P90:
                result = Measure.P90;
                break;
            case SUM:
                result = Measure.SUM;
                break;
            default:
                throw new IllegalArgumentException("Unexpected enum constant: " + measure);
        }

        return result;
    }

    /**
     * The LinkedHashSet drops repeated measures while keeping first-seen order, so [MAX, MIN, MAX]
     * becomes {MAX, MIN}. It is presized for list.size() entries, which can exceed the final size
     * once duplicates are removed. A null element is added as a single null entry, since
     * LinkedHashSet accepts null.
     */
    protected Set<Measure> measureListToMeasureSet(List<MetricSpec.Measure> list) {
        if (list == null) {
            return null;
        }

        Set<Measure> set = LinkedHashSet.newLinkedHashSet(list.size());
        for (MetricSpec.Measure measure : list) {
            set.add(measureToMeasure(measure));
        }

        return set;
    }

    /**
     * Only ASC and DESC exist as cases. Any other constant throws, and a null order maps to null.
     */
    protected MetricMeasuresQuery.Sort.Order orderToOrder(FacetMetricMeasuresRequest.Sort.Order order) {
        if (order == null) {
            return null;
        }

        MetricMeasuresQuery.Sort.Order result;

        switch (order) {
            case ASC:
                result = MetricMeasuresQuery.Sort.Order.ASC;
                break;
            case DESC:
                result = MetricMeasuresQuery.Sort.Order.DESC;
                break;
            default:
                throw new IllegalArgumentException("Unexpected enum constant: " + order);
        }

        return result;
    }

    /**
     * Both parts go through their translators. A null measure or order stays null inside the Sort
     * instead of failing, while an unmapped measure throws from measureToMeasure.
     */
    protected MetricMeasuresQuery.Sort sortToSort(FacetMetricMeasuresRequest.Sort sort) {
        if (sort == null) {
            return null;
        }

        Measure measure = null;
        MetricMeasuresQuery.Sort.Order order = null;

        measure = measureToMeasure(sort.measure());
        order = orderToOrder(sort.order());

        MetricMeasuresQuery.Sort result = new MetricMeasuresQuery.Sort(measure, order);

        return result;
    }

    /**
     * Keeps sort order and duplicates, unlike measures, which become a set. The first sort in the
     * list stays first in the query.
     */
    protected List<MetricMeasuresQuery.Sort> sortListToSortList(List<FacetMetricMeasuresRequest.Sort> list) {
        if (list == null) {
            return null;
        }

        List<MetricMeasuresQuery.Sort> result = new ArrayList<MetricMeasuresQuery.Sort>(list.size());
        for (FacetMetricMeasuresRequest.Sort sort : list) {
            result.add(sortToSort(sort));
        }

        return result;
    }
}
