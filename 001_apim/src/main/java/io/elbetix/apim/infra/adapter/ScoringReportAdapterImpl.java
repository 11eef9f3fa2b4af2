/*
 * Converts scoring reports between the repository model and the core model in both directions, and
 * builds the per-environment overview and per-API report views from repository rows. Each
 * direction walks the same tree from the top down: report, summary, assets, then each asset's
 * diagnostics (with a range of two positions) and its errors (with a code and a path list).
 * Enum-typed fields (diagnostic severity, asset type) are stored as constant-name strings on the
 * repository side, and timestamps are java.util.Date there but ZonedDateTime in the core model.
 * Every method returns null for a null input at its own level, and the class keeps no state
 * between calls.
 */
package io.elbetix.apim.infra.adapter;

import io.elbetix.apim.core.scoring.model.EnvironmentApiScoringReport;
import io.elbetix.apim.core.scoring.model.EnvironmentOverview;
import io.elbetix.apim.core.scoring.model.ScoringAssetType;
import io.elbetix.apim.core.scoring.model.ScoringReport;
import io.elbetix.definition.model.v4.ApiType;
import io.elbetix.repository.management.model.ScoringEnvironmentApi;
import io.elbetix.repository.management.model.ScoringEnvironmentSummary;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ScoringReportAdapterImpl implements ScoringReportAdapter {

    /**
     * Builds the core report from a repository report. The id fields are copied as they are, and
     * the nested parts are delegated to the protected helpers below.
     */
    @Override
    public ScoringReport toEntity(
        io.elbetix.repository.management.model.ScoringReport scoringReport
    ) {
        if (scoringReport == null) {
            return null;
        }

        ScoringReport.ScoringReportBuilder scoringReport1 = ScoringReport.builder();

        scoringReport1.id( scoringReport.getId() );
        scoringReport1.apiId( scoringReport.getApiId() );
        scoringReport1.environmentId( scoringReport.getEnvironmentId() );
        // A null creation date leaves the builder's createdAt unset. A present one keeps its
        // instant but takes the JVM default zone, so the same stored report shows different
        // offsets on hosts set to different zones.
        if ( scoringReport.getCreatedAt() != null ) {
            scoringReport1.createdAt( ZonedDateTime.ofInstant( scoringReport.getCreatedAt().toInstant(), ZoneId.systemDefault() ) );
        }
        // A null summary or null asset list stays null here rather than becoming an empty summary
        // or list.
        scoringReport1.summary( summaryToSummary( scoringReport.getSummary() ) );
        scoringReport1.assets( assetListToAssetList( scoringReport.getAssets() ) );

        return scoringReport1.build();
    }

    /**
     * Copies the six boxed values straight into the overview, so a missing score or count stays
     * null. The per-API summary below replaces such values with zero instead.
     */
    @Override
    public EnvironmentOverview toEntity(ScoringEnvironmentSummary source) {
        if (source == null) {
            return null;
        }

        String environmentId = null;
        Double score = null;
        Long errors = null;
        Long warnings = null;
        Long infos = null;
        Long hints = null;

        environmentId = source.getEnvironmentId();
        score = source.getScore();
        errors = source.getErrors();
        warnings = source.getWarnings();
        infos = source.getInfos();
        hints = source.getHints();

        EnvironmentOverview environmentOverview = new EnvironmentOverview(
            environmentId,
            score,
            errors,
            warnings,
            infos,
            hints
        );

        return environmentOverview;
    }

    /**
     * Takes only the API identity fields from the row (id, name, type, last update) and ignores
     * the report columns, which toEnvironmentApiScoringReportSummary reads from the same row.
     */
    @Override
    public EnvironmentApiScoringReport.Api toEnvironmentApiScoringReportApi(ScoringEnvironmentApi source) {
        if (source == null) {
            return null;
        }

        String apiId = null;
        String name = null;
        ApiType type = null;
        ZonedDateTime updatedAt = null;

        apiId = source.getApiId();
        name = source.getApiName();
        type = source.getApiType();
        // A null update date stays null. A present one is moved to the JVM default zone, as in
        // toEntity.
        if (source.getApiUpdatedAt() != null) {
            updatedAt = ZonedDateTime.ofInstant(source.getApiUpdatedAt().toInstant(), ZoneId.systemDefault());
        }

        EnvironmentApiScoringReport.Api api = new EnvironmentApiScoringReport.Api(apiId, name, type, updatedAt);

        return api;
    }

    /**
     * Builds the report part of a per-API row. Because the Summary takes primitives, each null
     * column has to be replaced with a default before construction.
     */
    @Override
    public EnvironmentApiScoringReport.Summary toEnvironmentApiScoringReportSummary(ScoringEnvironmentApi source) {
        if (source == null) {
            return null;
        }

        String id = null;
        ZonedDateTime createdAt = null;
        // These defaults remain when the source column is null, so a row with no report yields
        // score 0.0 and all counts 0, the same as a real report with nothing found.
        double score = 0;
        long errors = 0L;
        long warnings = 0L;
        long infos = 0L;
        long hints = 0L;

        id = source.getReportId();
        if (source.getReportCreatedAt() != null) {
            createdAt = ZonedDateTime.ofInstant(source.getReportCreatedAt().toInstant(), ZoneId.systemDefault());
        }
        if (source.getScore() != null) {
            score = source.getScore();
        }
        if (source.getErrors() != null) {
            errors = source.getErrors();
        }
        if (source.getWarnings() != null) {
            warnings = source.getWarnings();
        }
        if (source.getInfos() != null) {
            infos = source.getInfos();
        }
        if (source.getHints() != null) {
            hints = source.getHints();
        }

        EnvironmentApiScoringReport.Summary summary = new EnvironmentApiScoringReport.Summary(id, createdAt, score, errors, warnings, infos, hints);

        return summary;
    }

    /**
     * Mirror of the toEntity report mapping, producing the repository report through its builder
     * with the same tree walk in reverse.
     */
    @Override
    public io.elbetix.repository.management.model.ScoringReport toRepository(ScoringReport scoringReport) {
        if (scoringReport == null) {
            return null;
        }

        io.elbetix.repository.management.model.ScoringReport.ScoringReportBuilder scoringReport1 =
            io.elbetix.repository.management.model.ScoringReport.builder();

        scoringReport1.id( scoringReport.id() );
        scoringReport1.apiId( scoringReport.apiId() );
        scoringReport1.environmentId( scoringReport.environmentId() );
        // Date.from keeps only the instant, so the zone or offset of createdAt is dropped. Reading
        // the report back through toEntity gives the same instant in the system default zone, not
        // the original offset.
        if ( scoringReport.createdAt() != null ) {
            scoringReport1.createdAt( Date.from( scoringReport.createdAt().toInstant() ) );
        }
        // As in toEntity, a null summary or asset list passes through as null.
        scoringReport1.summary( summaryToRepositorySummary( scoringReport.summary() ) );
        scoringReport1.assets( assetListToRepositoryAssetList( scoringReport.assets() ) );

        return scoringReport1.build();
    }

    /**
     * Copies the boxed score and counts one-to-one, so nulls survive the conversion.
     */
    protected ScoringReport.Summary summaryToSummary(io.elbetix.repository.management.model.ScoringReport.Summary summary) {
        if ( summary == null ) {
            return null;
        }

        Double score = null;
        Long errors = null;
        Long warnings = null;
        Long infos = null;
        Long hints = null;

        score = summary.score();
        errors = summary.errors();
        warnings = summary.warnings();
        infos = summary.infos();
        hints = summary.hints();

        ScoringReport.Summary summary1 = new ScoringReport.Summary( score, errors, warnings, infos, hints );

        return summary1;
    }

    protected ScoringReport.Position positionToPosition(io.elbetix.repository.management.model.ScoringReport.Position position) {
        if ( position == null ) {
            return null;
        }

        int line = 0;
        int character = 0;

        line = position.line();
        character = position.character();

        ScoringReport.Position position1 = new ScoringReport.Position( line, character );

        return position1;
    }

    /**
     * A range whose start or end is null becomes a range holding a null position, not a null
     * range.
     */
    protected ScoringReport.Range rangeToRange(io.elbetix.repository.management.model.ScoringReport.Range range) {
        if ( range == null ) {
            return null;
        }

        ScoringReport.Position start = null;
        ScoringReport.Position end = null;

        start = positionToPosition( range.start() );
        end = positionToPosition( range.end() );

        ScoringReport.Range range1 = new ScoringReport.Range( start, end );

        return range1;
    }

    protected ScoringReport.Diagnostic diagnosticToDiagnostic(io.elbetix.repository.management.model.ScoringReport.Diagnostic diagnostic) {
        if ( diagnostic == null ) {
            return null;
        }

        ScoringReport.Severity severity = null;
        ScoringReport.Range range = null;
        String rule = null;
        String message = null;
        String path = null;

        // Enum.valueOf needs the stored string to match a Severity constant name exactly, letter
        // case included. Any other string throws IllegalArgumentException, which fails the
        // conversion of the whole report, not just this diagnostic.
        if ( diagnostic.severity() != null ) {
            severity = Enum.valueOf( ScoringReport.Severity.class, diagnostic.severity() );
        }
        range = rangeToRange( diagnostic.range() );
        rule = diagnostic.rule();
        message = diagnostic.message();
        path = diagnostic.path();

        ScoringReport.Diagnostic diagnostic1 = new ScoringReport.Diagnostic( severity, range, rule, message, path );

        return diagnostic1;
    }

    /**
     * Keeps the order and size of the source list. A null element becomes a null entry, because
     * diagnosticToDiagnostic returns null for it.
     */
    protected List<ScoringReport.Diagnostic> diagnosticListToDiagnosticList(List<io.elbetix.repository.management.model.ScoringReport.Diagnostic> list) {
        if ( list == null ) {
            return null;
        }

        List<ScoringReport.Diagnostic> list1 = new ArrayList<ScoringReport.Diagnostic>( list.size() );
        for ( io.elbetix.repository.management.model.ScoringReport.Diagnostic diagnostic : list ) {
            list1.add( diagnosticToDiagnostic( diagnostic ) );
        }

        return list1;
    }

    protected ScoringReport.ScoringError scoringErrorToScoringError(io.elbetix.repository.management.model.ScoringReport.ScoringError scoringError) {
        if ( scoringError == null ) {
            return null;
        }

        String code = null;
        List<String> path = null;

        code = scoringError.code();
        // The path is copied into a new ArrayList, so the core error does not share its list
        // instance with the repository object. A null path stays null.
        List<String> list = scoringError.path();
        if ( list != null ) {
            path = new ArrayList<String>( list );
        }

        ScoringReport.ScoringError scoringError1 = new ScoringReport.ScoringError( code, path );

        return scoringError1;
    }

    /**
     * Same element-by-element copy as the diagnostic list: order kept and null entries kept.
     */
    protected List<ScoringReport.ScoringError> scoringErrorListToScoringErrorList(List<io.elbetix.repository.management.model.ScoringReport.ScoringError> list) {
        if ( list == null ) {
            return null;
        }

        List<ScoringReport.ScoringError> list1 = new ArrayList<ScoringReport.ScoringError>( list.size() );
        for ( io.elbetix.repository.management.model.ScoringReport.ScoringError scoringError : list ) {
            list1.add( scoringErrorToScoringError( scoringError ) );
        }

        return list1;
    }

    protected ScoringReport.Asset assetToAsset(io.elbetix.repository.management.model.ScoringReport.Asset asset) {
        if ( asset == null ) {
            return null;
        }

        String pageId = null;
        ScoringAssetType type = null;
        List<ScoringReport.Diagnostic> diagnostics = null;
        List<ScoringReport.ScoringError> errors = null;

        pageId = asset.pageId();
        // Same exact-name rule as severity. An asset type string that matches no ScoringAssetType
        // constant throws and aborts the enclosing toEntity call.
        if ( asset.type() != null ) {
            type = Enum.valueOf( ScoringAssetType.class, asset.type() );
        }
        // Each asset's diagnostics and errors go through the list helpers above, which recurse
        // down to ranges and positions.
        diagnostics = diagnosticListToDiagnosticList( asset.diagnostics() );
        errors = scoringErrorListToScoringErrorList( asset.errors() );

        ScoringReport.Asset asset1 = new ScoringReport.Asset( pageId, type, diagnostics, errors );

        return asset1;
    }

    /**
     * Top-level asset list mapping used by toEntity. The pre-sized ArrayList holds one entry per
     * source asset, nulls included.
     */
    protected List<ScoringReport.Asset> assetListToAssetList(List<io.elbetix.repository.management.model.ScoringReport.Asset> list) {
        if ( list == null ) {
            return null;
        }

        List<ScoringReport.Asset> list1 = new ArrayList<ScoringReport.Asset>( list.size() );
        for ( io.elbetix.repository.management.model.ScoringReport.Asset asset : list ) {
            list1.add( assetToAsset( asset ) );
        }

        return list1;
    }

    /**
     * Inverse of summaryToSummary. The boxed values are copied back unchanged.
     */
    protected io.elbetix.repository.management.model.ScoringReport.Summary summaryToRepositorySummary(ScoringReport.Summary summary) {
        if ( summary == null ) {
            return null;
        }

        Double score = null;
        Long errors = null;
        Long warnings = null;
        Long infos = null;
        Long hints = null;

        score = summary.score();
        errors = summary.errors();
        warnings = summary.warnings();
        infos = summary.infos();
        hints = summary.hints();

        io.elbetix.repository.management.model.ScoringReport.Summary summary1 =
            new io.elbetix.repository.management.model.ScoringReport.Summary( score, errors, warnings, infos, hints );

        return summary1;
    }

    protected io.elbetix.repository.management.model.ScoringReport.Position positionToRepositoryPosition(ScoringReport.Position position) {
        if ( position == null ) {
            return null;
        }

        int line = 0;
        int character = 0;

        line = position.line();
        character = position.character();

        io.elbetix.repository.management.model.ScoringReport.Position position1 =
            new io.elbetix.repository.management.model.ScoringReport.Position( line, character );

        return position1;
    }

    /**
     * Inverse of rangeToRange. A null start or end stays null inside the new range.
     */
    protected io.elbetix.repository.management.model.ScoringReport.Range rangeToRepositoryRange(ScoringReport.Range range) {
        if ( range == null ) {
            return null;
        }

        io.elbetix.repository.management.model.ScoringReport.Position start = null;
        io.elbetix.repository.management.model.ScoringReport.Position end = null;

        start = positionToRepositoryPosition( range.start() );
        end = positionToRepositoryPosition( range.end() );

        io.elbetix.repository.management.model.ScoringReport.Range range1 =
            new io.elbetix.repository.management.model.ScoringReport.Range( start, end );

        return range1;
    }

    protected io.elbetix.repository.management.model.ScoringReport.Diagnostic diagnosticToRepositoryDiagnostic(ScoringReport.Diagnostic diagnostic) {
        if ( diagnostic == null ) {
            return null;
        }

        String severity = null;
        io.elbetix.repository.management.model.ScoringReport.Range range = null;
        String rule = null;
        String message = null;
        String path = null;

        // name() writes the exact constant name that diagnosticToDiagnostic passes to
        // Enum.valueOf, so a severity written here reads back as the same constant.
        if ( diagnostic.severity() != null ) {
            severity = diagnostic.severity().name();
        }
        range = rangeToRepositoryRange( diagnostic.range() );
        rule = diagnostic.rule();
        message = diagnostic.message();
        path = diagnostic.path();

        io.elbetix.repository.management.model.ScoringReport.Diagnostic diagnostic1 =
            new io.elbetix.repository.management.model.ScoringReport.Diagnostic( severity, range, rule, message, path );

        return diagnostic1;
    }

    /**
     * Order and null entries are preserved, matching the read-side list helper.
     */
    protected List<io.elbetix.repository.management.model.ScoringReport.Diagnostic> diagnosticListToRepositoryDiagnosticList(
        List<ScoringReport.Diagnostic> list
    ) {
        if ( list == null ) {
            return null;
        }

        List<io.elbetix.repository.management.model.ScoringReport.Diagnostic> list1 =
            new ArrayList<io.elbetix.repository.management.model.ScoringReport.Diagnostic>( list.size() );
        for ( ScoringReport.Diagnostic diagnostic : list ) {
            list1.add( diagnosticToRepositoryDiagnostic( diagnostic ) );
        }

        return list1;
    }

    protected io.elbetix.repository.management.model.ScoringReport.ScoringError scoringErrorToRepositoryScoringError(
        ScoringReport.ScoringError scoringError
    ) {
        if ( scoringError == null ) {
            return null;
        }

        String code = null;
        List<String> path = null;

        code = scoringError.code();
        // Copies the path list into a new ArrayList for the repository object, so later changes to
        // the core list do not reach it.
        List<String> list = scoringError.path();
        if ( list != null ) {
            path = new ArrayList<String>( list );
        }

        io.elbetix.repository.management.model.ScoringReport.ScoringError scoringError1 =
            new io.elbetix.repository.management.model.ScoringReport.ScoringError( code, path );

        return scoringError1;
    }

    protected List<io.elbetix.repository.management.model.ScoringReport.ScoringError> scoringErrorListToRepositoryScoringErrorList(
        List<ScoringReport.ScoringError> list
    ) {
        if ( list == null ) {
            return null;
        }

        List<io.elbetix.repository.management.model.ScoringReport.ScoringError> list1 =
            new ArrayList<io.elbetix.repository.management.model.ScoringReport.ScoringError>( list.size() );
        for ( ScoringReport.ScoringError scoringError : list ) {
            list1.add( scoringErrorToRepositoryScoringError( scoringError ) );
        }

        return list1;
    }

    protected io.elbetix.repository.management.model.ScoringReport.Asset assetToRepositoryAsset(ScoringReport.Asset asset) {
        if ( asset == null ) {
            return null;
        }

        String pageId = null;
        String type = null;
        List<io.elbetix.repository.management.model.ScoringReport.Diagnostic> diagnostics = null;
        List<io.elbetix.repository.management.model.ScoringReport.ScoringError> errors = null;

        pageId = asset.pageId();
        // Stores the asset type as its constant name, the form assetToAsset expects when it reads
        // the report back.
        if ( asset.type() != null ) {
            type = asset.type().name();
        }
        diagnostics = diagnosticListToRepositoryDiagnosticList( asset.diagnostics() );
        errors = scoringErrorListToRepositoryScoringErrorList( asset.errors() );

        io.elbetix.repository.management.model.ScoringReport.Asset asset1 =
            new io.elbetix.repository.management.model.ScoringReport.Asset( pageId, type, diagnostics, errors );

        return asset1;
    }

    /**
     * Top-level asset list mapping used by toRepository. It produces one repository asset per core
     * asset in the same order.
     */
    protected List<io.elbetix.repository.management.model.ScoringReport.Asset> assetListToRepositoryAssetList(
        List<ScoringReport.Asset> list
    ) {
        if ( list == null ) {
            return null;
        }

        List<io.elbetix.repository.management.model.ScoringReport.Asset> list1 = new ArrayList<io.elbetix.repository.management.model.ScoringReport.Asset>(
            list.size()
        );
        for ( ScoringReport.Asset asset : list ) {
            list1.add( assetToRepositoryAsset( asset ) );
        }

        return list1;
    }
}
