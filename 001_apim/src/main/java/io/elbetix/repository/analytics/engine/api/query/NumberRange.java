/*
 * Repository numeric range; either bound may be null.
 */
package io.elbetix.repository.analytics.engine.api.query;

public record NumberRange(Number from, Number to) {}
