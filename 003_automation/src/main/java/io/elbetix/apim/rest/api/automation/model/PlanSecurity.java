/*
 * Pairs a security type with a free-form configuration object, bound by Jackson and compared by
 * value.
 */
package io.elbetix.apim.rest.api.automation.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Objects;

@JsonPropertyOrder({ PlanSecurity.JSON_PROPERTY_TYPE, PlanSecurity.JSON_PROPERTY_CONFIGURATION })
public class PlanSecurity {

  public static final String JSON_PROPERTY_TYPE = "type";
  private PlanSecurityType type;

  public static final String JSON_PROPERTY_CONFIGURATION = "configuration";
  // Typed Object, so its structure is not tied to type here. A JSON object arrives as a Map by
  // default, and any shape is accepted for any type.
  private Object configuration;

  @JsonProperty(JSON_PROPERTY_TYPE)
  public PlanSecurityType getType() {
    return type;
  }

  @JsonProperty(JSON_PROPERTY_TYPE)
  public void setType(PlanSecurityType type) {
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
    PlanSecurity planSecurity = (PlanSecurity) o;
    // Type is compared first. With equal types, equality rests on configuration's own equals, so
    // two configs differing in one nested value make the objects unequal.
    return Objects.equals(this.type, planSecurity.type) &&
      Objects.equals(this.configuration, planSecurity.configuration);
  }

  @Override
  public int hashCode() {
    return Objects.hash(type, configuration);
  }
}
