/*
 * Named measure result; the value is a Number, so integers and decimals both fit.
 */
package io.elbetix.apim.core.analytics_engine.model;

public record Measure(MetricSpec.Measure name, Number value) {}
