/*
 * Scoring totals for one environment, with nullable score and counts, mutable through Lombok
 * @Data.
 */
package io.elbetix.repository.management.model;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class ScoringEnvironmentSummary {

    private String environmentId;
    private Double score;
    private Long errors;
    private Long warnings;
    private Long infos;
    private Long hints;
}
