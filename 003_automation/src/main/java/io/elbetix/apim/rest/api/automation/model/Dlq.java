/*
 * Holds one endpoint string that Jackson reads and writes under the "endpoint" key. Equality and
 * hash code depend only on that string, so two instances whose endpoints are both null compare
 * equal.
 */
package io.elbetix.apim.rest.api.automation.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Objects;

@JsonPropertyOrder({ Dlq.JSON_PROPERTY_ENDPOINT })
public class Dlq {

  public static final String JSON_PROPERTY_ENDPOINT = "endpoint";
  private String endpoint;

  @JsonProperty(JSON_PROPERTY_ENDPOINT)
  public String getEndpoint() {
    return endpoint;
  }

  @JsonProperty(JSON_PROPERTY_ENDPOINT)
  public void setEndpoint(String endpoint) {
    this.endpoint = endpoint;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The getClass check makes a subclass instance unequal to a plain Dlq even when the endpoints
    // match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Dlq dlq = (Dlq) o;
    return Objects.equals(this.endpoint, dlq.endpoint);
  }

  @Override
  public int hashCode() {
    return Objects.hash(endpoint);
  }
}
