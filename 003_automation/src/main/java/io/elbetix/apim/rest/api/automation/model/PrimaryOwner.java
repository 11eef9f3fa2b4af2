/*
 * Jackson data holder for an owner's id, email, display name and member type, each read and
 * written under the JSON name held in its matching constant. Equality and hash code cover all four
 * fields, so two owners read from identical JSON are equal.
 */
package io.elbetix.apim.rest.api.automation.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Objects;

/**
 * Fixes the output order of the four JSON properties. It reuses the constants, so changing a
 * constant's value renames the key here and in the getter and setter together.
 */
@JsonPropertyOrder({ PrimaryOwner.JSON_PROPERTY_ID, PrimaryOwner.JSON_PROPERTY_EMAIL, PrimaryOwner.JSON_PROPERTY_DISPLAY_NAME, PrimaryOwner.JSON_PROPERTY_TYPE })
public class PrimaryOwner {

  public static final String JSON_PROPERTY_ID = "id";
  private String id;

  public static final String JSON_PROPERTY_EMAIL = "email";
  private String email;

  public static final String JSON_PROPERTY_DISPLAY_NAME = "displayName";
  private String displayName;

  public static final String JSON_PROPERTY_TYPE = "type";
  private MembershipMemberType type;

  @JsonProperty(JSON_PROPERTY_ID)
  public String getId() {
    return id;
  }

  @JsonProperty(JSON_PROPERTY_ID)
  public void setId(String id) {
    this.id = id;
  }

  @JsonProperty(JSON_PROPERTY_EMAIL)
  public String getEmail() {
    return email;
  }

  @JsonProperty(JSON_PROPERTY_EMAIL)
  public void setEmail(String email) {
    this.email = email;
  }

  @JsonProperty(JSON_PROPERTY_DISPLAY_NAME)
  public String getDisplayName() {
    return displayName;
  }

  @JsonProperty(JSON_PROPERTY_DISPLAY_NAME)
  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  @JsonProperty(JSON_PROPERTY_TYPE)
  public MembershipMemberType getType() {
    return type;
  }

  @JsonProperty(JSON_PROPERTY_TYPE)
  public void setType(MembershipMemberType type) {
    this.type = type;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PrimaryOwner primaryOwner = (PrimaryOwner) o;
    // Null-tolerant field-by-field comparison through Objects.equals, so two owners whose fields
    // are all null are equal.
    return Objects.equals(this.id, primaryOwner.id) &&
      Objects.equals(this.email, primaryOwner.email) &&
      Objects.equals(this.displayName, primaryOwner.displayName) &&
      Objects.equals(this.type, primaryOwner.type);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, so equal owners always produce equal hash
    // codes.
    return Objects.hash(id, email, displayName, type);
  }
}
