/*
 * Tests the scoring report adapter between stored scoring rows and core scoring records. A full
 * report, with summary, assets, diagnostics, ranges and errors, is mapped to core and back and
 * must equal the stored original. Severity and asset type strings become core enums only on an
 * exact name match and otherwise raise IllegalArgumentException. Environment summaries and per-API
 * rows map to the overview, API view and summary records. Date values become ZonedDateTime values
 * in the system default zone.
 */
package io.elbetix.apim.infra.adapter;

import static org.junit.jupiter.api.Assertions.*;

import io.elbetix.apim.core.scoring.model.EnvironmentApiScoringReport;
import io.elbetix.apim.core.scoring.model.EnvironmentOverview;
import io.elbetix.apim.core.scoring.model.ScoringAssetType;
import io.elbetix.apim.core.scoring.model.ScoringReport;
import io.elbetix.definition.model.v4.ApiType;
import io.elbetix.repository.management.model.ScoringEnvironmentApi;
import io.elbetix.repository.management.model.ScoringEnvironmentSummary;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import org.junit.jupiter.api.Test;

class ScoringReportAdapterImplTest {

    private final ScoringReportAdapter adapter = new ScoringReportAdapterImpl();

    /**
     * The value ends in 123 milliseconds, so the round trip also proves that sub-second precision
     * is kept.
     */
    private static final Date DATE = new Date(1_700_000_000_123L);
    /**
     * ZonedDateTime equality also compares the zone, so the adapter must use the system default
     * zone for these to match.
     */
    private static final ZonedDateTime ZONED = ZonedDateTime.ofInstant(DATE.toInstant(), ZoneId.systemDefault());

    @Test
    void mapsReportBothWays() {
        var stored = io.elbetix.repository.management.model.ScoringReport.builder()
            .id("r1").apiId("api").environmentId("env").createdAt(DATE)
            .summary(new io.elbetix.repository.management.model.ScoringReport.Summary(8.5, 1L, null, 3L, 4L))
            .assets(List.of(new io.elbetix.repository.management.model.ScoringReport.Asset("page", null,
                Arrays.asList(
                    new io.elbetix.repository.management.model.ScoringReport.Diagnostic("WARNING",
                        new io.elbetix.repository.management.model.ScoringReport.Range(
                            new io.elbetix.repository.management.model.ScoringReport.Position(1, 2),
                            new io.elbetix.repository.management.model.ScoringReport.Position(3, 4)),
                        "rule", "message", "$.info"),
                    null),
                List.of(new io.elbetix.repository.management.model.ScoringReport.ScoringError("E1", List.of("a", "b"))))))
            .build();

        ScoringReport report = adapter.toEntity(stored);

        assertEquals(List.of("r1", "api", "env"), List.of(report.id(), report.apiId(), report.environmentId()));
        assertEquals(ZONED, report.createdAt());
        assertEquals(new ScoringReport.Summary(8.5, 1L, null, 3L, 4L), report.summary());
        ScoringReport.Asset asset = report.assets().get(0);
        assertEquals("page", asset.pageId());
        assertNull(asset.type());
        // The stored string WARNING becomes the core severity constant of the same name.
        assertEquals(new ScoringReport.Diagnostic(ScoringReport.Severity.WARNING,
            new ScoringReport.Range(new ScoringReport.Position(1, 2), new ScoringReport.Position(3, 4)),
            "rule", "message", "$.info"), asset.diagnostics().get(0));
        assertNull(asset.diagnostics().get(1));
        assertEquals(List.of(new ScoringReport.ScoringError("E1", List.of("a", "b"))), asset.errors());

        // Mapping back must rebuild the stored report exactly, turning the severity back into its
        // name and the zoned time back into the same Date.
        assertEquals(stored, adapter.toRepository(report));
    }

