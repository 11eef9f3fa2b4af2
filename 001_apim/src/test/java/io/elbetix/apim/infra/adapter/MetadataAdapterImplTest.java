/*
 * Tests the metadata adapter, which converts repository metadata into core metadata and back. The
 * repository side holds java.util.Date timestamps and repository enums, while the core side holds
 * ZonedDateTime timestamps and core enums. A nested loop runs the round trip for every pair of
 * reference type and format, comparing enums by name on the core side. Other tests show that only
 * the instant of a zoned time survives the way back, and that API metadata becomes core metadata
 * that references the API.
 */
package io.elbetix.apim.infra.adapter;

import static org.junit.jupiter.api.Assertions.*;

import io.elbetix.apim.core.api.model.ApiMetadata;
import io.elbetix.apim.core.metadata.model.Metadata;
import io.elbetix.repository.management.model.MetadataFormat;
import io.elbetix.repository.management.model.MetadataReferenceType;
import java.time.Instant;
import java.time.ZonedDateTime;
import java.util.Date;
import java.util.List;
import org.junit.jupiter.api.Test;

class MetadataAdapterImplTest {

    private final MetadataAdapter adapter = new MetadataAdapterImpl();

    @Test
    void repositoryToCoreAndBackKeepsEveryTypeAndInstant() {
        Date created = Date.from(Instant.parse("2024-05-01T08:00:00Z"));
        for (MetadataReferenceType type : MetadataReferenceType.values()) {
            for (MetadataFormat format : MetadataFormat.values()) {
                Metadata core = adapter.toEntity(io.elbetix.repository.management.model.Metadata.builder().key("k").referenceType(type)
                    .referenceId("ref").name("n").format(format).value("v").createdAt(created).build());
                assertEquals(List.of("k", type.name(), "ref", "n", format.name(), "v"),
                    List.of(core.getKey(), core.getReferenceType().name(), core.getReferenceId(), core.getName(), core.getFormat().name(), core.getValue()));
                // Compared as instants because the core value carries a zone, while the Date holds
                // only a point in time.
                assertEquals(created.toInstant(), core.getCreatedAt().toInstant());
                assertNull(core.getUpdatedAt());

                var back = adapter.toRepository(core);
                assertEquals(List.of("k", type, "ref", "n", format, "v", created),
                    List.of(back.getKey(), back.getReferenceType(), back.getReferenceId(), back.getName(), back.getFormat(), back.getValue(), back.getCreatedAt()));
                assertNull(back.getUpdatedAt());
            }
        }
        assertNull(adapter.toEntity(null));
        assertNull(adapter.toRepository(null));
    }

    @Test
    void zoneIsDroppedButInstantKept() {
        // Worked case: 10:00 at +02:00 becomes a Date at 08:00Z, and the offset is lost because a
        // Date has no zone.
        var back = adapter.toRepository(Metadata.builder().updatedAt(ZonedDateTime.parse("2024-05-01T10:00:00+02:00")).build());
        assertEquals(Instant.parse("2024-05-01T08:00:00Z"), back.getUpdatedAt().toInstant());
        assertNull(back.getCreatedAt());
        assertNull(back.getReferenceType());
        assertNull(back.getFormat());
    }

    @Test
    void apiMetadataBecomesMetadataOfTypeApi() {
        Metadata metadata = adapter.toMetadata(ApiMetadata.builder().apiId("api-1").key("k").name("n")
            .format(Metadata.MetadataFormat.URL).value("https://x").build());
        // The API id becomes the reference id and the reference type is set to API.
        assertEquals(List.of("api-1", Metadata.ReferenceType.API, "k", "n", Metadata.MetadataFormat.URL, "https://x"),
            List.of(metadata.getReferenceId(), metadata.getReferenceType(), metadata.getKey(), metadata.getName(), metadata.getFormat(), metadata.getValue()));
        // This mapping sets no creation time.
        assertNull(metadata.getCreatedAt());
        assertNull(adapter.toMetadata(null));
    }
}
