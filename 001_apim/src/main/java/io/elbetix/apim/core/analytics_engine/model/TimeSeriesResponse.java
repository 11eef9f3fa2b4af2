/*
 * Time series result, holding a list of per-metric series.
 */
package io.elbetix.apim.core.analytics_engine.model;

import java.util.List;

public record TimeSeriesResponse(List<TimeSeriesMetricResponse> metrics) {}
