/*
 * Wraps a single load-balancing algorithm choice for JSON binding, with equality decided by that
 * choice alone.
 */
package io.elbetix.apim.rest.api.automation.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Objects;

@JsonPropertyOrder({ LoadBalancer.JSON_PROPERTY_TYPE })
public class LoadBalancer {

  // Nested, so it is referenced as LoadBalancer.TypeEnum; renaming a constant changes the JSON
  // value it reads and writes.
  public enum TypeEnum {
    RANDOM, ROUND_ROBIN, WEIGHTED_RANDOM, WEIGHTED_ROUND_ROBIN
  }

  public static final String JSON_PROPERTY_TYPE = "type";
  private TypeEnum type;

  @JsonProperty(JSON_PROPERTY_TYPE)
  public TypeEnum getType() {
    return type;
  }

  @JsonProperty(JSON_PROPERTY_TYPE)
  public void setType(TypeEnum type) {
    this.type = type;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LoadBalancer loadBalancer = (LoadBalancer) o;
    return Objects.equals(this.type, loadBalancer.type);
  }

  @Override
  public int hashCode() {
    // With type null this is Objects.hash(null) = 31*1 + 0 = 31.
    return Objects.hash(type);
  }
}
