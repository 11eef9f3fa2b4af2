/*
 * Two nullable Boolean flags, endpoint and entrypoint, that Jackson binds under the matching keys;
 * equality and hashing use both.
 */
package io.elbetix.apim.rest.api.automation.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Objects;

@JsonPropertyOrder({ LoggingModeV4.JSON_PROPERTY_ENDPOINT, LoggingModeV4.JSON_PROPERTY_ENTRYPOINT })
public class LoggingModeV4 {

  public static final String JSON_PROPERTY_ENDPOINT = "endpoint";
  // Null means the key was absent, so null is neither true nor false here, and equals keeps those
  // three states apart.
  private Boolean endpoint;

  public static final String JSON_PROPERTY_ENTRYPOINT = "entrypoint";
  private Boolean entrypoint;

  @JsonProperty(JSON_PROPERTY_ENDPOINT)
  public Boolean getEndpoint() {
    return endpoint;
  }

  @JsonProperty(JSON_PROPERTY_ENDPOINT)
  public void setEndpoint(Boolean endpoint) {
    this.endpoint = endpoint;
  }

  @JsonProperty(JSON_PROPERTY_ENTRYPOINT)
  public Boolean getEntrypoint() {
    return entrypoint;
  }

  @JsonProperty(JSON_PROPERTY_ENTRYPOINT)
  public void setEntrypoint(Boolean entrypoint) {
    this.entrypoint = entrypoint;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LoggingModeV4 loggingModeV4 = (LoggingModeV4) o;
    return Objects.equals(this.endpoint, loggingModeV4.endpoint) &&
      Objects.equals(this.entrypoint, loggingModeV4.entrypoint);
  }

  @Override
  public int hashCode() {
    // Field order matters: endpoint true with entrypoint false hashes as 31*(31+1231)+1237 =
    // 40359, and the reverse hashes as 31*(31+1237)+1231 = 40539.
    return Objects.hash(endpoint, entrypoint);
  }
}
