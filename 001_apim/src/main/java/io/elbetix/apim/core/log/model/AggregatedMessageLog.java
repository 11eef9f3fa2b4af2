/*
 * Core view of an aggregated message log, pairing the entrypoint-side and endpoint-side message
 * records with request and correlation ids.
 */
package io.elbetix.apim.core.log.model;

import java.util.List;
import java.util.Map;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class AggregatedMessageLog {
    private String requestId;
    private String apiId;
    private String timestamp;
    private String clientIdentifier;
    private String correlationId;
    private String parentCorrelationId;
    private Message entrypoint;
    private Message endpoint;
    /**
     * The repository log has no such field; MessageLogAdapter.mapOperation derives SUBSCRIBE or
     * PUBLISH from which side holds the message and from the two sides' timestamps.
     */
    private String operation;

    @Getter
    @Builder
    public static class Message {
        private String id;
        private String timestamp;
        private String connectorId;
        private String payload;
        private Map<String, List<String>> headers;
        private Map<String, String> metadata;
    }
}
