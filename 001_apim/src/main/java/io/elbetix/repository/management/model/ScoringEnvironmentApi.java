/*
 * Flat row that joins an API's identity with its scoring report's id, creation time, score and
 * counts; Lombok @Data adds setters, equals and hashCode.
 */
package io.elbetix.repository.management.model;

import io.elbetix.definition.model.v4.ApiType;

import java.util.Date;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class ScoringEnvironmentApi {

    private String apiId;
    private String apiName;
    private ApiType apiType;
    private Date apiUpdatedAt;
    private String reportId;
    private Date reportCreatedAt;
    private Double score;
    private Long errors;
    private Long warnings;
    private Long infos;
    private Long hints;
}
