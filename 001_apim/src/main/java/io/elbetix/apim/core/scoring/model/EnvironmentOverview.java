/*
 * Scoring totals for a whole environment, with nullable score and counts.
 */
package io.elbetix.apim.core.scoring.model;

public record EnvironmentOverview(String environmentId, Double score, Long errors, Long warnings, Long infos, Long hints) {}
