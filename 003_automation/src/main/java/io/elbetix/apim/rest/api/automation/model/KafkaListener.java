/*
 * Extends Listener with one host string, bound as "host". equals requires the exact same class,
 * compares host and then defers to Listener.equals. hashCode includes the parent's hash, so it
 * stays in step with equals.
 */
package io.elbetix.apim.rest.api.automation.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Objects;

@JsonPropertyOrder({ KafkaListener.JSON_PROPERTY_HOST })
public class KafkaListener extends Listener {

  public static final String JSON_PROPERTY_HOST = "host";
  private String host;

  @JsonProperty(JSON_PROPERTY_HOST)
  public String getHost() {
    return host;
  }

  @JsonProperty(JSON_PROPERTY_HOST)
  public void setHost(String host) {
    this.host = host;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    KafkaListener kafkaListener = (KafkaListener) o;
    // Host strings are compared exactly, so case differences make two listeners unequal.
    return Objects.equals(this.host, kafkaListener.host) &&
      super.equals(o);
  }

  @Override
  public int hashCode() {
    return Objects.hash(host, super.hashCode());
  }
}
