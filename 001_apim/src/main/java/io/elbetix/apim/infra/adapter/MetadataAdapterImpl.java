/*
 * Converts metadata between the management repository model and the core Metadata model, and
 * builds core Metadata from an API's metadata. toEntity and toRepository copy the same fields in
 * opposite directions. They translate reference type and format through paired enum switches and
 * convert timestamps between java.util.Date and ZonedDateTime. toMetadata fixes the reference type
 * to API and takes the reference id from the API id. Null sources give null results, and null enum
 * or timestamp fields stay null.
 */
package io.elbetix.apim.infra.adapter;

import io.elbetix.apim.core.api.model.ApiMetadata;
import io.elbetix.apim.core.metadata.model.Metadata;
import io.elbetix.repository.management.model.MetadataFormat;
import io.elbetix.repository.management.model.MetadataReferenceType;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Date;

public class MetadataAdapterImpl implements MetadataAdapter {

    @Override
    public Metadata toEntity(io.elbetix.repository.management.model.Metadata source) {
        if ( source == null ) {
            return null;
        }

        final Metadata.MetadataBuilder metadata = Metadata.builder();

        metadata.key( source.getKey() );
        metadata.referenceType( metadataReferenceTypeToReferenceType( source.getReferenceType() ) );
        metadata.referenceId( source.getReferenceId() );
        metadata.name( source.getName() );
        metadata.format( metadataFormatToMetadataFormat( source.getFormat() ) );
        metadata.value( source.getValue() );
        // A Date holds only an instant, so the zone comes from the JVM default. For example, epoch
        // millisecond 0 read on a host at UTC+2 becomes 1970-01-01T02:00+02:00, and the same
        // record read on a host in another zone shows a different offset for the same instant.
        if ( source.getCreatedAt() != null ) {
            metadata.createdAt( ZonedDateTime.ofInstant( source.getCreatedAt().toInstant(), ZoneId.systemDefault() ) );
        }
        if ( source.getUpdatedAt() != null ) {
            metadata.updatedAt( ZonedDateTime.ofInstant( source.getUpdatedAt().toInstant(), ZoneId.systemDefault() ) );
        }

        return metadata.build();
    }

    @Override
    public io.elbetix.repository.management.model.Metadata toRepository(Metadata source) {
        if ( source == null ) {
            return null;
        }

        final io.elbetix.repository.management.model.Metadata.MetadataBuilder metadata = io.elbetix.repository.management.model.Metadata.builder();

        metadata.key( source.getKey() );
        metadata.referenceId( source.getReferenceId() );
        metadata.referenceType( referenceTypeToMetadataReferenceType( source.getReferenceType() ) );
        metadata.name( source.getName() );
        metadata.format( metadataFormatToMetadataFormat1( source.getFormat() ) );
        metadata.value( source.getValue() );
        // Only the instant is kept: the zone is dropped and Date.from truncates to milliseconds.
        // So 12:00:00.123456789 stored here and read back through toEntity returns 12:00:00.123 in
        // the default zone.
        if ( source.getCreatedAt() != null ) {
            metadata.createdAt( Date.from( source.getCreatedAt().toInstant() ) );
        }
        if ( source.getUpdatedAt() != null ) {
            metadata.updatedAt( Date.from( source.getUpdatedAt().toInstant() ) );
        }

        return metadata.build();
    }

    @Override
    public Metadata toMetadata(ApiMetadata source) {
        if ( source == null ) {
            return null;
        }

        final Metadata.MetadataBuilder metadata = Metadata.builder();

        // The API id becomes the reference id, and the format is passed on without any enum
        // conversion.
        metadata.referenceId( source.getApiId() );
        metadata.key( source.getKey() );
        metadata.name( source.getName() );
        metadata.format( source.getFormat() );
        metadata.value( source.getValue() );
        // The reference type is always API, whatever the source holds. createdAt and updatedAt are
        // never set on this path, so they keep whatever the builder defaults to.
        metadata.referenceType( Metadata.ReferenceType.API );

        return metadata.build();
    }

