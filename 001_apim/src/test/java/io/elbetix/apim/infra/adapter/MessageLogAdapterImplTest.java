/*
 * Tests the message log adapter, which turns repository aggregated message logs and message
 * metrics into core log objects. Each list mapping keeps null elements as null at the same index,
 * maps a null list to null and maps an empty list to an empty list. mapOperation derives the
 * operation of an aggregated log from its entrypoint and endpoint messages: the side with the
 * earlier timestamp wins, giving PUBLISH for the entrypoint side and SUBSCRIBE for the endpoint
 * side. A tie gives PUBLISH.
 */
package io.elbetix.apim.infra.adapter;

import static org.junit.jupiter.api.Assertions.*;

import io.elbetix.apim.core.log.model.MessageLog;
import io.elbetix.repository.log.v4.model.message.AggregatedMessageLog;
import io.elbetix.repository.log.v4.model.message.MessageMetrics;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;

class MessageLogAdapterImplTest {

    private final MessageLogAdapter adapter = new MessageLogAdapterImpl();

    /**
     * Builds a message with only an id and a timestamp, which is enough for the operation checks
     * below.
     */
    private static AggregatedMessageLog.Message message(String id, String timestamp) {
        return AggregatedMessageLog.Message.builder().id(id).timestamp(timestamp).build();
    }

    private static AggregatedMessageLog log(AggregatedMessageLog.Message entrypoint, AggregatedMessageLog.Message endpoint) {
        return AggregatedMessageLog.builder().entrypoint(entrypoint).endpoint(endpoint).build();
    }

    @Test
    void repositoryLogsBecomeAggregatedLogs() {
        // A mutable map, so the test can clear it after mapping and prove the adapter kept its own
        // copy of the headers.
        Map<String, List<String>> headers = new HashMap<>(Map.of("h", List.of("1", "2")));
        var entrypoint = AggregatedMessageLog.Message.builder().id("m1").timestamp("2024-01-01T00:00:01Z").connectorId("sse")
            .payload("hi").headers(headers).metadata(Map.of("k", "v")).build();
        var log = AggregatedMessageLog.builder().requestId("req").apiId("api").timestamp("2024-01-01T00:00:00Z").clientIdentifier("cli")
            .correlationId("cor").parentCorrelationId("parent").entrypoint(entrypoint).endpoint(message("m2", "2024-01-01T00:00:02Z")).build();

        // Arrays.asList is used because List.of rejects null elements, and the null entry must
        // come back as null at index 1.
        var logs = adapter.mapToAggregatedMessageLogs(Arrays.asList(log, null));
        assertNull(logs.get(1));
        var entity = logs.get(0);
        // The operation comes out as PUBLISH because the entrypoint message, at 00:00:01, is
        // earlier than the endpoint one at 00:00:02.
        assertEquals(List.of("req", "api", "2024-01-01T00:00:00Z", "cli", "cor", "parent", "PUBLISH"), List.of(entity.getRequestId(),
            entity.getApiId(), entity.getTimestamp(), entity.getClientIdentifier(), entity.getCorrelationId(), entity.getParentCorrelationId(), entity.getOperation()));
        var copied = entity.getEntrypoint();
        assertEquals(List.of("m1", "2024-01-01T00:00:01Z", "sse", "hi"), List.of(copied.getId(), copied.getTimestamp(), copied.getConnectorId(), copied.getPayload()));
        assertEquals(Map.of("k", "v"), copied.getMetadata());
        headers.clear();
        assertEquals(Map.of("h", List.of("1", "2")), copied.getHeaders());
        assertEquals("m2", entity.getEndpoint().getId());
        // A message built without headers or metadata maps to null maps, not to empty ones.
        assertNull(entity.getEndpoint().getHeaders());
        assertNull(entity.getEndpoint().getMetadata());

        assertNull(adapter.mapToAggregatedMessageLogs(null));
        assertTrue(adapter.mapToAggregatedMessageLogs(new ArrayList<>()).isEmpty());
    }

    @Test
    void metricsBecomeMessageLogs() {
        var metrics = MessageMetrics.builder().timestamp("t").apiId("api").apiName("name").requestId("req").clientIdentifier("cli")
            .correlationId("cor").operation("SUBSCRIBE").connectorType("ENTRYPOINT").connectorId("sse").gateway("gw").contentLength(1)
            .count(2).errorCount(3).countIncrement(4).errorCountIncrement(5).error(true).gatewayLatencyMs(6)
            .custom(Map.of("c", "1")).additionalMetrics(Map.of("a", 7)).build();
        List<MessageLog> logs = adapter.mapToMessageMetrics(Arrays.asList(metrics, null));
        MessageLog log = logs.get(0);
        assertEquals(List.of("t", "api", "name", "req", "cli", "cor", "SUBSCRIBE", "ENTRYPOINT", "sse", "gw"), List.of(log.getTimestamp(), log.getApiId(),
            log.getApiName(), log.getRequestId(), log.getClientIdentifier(), log.getCorrelationId(), log.getOperation(), log.getConnectorType(), log.getConnectorId(), log.getGateway()));
        // The metrics builder is fed int literals here, yet the values equal Long objects, so the
        // core log holds them as long values.
        assertEquals(List.of(1L, 2L, 3L, 4L, 5L, 6L), List.of(log.getContentLength(), log.getCount(), log.getErrorCount(), log.getCountIncrement(),
            log.getErrorCountIncrement(), log.getGatewayLatencyMs()));
        assertTrue(log.isError());
        assertEquals(Map.of("c", "1"), log.getCustom());
        assertEquals(Map.of("a", 7), log.getAdditionalMetrics());
        assertNull(logs.get(1));
        assertNull(adapter.mapToMessageMetrics(null));
    }

    @Test
    void operationFollowsTheSideThatLoggedTheMessageFirst() {
        assertEquals("PUBLISH", adapter.mapOperation(log(message("a", "2024-01-01T00:00:00Z"), null)));
        assertEquals("SUBSCRIBE", adapter.mapOperation(log(null, message("b", "2024-01-01T00:00:00Z"))));
        // With neither message present there is no side to choose, so the operation is null.
        assertNull(adapter.mapOperation(log(null, null)));
        // The endpoint message at 00:00:00.5 precedes the entrypoint at 00:00:01, so SUBSCRIBE
        // wins.
        assertEquals("SUBSCRIBE", adapter.mapOperation(log(message("a", "2024-01-01T00:00:01Z"), message("b", "2024-01-01T00:00:00.5Z"))));
        // Compared as instants, not as text: "00.5Z" sorts before "00Z" as text.
        assertEquals("PUBLISH", adapter.mapOperation(log(message("a", "2024-01-01T00:00:00Z"), message("b", "2024-01-01T00:00:00.5Z"))));
        assertEquals("PUBLISH", adapter.mapOperation(log(message("a", "2024-01-01T00:00:00Z"), message("b", "2024-01-01T00:00:00Z"))));
    }
}
