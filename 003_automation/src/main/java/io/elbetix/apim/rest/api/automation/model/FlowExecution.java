/*
 * Pairs a FlowMode with a matchRequired flag, bound as "mode" and "matchRequired". By default
 * Jackson maps an enum by constant name, so "BEST_MATCH" binds to FlowMode.BEST_MATCH and an
 * unknown string makes deserialization fail. Equality and hash cover both fields.
 */
package io.elbetix.apim.rest.api.automation.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Objects;

@JsonPropertyOrder({ FlowExecution.JSON_PROPERTY_MODE, FlowExecution.JSON_PROPERTY_MATCH_REQUIRED })
public class FlowExecution {

  public static final String JSON_PROPERTY_MODE = "mode";
  private FlowMode mode;

  public static final String JSON_PROPERTY_MATCH_REQUIRED = "matchRequired";
  // Nullable Boolean. An absent key leaves null, which equals only another null and not false.
  private Boolean matchRequired;

  @JsonProperty(JSON_PROPERTY_MODE)
  public FlowMode getMode() {
    return mode;
  }

  @JsonProperty(JSON_PROPERTY_MODE)
  public void setMode(FlowMode mode) {
    this.mode = mode;
  }

  @JsonProperty(JSON_PROPERTY_MATCH_REQUIRED)
  public Boolean getMatchRequired() {
    return matchRequired;
  }

  @JsonProperty(JSON_PROPERTY_MATCH_REQUIRED)
  public void setMatchRequired(Boolean matchRequired) {
    this.matchRequired = matchRequired;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FlowExecution flowExecution = (FlowExecution) o;
    // Enum constants are singletons, so the mode check is effectively identity. Null modes match
    // each other.
    return Objects.equals(this.mode, flowExecution.mode) &&
      Objects.equals(this.matchRequired, flowExecution.matchRequired);
  }

  @Override
  public int hashCode() {
    return Objects.hash(mode, matchRequired);
  }
}