    /**
     * Maps the five repository reference types DEFAULT, API, APPLICATION, ENVIRONMENT and USER to
     * the core constants of the same names.
     */
    protected Metadata.ReferenceType metadataReferenceTypeToReferenceType(MetadataReferenceType metadataReferenceType) {
        if ( metadataReferenceType == null ) {
            return null;
        }

        Metadata.ReferenceType referenceType;
        switch ( metadataReferenceType ) {
            case DEFAULT: referenceType = Metadata.ReferenceType.DEFAULT;
            break;
            case API: referenceType = Metadata.ReferenceType.API;
            break;
            case APPLICATION: referenceType = Metadata.ReferenceType.APPLICATION;
            break;
            case ENVIRONMENT: referenceType = Metadata.ReferenceType.ENVIRONMENT;
            break;
            case USER: referenceType = Metadata.ReferenceType.USER;
            break;
            // Any other repository constant throws IllegalArgumentException, which aborts toEntity
            // for that record.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + metadataReferenceType );
        }

        return referenceType;
    }

    /**
     * Maps the six formats STRING, NUMERIC, BOOLEAN, DATE, MAIL and URL by name; any other
     * constant throws IllegalArgumentException.
     */
    protected Metadata.MetadataFormat metadataFormatToMetadataFormat(MetadataFormat metadataFormat) {
        if ( metadataFormat == null ) {
            return null;
        }

        Metadata.MetadataFormat result;
        switch ( metadataFormat ) {
            case STRING: result = Metadata.MetadataFormat.STRING;
            break;
            case NUMERIC: result = Metadata.MetadataFormat.NUMERIC;
            break;
            case BOOLEAN: result = Metadata.MetadataFormat.BOOLEAN;
            break;
            case DATE: result = Metadata.MetadataFormat.DATE;
            break;
            case MAIL: result = Metadata.MetadataFormat.MAIL;
            break;
            case URL: result = Metadata.MetadataFormat.URL;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + metadataFormat );
        }

        return result;
    }

    /**
     * Reverse of metadataReferenceTypeToReferenceType, used by toRepository; the same five names
     * map back to their starting constants.
     */
    protected MetadataReferenceType referenceTypeToMetadataReferenceType(Metadata.ReferenceType referenceType) {
        if ( referenceType == null ) {
            return null;
        }

        MetadataReferenceType metadataReferenceType;
        switch ( referenceType ) {
            case DEFAULT: metadataReferenceType = MetadataReferenceType.DEFAULT;
            break;
            case API: metadataReferenceType = MetadataReferenceType.API;
            break;
            case APPLICATION: metadataReferenceType = MetadataReferenceType.APPLICATION;
            break;
            case ENVIRONMENT: metadataReferenceType = MetadataReferenceType.ENVIRONMENT;
            break;
            case USER: metadataReferenceType = MetadataReferenceType.USER;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + referenceType );
        }

        return metadataReferenceType;
    }

    /**
     * Reverse of the format switch above, used by toRepository; a core format with no case throws,
     * which stops the record from being built.
     */
    protected MetadataFormat metadataFormatToMetadataFormat1(Metadata.MetadataFormat metadataFormat) {
        if ( metadataFormat == null ) {
            return null;
        }

        MetadataFormat result;
        switch ( metadataFormat ) {
            case STRING: result = MetadataFormat.STRING;
            break;
            case NUMERIC: result = MetadataFormat.NUMERIC;
            break;
            case BOOLEAN: result = MetadataFormat.BOOLEAN;
            break;
            case DATE: result = MetadataFormat.DATE;
            break;
            case MAIL: result = MetadataFormat.MAIL;
            break;
            case URL: result = MetadataFormat.URL;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + metadataFormat );
        }

        return result;
    }
}
