/*
 * Scoring result for one API in one environment: a summary of counts, plus diagnostics and errors
 * for each asset, built with Lombok's builder.
 */
package io.elbetix.apim.core.scoring.model;

import java.time.ZonedDateTime;
import java.util.List;

import lombok.Builder;

@Builder
public record ScoringReport(
    String id,
    String apiId,
    String environmentId,
    ZonedDateTime createdAt,
    Summary summary,
    List<Asset> assets
) {
    public record Summary(Double score, Long errors, Long warnings, Long infos, Long hints) {}

    /**
     * Text position inside an asset, given as a line and a character.
     */
    public record Position(int line, int character) {}

    public record Range(Position start, Position end) {}

    /**
     * Severity is an enum here but a plain string in the repository model, so the two convert by
     * constant name.
     */
    public record Diagnostic(Severity severity, Range range, String rule, String message, String path) {}

    /**
     * One constant per count of the summary.
     */
    public enum Severity {
        ERROR,
        WARNING,
        INFO,
        HINT
    }

    public record ScoringError(String code, List<String> path) {}

    /**
     * The asset type is an enum here and a string in the repository model.
     */
    public record Asset(String pageId, ScoringAssetType type, List<Diagnostic> diagnostics, List<ScoringError> errors) {}
}
