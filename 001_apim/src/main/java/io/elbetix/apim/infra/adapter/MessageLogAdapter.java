package io.elbetix.apim.infra.adapter;

import io.elbetix.apim.core.log.model.AggregatedMessageLog;
import io.elbetix.apim.core.log.model.MessageLog;
import io.elbetix.repository.log.v4.model.message.MessageMetrics;

import java.time.Instant;
import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public interface MessageLogAdapter {
    AggregatedMessageLog toEntity(io.elbetix.repository.log.v4.model.message.AggregatedMessageLog messageLog);

    List<AggregatedMessageLog> mapToAggregatedMessageLogs(
        List<io.elbetix.repository.log.v4.model.message.AggregatedMessageLog> messageLogs
    );

    List<MessageLog> mapToMessageMetrics(List<MessageMetrics> data);

    /**
     * The message went from the side that logged it first: SUBSCRIBE when only the endpoint holds it or the
     * endpoint's timestamp is earlier than the entrypoint's, PUBLISH otherwise, null when neither holds it.
     */
    default String mapOperation(io.elbetix.repository.log.v4.model.message.AggregatedMessageLog messageLog) {
        var entrypoint = messageLog.getEntrypoint();
        var endpoint = messageLog.getEndpoint();
        if ( entrypoint == null && endpoint == null ) {
            return null;
        }
        if ( entrypoint == null
            || endpoint != null && Instant.parse( endpoint.getTimestamp() ).isBefore( Instant.parse( entrypoint.getTimestamp() ) ) ) {
            return "SUBSCRIBE";
        }
        return "PUBLISH";
    }
}
