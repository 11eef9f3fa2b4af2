/*
 * Asks for one metric's measures, with filters of its own and sorts that pair a measure with a
 * direction.
 */
package io.elbetix.apim.core.analytics_engine.model;

import java.util.List;

public record FacetMetricMeasuresRequest(
    MetricSpec.Name name,
    List<MetricSpec.Measure> measures,
    List<Filter> filters,
    List<Sort> sorts
) {
    /**
     * The adapter maps this to MetricMeasuresQuery.Sort, matching the measure and the order by
     * constant name.
     */
    public record Sort(MetricSpec.Measure measure, Order order) {
        public enum Order {
            ASC, DESC
        }
    }
}
