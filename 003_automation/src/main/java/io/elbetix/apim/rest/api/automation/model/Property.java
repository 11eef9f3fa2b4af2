/*
 * Jackson data holder for one key and value plus three flags, each mapped to the JSON name in its
 * matching constant. The flags are boxed Booleans, so a flag missing from the input stays null
 * rather than false. Because of that, equals and hashCode treat null, true and false as three
 * distinct values.
 */
package io.elbetix.apim.rest.api.automation.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Objects;

/**
 * Output order is key, then value, then the encrypted, dynamic and encryptable flags.
 */
@JsonPropertyOrder({ Property.JSON_PROPERTY_KEY, Property.JSON_PROPERTY_VALUE, Property.JSON_PROPERTY_ENCRYPTED, Property.JSON_PROPERTY_DYNAMIC, Property.JSON_PROPERTY_ENCRYPTABLE })
public class Property {

  public static final String JSON_PROPERTY_KEY = "key";
  private String key;

  public static final String JSON_PROPERTY_VALUE = "value";
  // Held as a plain string whatever the flags say; nothing in this class changes or checks it.
  private String value;

  public static final String JSON_PROPERTY_ENCRYPTED = "encrypted";
  private Boolean encrypted;

  public static final String JSON_PROPERTY_DYNAMIC = "dynamic";
  private Boolean dynamic;

  public static final String JSON_PROPERTY_ENCRYPTABLE = "encryptable";
  private Boolean encryptable;

  @JsonProperty(JSON_PROPERTY_KEY)
  public String getKey() {
    return key;
  }

  @JsonProperty(JSON_PROPERTY_KEY)
  public void setKey(String key) {
    this.key = key;
  }

  @JsonProperty(JSON_PROPERTY_VALUE)
  public String getValue() {
    return value;
  }

  @JsonProperty(JSON_PROPERTY_VALUE)
  public void setValue(String value) {
    this.value = value;
  }

  @JsonProperty(JSON_PROPERTY_ENCRYPTED)
  public Boolean getEncrypted() {
    return encrypted;
  }

  @JsonProperty(JSON_PROPERTY_ENCRYPTED)
  public void setEncrypted(Boolean encrypted) {
    this.encrypted = encrypted;
  }

  @JsonProperty(JSON_PROPERTY_DYNAMIC)
  public Boolean getDynamic() {
    return dynamic;
  }

  @JsonProperty(JSON_PROPERTY_DYNAMIC)
  public void setDynamic(Boolean dynamic) {
    this.dynamic = dynamic;
  }

  @JsonProperty(JSON_PROPERTY_ENCRYPTABLE)
  public Boolean getEncryptable() {
    return encryptable;
  }

  @JsonProperty(JSON_PROPERTY_ENCRYPTABLE)
  public void setEncryptable(Boolean encryptable) {
    this.encryptable = encryptable;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Property property = (Property) o;
    // Compares all five fields with Objects.equals, so a property with encrypted null differs from
    // one with encrypted false.
    return Objects.equals(this.key, property.key) &&
      Objects.equals(this.value, property.value) &&
      Objects.equals(this.encrypted, property.encrypted) &&
      Objects.equals(this.dynamic, property.dynamic) &&
      Objects.equals(this.encryptable, property.encryptable);
  }

  @Override
  public int hashCode() {
    // Hash over the same five fields that equals uses.
    return Objects.hash(key, value, encrypted, dynamic, encryptable);
  }
}
