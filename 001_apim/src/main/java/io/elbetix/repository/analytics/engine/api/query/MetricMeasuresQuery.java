/*
 * Repository query for one metric's measures.
 */
package io.elbetix.repository.analytics.engine.api.query;

import io.elbetix.repository.analytics.engine.api.metric.Measure;
import io.elbetix.repository.analytics.engine.api.metric.Metric;
import java.util.List;
import java.util.Set;

/**
 * measures is a Set, so a measure asked for twice counts once; filters and sorts may be null.
 */
public record MetricMeasuresQuery(Metric metric, Set<Measure> measures, List<Filter> filters, List<Sort> sorts) {
    public record Sort(Measure measure, Order order) {
        public enum Order {
            ASC, DESC
        }
    }
}