    @Test
    void typedAssetKeepsItsTypeBothWays() {
        var stored = io.elbetix.repository.management.model.ScoringReport.builder()
            .assets(List.of(new io.elbetix.repository.management.model.ScoringReport.Asset("page", "ASYNCAPI", null, null)))
            .build();

        ScoringReport report = adapter.toEntity(stored);

        // The stored type string ASYNCAPI becomes the matching core enum constant.
        assertEquals(new ScoringReport.Asset("page", ScoringAssetType.ASYNCAPI, null, null), report.assets().get(0));
        assertEquals(stored, adapter.toRepository(report));
    }

    @Test
    void unknownSeverityOrAssetTypeNameThrows() {
        var lowerCaseSeverity = io.elbetix.repository.management.model.ScoringReport.builder()
            .assets(List.of(new io.elbetix.repository.management.model.ScoringReport.Asset("page", null,
                List.of(new io.elbetix.repository.management.model.ScoringReport.Diagnostic("warning", null, null, null, null)), null)))
            .build();
        // The severity name must match exactly, so lower-case warning is rejected rather than
        // normalised.
        assertThrows(IllegalArgumentException.class, () -> adapter.toEntity(lowerCaseSeverity));

        var unknownType = io.elbetix.repository.management.model.ScoringReport.builder()
            .assets(List.of(new io.elbetix.repository.management.model.ScoringReport.Asset("page", "UNKNOWN", null, null)))
            .build();
        assertThrows(IllegalArgumentException.class, () -> adapter.toEntity(unknownType));
    }

    @Test
    void nullsStayNull() {
        assertNull(adapter.toEntity((io.elbetix.repository.management.model.ScoringReport) null));
        assertNull(adapter.toEntity((ScoringEnvironmentSummary) null));
        assertNull(adapter.toEnvironmentApiScoringReportApi(null));
        assertNull(adapter.toEnvironmentApiScoringReportSummary(null));
        assertNull(adapter.toRepository(null));

        // A report with no fields set maps to an empty core report and back to an empty stored
        // one, not to null.
        ScoringReport empty = adapter.toEntity(io.elbetix.repository.management.model.ScoringReport.builder().build());
        assertEquals(ScoringReport.builder().build(), empty);
        assertEquals(io.elbetix.repository.management.model.ScoringReport.builder().build(), adapter.toRepository(empty));
    }

    @Test
    void environmentSummaryBecomesOverviewKeepingNulls() {
        ScoringEnvironmentSummary summary = ScoringEnvironmentSummary.builder()
            .environmentId("env").score(7.5).errors(1L).warnings(null).infos(3L).hints(4L).build();

        // The overview keeps the null warnings count as null.
        assertEquals(new EnvironmentOverview("env", 7.5, 1L, null, 3L, 4L), adapter.toEntity(summary));
    }

    @Test
    void perApiRowBecomesApiViewAndSummaryWithZerosForMissingNumbers() {
        ScoringEnvironmentApi row = ScoringEnvironmentApi.builder()
            .apiId("api").apiName("Petstore").apiType(ApiType.MESSAGE).apiUpdatedAt(DATE)
            .reportId("r1").reportCreatedAt(DATE).score(0.5).errors(1L).warnings(2L).infos(3L).hints(4L).build();

        // Both records are read from the same row: the API view takes the API columns and the
        // summary takes the report columns, with each date converted to a zoned time.
        assertEquals(new EnvironmentApiScoringReport.Api("api", "Petstore", ApiType.MESSAGE, ZONED), adapter.toEnvironmentApiScoringReportApi(row));
        assertEquals(new EnvironmentApiScoringReport.Summary("r1", ZONED, 0.5, 1L, 2L, 3L, 4L), adapter.toEnvironmentApiScoringReportSummary(row));

        ScoringEnvironmentApi noReport = ScoringEnvironmentApi.builder().apiId("api").build();
        assertEquals(new EnvironmentApiScoringReport.Api("api", null, null, null), adapter.toEnvironmentApiScoringReportApi(noReport));
        // Unlike the API view, which leaves missing values null, the summary turns the missing
        // score and counts into zeros.
        assertEquals(new EnvironmentApiScoringReport.Summary(null, null, 0, 0, 0, 0, 0), adapter.toEnvironmentApiScoringReportSummary(noReport));
    }
}
