/*
 * One filter condition: a name, an operator and an untyped value, such as a list for IN.
 */
package io.elbetix.apim.core.analytics_engine.model;

import io.elbetix.apim.core.observability.model.FilterOperator;

public record Filter(FilterSpec.Name name, FilterOperator operator, Object value) {}
