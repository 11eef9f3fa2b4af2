/*
 * Extends ApiV4Spec with id, crossId, organizationId, environmentId and an Errors object, all
 * Jackson-bound in the same way as the parent's fields. Every spec property is inherited, so one
 * JSON document carries both sets of keys. Equality and hashing combine these five fields with the
 * parent's 28.
 */
package io.elbetix.apim.rest.api.automation.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Objects;

/**
 * Jackson writes these five keys first and the inherited spec keys after them.
 */
@JsonPropertyOrder({ ApiV4State.JSON_PROPERTY_ID, ApiV4State.JSON_PROPERTY_CROSS_ID, ApiV4State.JSON_PROPERTY_ORGANIZATION_ID, ApiV4State.JSON_PROPERTY_ENVIRONMENT_ID, ApiV4State.JSON_PROPERTY_ERRORS })
public class ApiV4State extends ApiV4Spec {

  public static final String JSON_PROPERTY_ID = "id";
  private String id;

  public static final String JSON_PROPERTY_CROSS_ID = "crossId";
  private String crossId;

  public static final String JSON_PROPERTY_ORGANIZATION_ID = "organizationId";
  private String organizationId;

  public static final String JSON_PROPERTY_ENVIRONMENT_ID = "environmentId";
  private String environmentId;

  public static final String JSON_PROPERTY_ERRORS = "errors";
  // Null when the JSON has no "errors" key.
  private Errors errors;

  @JsonProperty(JSON_PROPERTY_ID)
  public String getId() {
    return id;
  }

  @JsonProperty(JSON_PROPERTY_ID)
  public void setId(String id) {
    this.id = id;
  }

  @JsonProperty(JSON_PROPERTY_CROSS_ID)
  public String getCrossId() {
    return crossId;
  }

  @JsonProperty(JSON_PROPERTY_CROSS_ID)
  public void setCrossId(String crossId) {
    this.crossId = crossId;
  }

  @JsonProperty(JSON_PROPERTY_ORGANIZATION_ID)
  public String getOrganizationId() {
    return organizationId;
  }

  @JsonProperty(JSON_PROPERTY_ORGANIZATION_ID)
  public void setOrganizationId(String organizationId) {
    this.organizationId = organizationId;
  }

  @JsonProperty(JSON_PROPERTY_ENVIRONMENT_ID)
  public String getEnvironmentId() {
    return environmentId;
  }

  @JsonProperty(JSON_PROPERTY_ENVIRONMENT_ID)
  public void setEnvironmentId(String environmentId) {
    this.environmentId = environmentId;
  }

  @JsonProperty(JSON_PROPERTY_ERRORS)
  public Errors getErrors() {
    return errors;
  }

  @JsonProperty(JSON_PROPERTY_ERRORS)
  public void setErrors(Errors errors) {
    this.errors = errors;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApiV4State apiV4State = (ApiV4State) o;
    // Own fields are compared first and super.equals last. The parent's getClass check then passes
    // for another ApiV4State, and all 28 inherited fields must also match.
    return Objects.equals(this.id, apiV4State.id) &&
      Objects.equals(this.crossId, apiV4State.crossId) &&
      Objects.equals(this.organizationId, apiV4State.organizationId) &&
      Objects.equals(this.environmentId, apiV4State.environmentId) &&
      Objects.equals(this.errors, apiV4State.errors) &&
      super.equals(o);
  }

  @Override
  public int hashCode() {
    // Passes super.hashCode() in as a sixth value, so changing any inherited field also changes
    // this hash, in line with equals.
    return Objects.hash(id, crossId, organizationId, environmentId, errors, super.hashCode());
  }
}
