/*
 * Per-message metrics record that matches the repository MessageMetrics field for field, built
 * with a Lombok builder.
 */
package io.elbetix.apim.core.log.model;

import java.util.Map;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class MessageLog {
    private String timestamp;
    private String apiId;
    private String apiName;
    private String requestId;
    private String clientIdentifier;
    private String correlationId;
    private String operation;
    private String connectorType;
    private String connectorId;
    private String gateway;
    /**
     * These primitive fields read 0 or false when the builder leaves them unset, so a missing
     * value can't be told apart from zero.
     */
    private long contentLength;
    private long count;
    private long errorCount;
    private long countIncrement;
    private long errorCountIncrement;
    private boolean error;
    private long gatewayLatencyMs;
    private Map<String, String> custom;
    private Map<String, Object> additionalMetrics;
}
