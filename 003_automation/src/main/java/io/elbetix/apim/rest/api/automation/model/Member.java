/*
 * Binds a member's source, sourceId and role strings to JSON, with equality over all three.
 */
package io.elbetix.apim.rest.api.automation.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Objects;

@JsonPropertyOrder({ Member.JSON_PROPERTY_SOURCE, Member.JSON_PROPERTY_SOURCE_ID, Member.JSON_PROPERTY_ROLE })
public class Member {

  public static final String JSON_PROPERTY_SOURCE = "source";
  // Free text: no check here ties source to sourceId or restricts role to known values.
  private String source;

  public static final String JSON_PROPERTY_SOURCE_ID = "sourceId";
  private String sourceId;

  public static final String JSON_PROPERTY_ROLE = "role";
  private String role;

  @JsonProperty(JSON_PROPERTY_SOURCE)
  public String getSource() {
    return source;
  }

  @JsonProperty(JSON_PROPERTY_SOURCE)
  public void setSource(String source) {
    this.source = source;
  }

  @JsonProperty(JSON_PROPERTY_SOURCE_ID)
  public String getSourceId() {
    return sourceId;
  }

  @JsonProperty(JSON_PROPERTY_SOURCE_ID)
  public void setSourceId(String sourceId) {
    this.sourceId = sourceId;
  }

  @JsonProperty(JSON_PROPERTY_ROLE)
  public String getRole() {
    return role;
  }

  @JsonProperty(JSON_PROPERTY_ROLE)
  public void setRole(String role) {
    this.role = role;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Member member = (Member) o;
    // All three must match using case-sensitive String equality, so role "owner" and "OWNER"
    // differ.
    return Objects.equals(this.source, member.source) &&
      Objects.equals(this.sourceId, member.sourceId) &&
      Objects.equals(this.role, member.role);
  }

  @Override
  public int hashCode() {
    // The fold weights each position by a different power of 31. With role null, source "a" and
    // sourceId "b" give 31*(31*(31+97)+98) = 126046, while the swapped pair gives 126976.
    return Objects.hash(source, sourceId, role);
  }
}
