/*
 * Carries two lists of message strings, "severe" and "warning". Either list may be null, and null
 * differs from an empty list: an Errors with severe=null is not equal to one with severe=[], even
 * though both hold no messages. Lists are kept by reference, and order counts in equals.
 */
package io.elbetix.apim.rest.api.automation.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;
import java.util.Objects;

@JsonPropertyOrder({ Errors.JSON_PROPERTY_SEVERE, Errors.JSON_PROPERTY_WARNING })
public class Errors {

  public static final String JSON_PROPERTY_SEVERE = "severe";
  private List<String> severe;

  public static final String JSON_PROPERTY_WARNING = "warning";
  private List<String> warning;

  @JsonProperty(JSON_PROPERTY_SEVERE)
  public List<String> getSevere() {
    return severe;
  }

  @JsonProperty(JSON_PROPERTY_SEVERE)
  public void setSevere(List<String> severe) {
    this.severe = severe;
  }

  @JsonProperty(JSON_PROPERTY_WARNING)
  public List<String> getWarning() {
    return warning;
  }

  @JsonProperty(JSON_PROPERTY_WARNING)
  public void setWarning(List<String> warning) {
    this.warning = warning;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Errors errors = (Errors) o;
    // Both lists must match element by element and in order. Warnings ["x","y"] and ["y","x"] are
    // unequal.
    return Objects.equals(this.severe, errors.severe) &&
      Objects.equals(this.warning, errors.warning);
  }

  @Override
  public int hashCode() {
    // Hash follows both lists' contents, so mutating a list after the Errors is stored in a
    // hash-based collection changes its hash.
    return Objects.hash(severe, warning);
  }
}
