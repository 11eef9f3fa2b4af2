/*
 * Jackson data holder for two strings, a type and a client id, bound to the JSON names in its
 * constants and compared field by field in equals and hashCode.
 */
package io.elbetix.apim.rest.api.automation.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Objects;

/**
 * Output order puts type before clientId.
 */
@JsonPropertyOrder({ SimpleApplicationSettings.JSON_PROPERTY_TYPE, SimpleApplicationSettings.JSON_PROPERTY_CLIENT_ID })
public class SimpleApplicationSettings {

  public static final String JSON_PROPERTY_TYPE = "type";
  // A free string rather than an enum, so any value read from JSON is kept without a check.
  private String type;

  public static final String JSON_PROPERTY_CLIENT_ID = "clientId";
  private String clientId;

  @JsonProperty(JSON_PROPERTY_TYPE)
  public String getType() {
    return type;
  }

  @JsonProperty(JSON_PROPERTY_TYPE)
  public void setType(String type) {
    this.type = type;
  }

  @JsonProperty(JSON_PROPERTY_CLIENT_ID)
  public String getClientId() {
    return clientId;
  }

  @JsonProperty(JSON_PROPERTY_CLIENT_ID)
  public void setClientId(String clientId) {
    this.clientId = clientId;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SimpleApplicationSettings simpleApplicationSettings = (SimpleApplicationSettings) o;
    // Both fields are compared with Objects.equals, so null matches null.
    return Objects.equals(this.type, simpleApplicationSettings.type) &&
      Objects.equals(this.clientId, simpleApplicationSettings.clientId);
  }

  @Override
  public int hashCode() {
    return Objects.hash(type, clientId);
  }
}
