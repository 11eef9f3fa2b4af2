/*
 * Jackson data holder that pairs a type from the nested enum with a value kept as a string.
 * Equality and hash code cover both fields.
 */
package io.elbetix.apim.rest.api.automation.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Objects;

@JsonPropertyOrder({ Sampling.JSON_PROPERTY_TYPE, Sampling.JSON_PROPERTY_VALUE })
public class Sampling {

  // Four sampling types. A JSON type whose name is not one of these fails to deserialize under
  // default Jackson settings.
  public enum TypeEnum {
    PROBABILITY, TEMPORAL, COUNT, WINDOWED_COUNT
  }

  public static final String JSON_PROPERTY_TYPE = "type";
  private TypeEnum type;

  public static final String JSON_PROPERTY_VALUE = "value";
  // Stays a string whatever the type is; this class does no parsing of it.
  private String value;

  @JsonProperty(JSON_PROPERTY_TYPE)
  public TypeEnum getType() {
    return type;
  }

  @JsonProperty(JSON_PROPERTY_TYPE)
  public void setType(TypeEnum type) {
    this.type = type;
  }

  @JsonProperty(JSON_PROPERTY_VALUE)
  public String getValue() {
    return value;
  }

  @JsonProperty(JSON_PROPERTY_VALUE)
  public void setValue(String value) {
    this.value = value;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Sampling sampling = (Sampling) o;
    return Objects.equals(this.type, sampling.type) &&
      Objects.equals(this.value, sampling.value);
  }

  @Override
  public int hashCode() {
    return Objects.hash(type, value);
  }
}
