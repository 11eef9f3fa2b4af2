/*
 * Adds a set of method names to the BaseSelector state; equality needs both this set and the
 * inherited state to match.
 */
package io.elbetix.apim.rest.api.automation.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Objects;
import java.util.Set;

@JsonPropertyOrder({ McpSelector.JSON_PROPERTY_METHODS })
public class McpSelector extends BaseSelector {

  public static final String JSON_PROPERTY_METHODS = "methods";
  // A Set, so equality ignores order and repeated names collapse: [a, b] equals [b, a].
  private Set<String> methods;

  @JsonProperty(JSON_PROPERTY_METHODS)
  public Set<String> getMethods() {
    return methods;
  }

  @JsonProperty(JSON_PROPERTY_METHODS)
  public void setMethods(Set<String> methods) {
    this.methods = methods;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    McpSelector mcpSelector = (McpSelector) o;
    // methods is compared first, and super.equals runs only if it matches.
    return Objects.equals(this.methods, mcpSelector.methods) &&
      super.equals(o);
  }

  @Override
  public int hashCode() {
    return Objects.hash(methods, super.hashCode());
  }
}
