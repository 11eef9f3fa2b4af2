/*
 * Base listener bean holding type, entrypoints and servers, extended by the HTTP and Kafka
 * listeners.
 */
package io.elbetix.rest.api.management.v2.rest.model;

import java.util.List;

import lombok.Data;

@Data
public class Listener {

    private ListenerType type;
    private List<Entrypoint> entrypoints;
    private List<String> servers;
}
