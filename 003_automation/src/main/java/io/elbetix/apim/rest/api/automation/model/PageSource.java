/*
 * Pairs a source type string with a free-form configuration, bound by Jackson and compared by
 * value.
 */
package io.elbetix.apim.rest.api.automation.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Objects;

@JsonPropertyOrder({ PageSource.JSON_PROPERTY_TYPE, PageSource.JSON_PROPERTY_CONFIGURATION })
public class PageSource {

  public static final String JSON_PROPERTY_TYPE = "type";
  private String type;

  public static final String JSON_PROPERTY_CONFIGURATION = "configuration";
  // Typed Object, so Jackson keeps whatever JSON shape arrives. A JSON object becomes a Map by
  // default, and equality then depends on that value's own equals.
  private Object configuration;

  @JsonProperty(JSON_PROPERTY_TYPE)
  public String getType() {
    return type;
  }

  @JsonProperty(JSON_PROPERTY_TYPE)
  public void setType(String type) {
    this.type = type;
  }

  @JsonProperty(JSON_PROPERTY_CONFIGURATION)
  public Object getConfiguration() {
    return configuration;
  }

  @JsonProperty(JSON_PROPERTY_CONFIGURATION)
  public void setConfiguration(Object configuration) {
    this.configuration = configuration;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PageSource pageSource = (PageSource) o;
    return Objects.equals(this.type, pageSource.type) &&
      Objects.equals(this.configuration, pageSource.configuration);
  }

  @Override
  public int hashCode() {
    // The configuration's hashCode feeds in, so mutating a stored Map after putting this object in
    // a HashSet can make it unfindable.
    return Objects.hash(type, configuration);
  }
}
