/*
 * Null-safe conversion in both directions between OffsetDateTime and Date by way of Instant.
 */
package io.elbetix.rest.api.management.v2.rest.mapper;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.Date;

public class DateMapper {

    public static final DateMapper INSTANCE = new DateMapper();

    public Date map(OffsetDateTime date) {
        return date == null ? null : Date.from(date.toInstant());
    }

    public OffsetDateTime map(Date date) {
        // Date holds no offset, so 10:00+02:00 mapped to a Date and back returns 08:00Z.
        return date == null ? null : date.toInstant().atOffset(ZoneOffset.UTC);
    }
}
