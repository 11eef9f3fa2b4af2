/*
 * Converts scoring reports both ways between the repository model, which keeps dates as Date and
 * severity and asset type as strings, and the core model, which uses ZonedDateTime and enums, and
 * builds environment-level views from repository rows.
 */
package io.elbetix.apim.infra.adapter;

import io.elbetix.apim.core.scoring.model.EnvironmentApiScoringReport;
import io.elbetix.apim.core.scoring.model.EnvironmentOverview;
import io.elbetix.apim.core.scoring.model.ScoringReport;
import io.elbetix.repository.management.model.ScoringEnvironmentApi;
import io.elbetix.repository.management.model.ScoringEnvironmentSummary;

import org.mapstruct.Mapper;

@Mapper
public interface ScoringReportAdapter {
    ScoringReport toEntity(io.elbetix.repository.management.model.ScoringReport scoringReport);

    EnvironmentOverview toEntity(ScoringEnvironmentSummary source);

    /**
     * The Api and Summary views are both taken from the same flat ScoringEnvironmentApi row.
     */
    EnvironmentApiScoringReport.Api toEnvironmentApiScoringReportApi(ScoringEnvironmentApi source);

    EnvironmentApiScoringReport.Summary toEnvironmentApiScoringReportSummary(ScoringEnvironmentApi source);

    io.elbetix.repository.management.model.ScoringReport toRepository(ScoringReport scoringReport);
}
