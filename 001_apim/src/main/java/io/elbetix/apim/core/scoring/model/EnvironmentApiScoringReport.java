/*
 * Groups two records about one API in an environment's scoring: its identity, and the score and
 * counts of its report.
 */
package io.elbetix.apim.core.scoring.model;

import io.elbetix.definition.model.v4.ApiType;

import java.time.ZonedDateTime;

public class EnvironmentApiScoringReport {

    public record Api(String apiId, String name, ApiType type, ZonedDateTime updatedAt) {}

    /**
     * Score and counts are primitives here, unlike the nullable ones in EnvironmentOverview.
     */
    public record Summary(String id, ZonedDateTime createdAt, double score, long errors, long warnings, long infos, long hints) {}
}
