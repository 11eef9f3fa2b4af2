/*
 * Carries one service setting, dynamicProperty, a ServiceV4 bound to the JSON key
 * "dynamicProperty"; ApiV4Spec holds this object under "services".
 */
package io.elbetix.apim.rest.api.automation.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Objects;

@JsonPropertyOrder({ ApiServices.JSON_PROPERTY_DYNAMIC_PROPERTY })
public class ApiServices {

  public static final String JSON_PROPERTY_DYNAMIC_PROPERTY = "dynamicProperty";
  // Null when the key is absent; ServiceMapper converts this ServiceV4 type to and from the
  // management model.
  private ServiceV4 dynamicProperty;

  @JsonProperty(JSON_PROPERTY_DYNAMIC_PROPERTY)
  public ServiceV4 getDynamicProperty() {
    return dynamicProperty;
  }

  @JsonProperty(JSON_PROPERTY_DYNAMIC_PROPERTY)
  public void setDynamicProperty(ServiceV4 dynamicProperty) {
    this.dynamicProperty = dynamicProperty;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApiServices apiServices = (ApiServices) o;
    // Equality delegates to ServiceV4.equals, so that class decides whether two wrappers match.
    return Objects.equals(this.dynamicProperty, apiServices.dynamicProperty);
  }

  @Override
  public int hashCode() {
    return Objects.hash(dynamicProperty);
  }
}
