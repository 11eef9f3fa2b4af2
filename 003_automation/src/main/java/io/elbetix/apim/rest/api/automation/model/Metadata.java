/*
 * Holds one metadata entry as key, name, format, value and defaultValue, bound by Jackson and
 * compared field by field. value and defaultValue are plain strings, whatever the format says.
 */
package io.elbetix.apim.rest.api.automation.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Objects;

@JsonPropertyOrder({ Metadata.JSON_PROPERTY_KEY, Metadata.JSON_PROPERTY_NAME, Metadata.JSON_PROPERTY_FORMAT, Metadata.JSON_PROPERTY_VALUE, Metadata.JSON_PROPERTY_DEFAULT_VALUE })
public class Metadata {

  public static final String JSON_PROPERTY_KEY = "key";
  private String key;

  public static final String JSON_PROPERTY_NAME = "name";
  private String name;

  public static final String JSON_PROPERTY_FORMAT = "format";
  // format is only a label here; nothing in this class checks that value or defaultValue match it,
  // so a NUMERIC entry can hold "abc".
  private MetadataFormat format;

  public static final String JSON_PROPERTY_VALUE = "value";
  private String value;

  public static final String JSON_PROPERTY_DEFAULT_VALUE = "defaultValue";
  // Stored apart from value. This class never falls back from one to the other, so getValue
  // returns null even when a default is set.
  private String defaultValue;

  @JsonProperty(JSON_PROPERTY_KEY)
  public String getKey() {
    return key;
  }

  @JsonProperty(JSON_PROPERTY_KEY)
  public void setKey(String key) {
    this.key = key;
  }

  @JsonProperty(JSON_PROPERTY_NAME)
  public String getName() {
    return name;
  }

  @JsonProperty(JSON_PROPERTY_NAME)
  public void setName(String name) {
    this.name = name;
  }

  @JsonProperty(JSON_PROPERTY_FORMAT)
  public MetadataFormat getFormat() {
    return format;
  }

  @JsonProperty(JSON_PROPERTY_FORMAT)
  public void setFormat(MetadataFormat format) {
    this.format = format;
  }

  @JsonProperty(JSON_PROPERTY_VALUE)
  public String getValue() {
    return value;
  }

  @JsonProperty(JSON_PROPERTY_VALUE)
  public void setValue(String value) {
    this.value = value;
  }

  @JsonProperty(JSON_PROPERTY_DEFAULT_VALUE)
  public String getDefaultValue() {
    return defaultValue;
  }

  @JsonProperty(JSON_PROPERTY_DEFAULT_VALUE)
  public void setDefaultValue(String defaultValue) {
    this.defaultValue = defaultValue;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Metadata metadata = (Metadata) o;
    // key is compared first, but equality needs all five fields to match. Two entries with the
    // same key and different values are unequal, and both fit in one HashSet.
    return Objects.equals(this.key, metadata.key) &&
      Objects.equals(this.name, metadata.name) &&
      Objects.equals(this.format, metadata.format) &&
      Objects.equals(this.value, metadata.value) &&
      Objects.equals(this.defaultValue, metadata.defaultValue);
  }

  @Override
  public int hashCode() {
    return Objects.hash(key, name, format, value, defaultValue);
  }
}
