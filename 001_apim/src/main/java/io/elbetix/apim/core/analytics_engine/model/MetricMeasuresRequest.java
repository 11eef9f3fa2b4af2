/*
 * Asks for one metric's measures, with filters of its own and no sorts.
 */
package io.elbetix.apim.core.analytics_engine.model;

import java.util.List;

public record MetricMeasuresRequest(MetricSpec.Name name, List<MetricSpec.Measure> measures, List<Filter> filters) {}
