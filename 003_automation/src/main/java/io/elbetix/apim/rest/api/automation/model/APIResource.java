/*
 * Describes one named resource of an API as a Jackson-bound bean with a name, a type string, an
 * untyped configuration and an enabled flag. ApiV4Spec holds a list of these, and equality covers
 * all four fields.
 */
package io.elbetix.apim.rest.api.automation.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Objects;

/**
 * Jackson writes the keys in this order, name then type then configuration then enabled, whatever
 * the field or method order.
 */
@JsonPropertyOrder({ APIResource.JSON_PROPERTY_NAME, APIResource.JSON_PROPERTY_TYPE, APIResource.JSON_PROPERTY_CONFIGURATION, APIResource.JSON_PROPERTY_ENABLED })
public class APIResource {

  public static final String JSON_PROPERTY_NAME = "name";
  private String name;

  public static final String JSON_PROPERTY_TYPE = "type";
  private String type;

  public static final String JSON_PROPERTY_CONFIGURATION = "configuration";
  // Typed Object, so Jackson binds whatever JSON appears: {"k":1} becomes a LinkedHashMap, [1,2]
  // an ArrayList and "x" a String. Callers must check the runtime type before use.
  private Object configuration;

  public static final String JSON_PROPERTY_ENABLED = "enabled";
  // Boxed, so a missing "enabled" stays null, which is not the same as false.
  private Boolean enabled;

  @JsonProperty(JSON_PROPERTY_NAME)
  public String getName() {
    return name;
  }

  @JsonProperty(JSON_PROPERTY_NAME)
  public void setName(String name) {
    this.name = name;
  }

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

  @JsonProperty(JSON_PROPERTY_ENABLED)
  public Boolean getEnabled() {
    return enabled;
  }

  @JsonProperty(JSON_PROPERTY_ENABLED)
  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The getClass comparison means an instance of a subclass never equals a plain APIResource.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    APIResource aPIResource = (APIResource) o;
    return Objects.equals(this.name, aPIResource.name) &&
      Objects.equals(this.type, aPIResource.type) &&
      Objects.equals(this.configuration, aPIResource.configuration) &&
      Objects.equals(this.enabled, aPIResource.enabled);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, so equal resources give equal hashes.
    return Objects.hash(name, type, configuration, enabled);
  }
}
