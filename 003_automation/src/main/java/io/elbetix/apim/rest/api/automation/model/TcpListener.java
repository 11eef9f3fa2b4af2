/*
 * Listener subtype that adds a JSON list of host strings under the name held in its constant.
 */
package io.elbetix.apim.rest.api.automation.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;
import java.util.Objects;

@JsonPropertyOrder({ TcpListener.JSON_PROPERTY_HOSTS })
public class TcpListener extends Listener {

  public static final String JSON_PROPERTY_HOSTS = "hosts";
  private List<String> hosts;

  @JsonProperty(JSON_PROPERTY_HOSTS)
  public List<String> getHosts() {
    return hosts;
  }

  @JsonProperty(JSON_PROPERTY_HOSTS)
  public void setHosts(List<String> hosts) {
    this.hosts = hosts;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TcpListener tcpListener = (TcpListener) o;
    // Compares hosts first, then defers to the superclass; the exact-class check above means a
    // plain Listener never equals a TcpListener here.
    return Objects.equals(this.hosts, tcpListener.hosts) &&
      super.equals(o);
  }

  @Override
  public int hashCode() {
    // Mixes the superclass hash into the hosts hash, keeping it consistent with equals.
    return Objects.hash(hosts, super.hashCode());
  }
}
