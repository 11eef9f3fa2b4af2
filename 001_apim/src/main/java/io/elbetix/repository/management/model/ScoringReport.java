/*
 * Repository form of a scoring report, mutable through @Data, with dates kept as java.util.Date.
 */
package io.elbetix.repository.management.model;

import java.util.Date;
import java.util.List;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class ScoringReport {

    private String id;
    private String apiId;
    private String environmentId;
    private Date createdAt;
    private Summary summary;
    private List<Asset> assets;

    public record Summary(Double score, Long errors, Long warnings, Long infos, Long hints) {}

    public record Position(int line, int character) {}

    public record Range(Position start, Position end) {}

    /**
     * severity is free text; mapping it to the core enum by name throws for text that matches no
     * constant.
     */
    public record Diagnostic(String severity, Range range, String rule, String message, String path) {}

    public record ScoringError(String code, List<String> path) {}

    /**
     * type is free text as well, and maps to ScoringAssetType by name.
     */
    public record Asset(String pageId, String type, List<Diagnostic> diagnostics, List<ScoringError> errors) {}
}
