/*
 * Turns log records read from the v4 log repository into core log models: aggregated message logs,
 * each with an entrypoint and an endpoint message, and per-message metrics. The two list methods
 * walk their input in order and hand each element to toEntity or messageMetricsToMessageLog. Those
 * methods copy scalar fields onto builders and pass map fields as new LinkedHashMaps. Nulls
 * propagate, so a null list, record or message yields null. The operation field comes from
 * mapOperation, which receives the whole repository record rather than a single field.
 */
package io.elbetix.apim.infra.adapter;

import io.elbetix.apim.core.log.model.AggregatedMessageLog;
import io.elbetix.apim.core.log.model.MessageLog;
import io.elbetix.repository.log.v4.model.message.MessageMetrics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MessageLogAdapterImpl implements MessageLogAdapter {

    @Override
    public AggregatedMessageLog toEntity(io.elbetix.repository.log.v4.model.message.AggregatedMessageLog messageLog) {
        if ( messageLog == null ) {
            return null;
        }

        final AggregatedMessageLog.AggregatedMessageLogBuilder aggregatedMessageLog = AggregatedMessageLog.builder();

        aggregatedMessageLog.requestId( messageLog.getRequestId() );
        aggregatedMessageLog.apiId( messageLog.getApiId() );
        aggregatedMessageLog.timestamp( messageLog.getTimestamp() );
        aggregatedMessageLog.clientIdentifier( messageLog.getClientIdentifier() );
        aggregatedMessageLog.correlationId( messageLog.getCorrelationId() );
        aggregatedMessageLog.parentCorrelationId( messageLog.getParentCorrelationId() );
        // Entrypoint and endpoint are converted by the same helper; either one may be null on its
        // own, and then it stays null in the result.
        aggregatedMessageLog.entrypoint( messageToMessage( messageLog.getEntrypoint() ) );
        aggregatedMessageLog.endpoint( messageToMessage( messageLog.getEndpoint() ) );
        aggregatedMessageLog.operation( mapOperation( messageLog ) );

        return aggregatedMessageLog.build();
    }

    @Override
    public List<AggregatedMessageLog> mapToAggregatedMessageLogs(
        List<io.elbetix.repository.log.v4.model.message.AggregatedMessageLog> messageLogs
    ) {
        if ( messageLogs == null ) {
            return null;
        }

        // Sized to the input. The output keeps the input's order and length, and a null element
        // becomes a null entry because toEntity returns null for it, so [a, null, b] gives [A,
        // null, B].
        List<AggregatedMessageLog> list = new ArrayList<AggregatedMessageLog>( messageLogs.size() );
        for ( io.elbetix.repository.log.v4.model.message.AggregatedMessageLog aggregatedMessageLog : messageLogs ) {
            list.add( toEntity( aggregatedMessageLog ) );
        }

        return list;
    }

    @Override
    public List<MessageLog> mapToMessageMetrics(List<MessageMetrics> data) {
        if ( data == null ) {
            return null;
        }

        // Follows the same rules for order, length and null elements as the aggregated list above.
        List<MessageLog> list = new ArrayList<MessageLog>( data.size() );
        for ( MessageMetrics messageMetrics : data ) {
            list.add( messageMetricsToMessageLog( messageMetrics ) );
        }

        return list;
    }

    protected AggregatedMessageLog.Message messageToMessage(
        io.elbetix.repository.log.v4.model.message.AggregatedMessageLog.Message message
    ) {
        if ( message == null ) {
            return null;
        }

        final AggregatedMessageLog.Message.MessageBuilder message1 = AggregatedMessageLog.Message.builder();

        message1.id( message.getId() );
        message1.timestamp( message.getTimestamp() );
        message1.connectorId( message.getConnectorId() );
        message1.payload( message.getPayload() );

        // Headers are passed as a new LinkedHashMap built from the source map. This is a shallow
        // copy, so adding or removing keys does not touch the source map, but each List<String>
        // value is the same object in both. A null map leaves headers unset on the builder.
        Map<String, List<String>> headers = message.getHeaders();
        if ( headers != null ) {
            message1.headers( new LinkedHashMap<String, List<String>>( headers ) );
        }
        // Metadata gets the same shallow copy, and its iteration order follows the source map's
        // order.
        Map<String, String> metadata = message.getMetadata();
        if ( metadata != null ) {
            message1.metadata( new LinkedHashMap<String, String>( metadata ) );
        }

        return message1.build();
    }

    protected MessageLog messageMetricsToMessageLog(MessageMetrics messageMetrics) {
        if ( messageMetrics == null ) {
            return null;
        }

        final MessageLog.MessageLogBuilder messageLog = MessageLog.builder();

        messageLog.timestamp( messageMetrics.getTimestamp() );
        messageLog.apiId( messageMetrics.getApiId() );
        messageLog.apiName( messageMetrics.getApiName() );
        messageLog.requestId( messageMetrics.getRequestId() );
        messageLog.clientIdentifier( messageMetrics.getClientIdentifier() );
        messageLog.correlationId( messageMetrics.getCorrelationId() );
        messageLog.operation( messageMetrics.getOperation() );
        messageLog.connectorType( messageMetrics.getConnectorType() );
        messageLog.connectorId( messageMetrics.getConnectorId() );
        messageLog.gateway( messageMetrics.getGateway() );
        messageLog.contentLength( messageMetrics.getContentLength() );
        messageLog.count( messageMetrics.getCount() );
        messageLog.errorCount( messageMetrics.getErrorCount() );
        messageLog.countIncrement( messageMetrics.getCountIncrement() );
        messageLog.errorCountIncrement( messageMetrics.getErrorCountIncrement() );
        messageLog.error( messageMetrics.isError() );
        messageLog.gatewayLatencyMs( messageMetrics.getGatewayLatencyMs() );

        // Custom and additional-metric maps are passed as shallow LinkedHashMap copies. The Object
        // values of additionalMetrics are shared, not cloned, and a null map leaves that builder
        // field unset.
        Map<String, String> custom = messageMetrics.getCustom();
        if ( custom != null ) {
            messageLog.custom( new LinkedHashMap<String, String>( custom ) );
        }
        Map<String, Object> additionalMetrics = messageMetrics.getAdditionalMetrics();
        if ( additionalMetrics != null ) {
            messageLog.additionalMetrics( new LinkedHashMap<String, Object>( additionalMetrics ) );
        }

        return messageLog.build();
    }
}
