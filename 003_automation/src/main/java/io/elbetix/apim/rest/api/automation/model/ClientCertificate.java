/*
 * Describes one client certificate by a name, a content string and a validity window of two
 * OffsetDateTime values. The fields are independent and unchecked: nothing here requires startsAt
 * to come before endsAt or parses the content. equals and hashCode cover all four fields.
 */
package io.elbetix.apim.rest.api.automation.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.time.OffsetDateTime;
import java.util.Objects;

@JsonPropertyOrder({ ClientCertificate.JSON_PROPERTY_NAME, ClientCertificate.JSON_PROPERTY_CONTENT, ClientCertificate.JSON_PROPERTY_STARTS_AT, ClientCertificate.JSON_PROPERTY_ENDS_AT })
public class ClientCertificate {

  public static final String JSON_PROPERTY_NAME = "name";
  private String name;

  public static final String JSON_PROPERTY_CONTENT = "content";
  private String content;

  public static final String JSON_PROPERTY_STARTS_AT = "startsAt";
  // Compared with OffsetDateTime.equals, which checks both the local date-time and the offset. So
  // 10:00Z and 11:00+01:00 name the same instant yet are unequal; isEqual compares instants
  // instead.
  private OffsetDateTime startsAt;

  public static final String JSON_PROPERTY_ENDS_AT = "endsAt";
  private OffsetDateTime endsAt;

  @JsonProperty(JSON_PROPERTY_NAME)
  public String getName() {
    return name;
  }

  @JsonProperty(JSON_PROPERTY_NAME)
  public void setName(String name) {
    this.name = name;
  }

  @JsonProperty(JSON_PROPERTY_CONTENT)
  public String getContent() {
    return content;
  }

  @JsonProperty(JSON_PROPERTY_CONTENT)
  public void setContent(String content) {
    this.content = content;
  }

  @JsonProperty(JSON_PROPERTY_STARTS_AT)
  public OffsetDateTime getStartsAt() {
    return startsAt;
  }

  @JsonProperty(JSON_PROPERTY_STARTS_AT)
  public void setStartsAt(OffsetDateTime startsAt) {
    this.startsAt = startsAt;
  }

  @JsonProperty(JSON_PROPERTY_ENDS_AT)
  public OffsetDateTime getEndsAt() {
    return endsAt;
  }

  @JsonProperty(JSON_PROPERTY_ENDS_AT)
  public void setEndsAt(OffsetDateTime endsAt) {
    this.endsAt = endsAt;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ClientCertificate clientCertificate = (ClientCertificate) o;
    // All four fields must match, so two certificates with identical content but different names
    // are unequal.
    return Objects.equals(this.name, clientCertificate.name) &&
      Objects.equals(this.content, clientCertificate.content) &&
      Objects.equals(this.startsAt, clientCertificate.startsAt) &&
      Objects.equals(this.endsAt, clientCertificate.endsAt);
  }

  @Override
  public int hashCode() {
    return Objects.hash(name, content, startsAt, endsAt);
  }
}
