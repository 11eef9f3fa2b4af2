/*
 * Holds one listener's type, entrypoints and servers as a mutable bean. Jackson reads and writes
 * it under the keys in the JSON_PROPERTY constants, in the order the @JsonPropertyOrder annotation
 * gives. Equality and hashing cover all three fields.
 */
package io.elbetix.apim.rest.api.automation.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;
import java.util.Objects;

@JsonPropertyOrder({ Listener.JSON_PROPERTY_TYPE, Listener.JSON_PROPERTY_ENTRYPOINTS, Listener.JSON_PROPERTY_SERVERS })
public class Listener {

  public static final String JSON_PROPERTY_TYPE = "type";
  private ListenerType type;

  public static final String JSON_PROPERTY_ENTRYPOINTS = "entrypoints";
  private List<Entrypoint> entrypoints;

  public static final String JSON_PROPERTY_SERVERS = "servers";
  // Kept as a List, so equals is order-sensitive: servers [a, b] and [b, a] make two listeners
  // unequal.
  private List<String> servers;

  @JsonProperty(JSON_PROPERTY_TYPE)
  public ListenerType getType() {
    return type;
  }

  @JsonProperty(JSON_PROPERTY_TYPE)
  public void setType(ListenerType type) {
    this.type = type;
  }

  @JsonProperty(JSON_PROPERTY_ENTRYPOINTS)
  public List<Entrypoint> getEntrypoints() {
    return entrypoints;
  }

  // Stores the caller's list itself, not a copy, so later changes to that list show through this
  // listener and alter its hashCode.
  @JsonProperty(JSON_PROPERTY_ENTRYPOINTS)
  public void setEntrypoints(List<Entrypoint> entrypoints) {
    this.entrypoints = entrypoints;
  }

  @JsonProperty(JSON_PROPERTY_SERVERS)
  public List<String> getServers() {
    return servers;
  }

  @JsonProperty(JSON_PROPERTY_SERVERS)
  public void setServers(List<String> servers) {
    this.servers = servers;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Listener listener = (Listener) o;
    return Objects.equals(this.type, listener.type) &&
      Objects.equals(this.entrypoints, listener.entrypoints) &&
      Objects.equals(this.servers, listener.servers);
  }

  @Override
  public int hashCode() {
    return Objects.hash(type, entrypoints, servers);
  }
}
