/*
 * Numeric range whose bounds may be null; the tests pass a null from.
 */
package io.elbetix.apim.core.observability.model;

public record NumberRange(Number from, Number to) {}
