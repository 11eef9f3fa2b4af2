/*
 * Five boxed flags that choose which headers, payloads and metadata get logged; null means the
 * flag was not set.
 */
package io.elbetix.rest.api.management.v2.rest.model;

import lombok.Data;

@Data
public class LoggingContentV4 {

    private Boolean headers;
    private Boolean messageHeaders;
    private Boolean payload;
    private Boolean messagePayload;
    private Boolean messageMetadata;
}
