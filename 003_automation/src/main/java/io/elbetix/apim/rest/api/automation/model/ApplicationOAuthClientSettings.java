/*
 * Holds OAuth client settings as a Jackson-mapped bean: redirect URIs, a string-to-string metadata
 * map, an application type and a set of grant types. The two nested enums carry their own wire
 * strings. Jackson writes and reads them through getValue and fromValue, so the JSON holds
 * lowercase values such as "authorization_code" rather than the constant names. Fields start null
 * and the setters keep the references they are given. equals and hashCode compare all four fields,
 * so two instances match only when every collection matches by content.
 */
package io.elbetix.apim.rest.api.automation.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * This order applies only when writing JSON; a reader accepts these properties in any order.
 */
@JsonPropertyOrder({ ApplicationOAuthClientSettings.JSON_PROPERTY_REDIRECT_URIS, ApplicationOAuthClientSettings.JSON_PROPERTY_ADDITIONAL_CLIENT_METADATA, ApplicationOAuthClientSettings.JSON_PROPERTY_APPLICATION_TYPE, ApplicationOAuthClientSettings.JSON_PROPERTY_GRANT_TYPES })
public class ApplicationOAuthClientSettings {

  public enum ApplicationTypeEnum {
    WEB("web"),
    NATIVE("native");

    private final String value;

    ApplicationTypeEnum(String value) {
      this.value = value;
    }

    /**
     * Jackson writes this string in place of the constant name, so NATIVE appears as "native".
     */
    @JsonValue
    public String getValue() {
      return value;
    }

    @JsonCreator
    public static ApplicationTypeEnum fromValue(String value) {
      // Matching is exact and case-sensitive: "web" gives WEB, but "Web" or "WEB" fall through to
      // the exception. A null argument also reaches the throw, because value.equals(null) is
      // false. When Jackson calls this, the exception makes the read fail.
      for (ApplicationTypeEnum b : ApplicationTypeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
  }

  public enum GrantTypesEnum {
    AUTHORIZATION_CODE("authorization_code"),
    IMPLICIT("implicit"),
    PASSWORD("password"),
    CLIENT_CREDENTIALS("client_credentials"),
    REFRESH_TOKEN("refresh_token");

    private final String value;

    GrantTypesEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    @JsonCreator
    public static GrantTypesEnum fromValue(String value) {
      // This is the same linear lookup as ApplicationTypeEnum.fromValue: "client_credentials"
      // returns CLIENT_CREDENTIALS, while "client-credentials" throws.
      for (GrantTypesEnum b : GrantTypesEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
  }

  public static final String JSON_PROPERTY_REDIRECT_URIS = "redirectUris";
  // Kept as a List, so order and duplicates count in equals: ["a","b"] and ["b","a"] are unequal.
  private List<String> redirectUris;

  public static final String JSON_PROPERTY_ADDITIONAL_CLIENT_METADATA = "additionalClientMetadata";
  private Map<String,String> additionalClientMetadata;

  public static final String JSON_PROPERTY_APPLICATION_TYPE = "applicationType";
  private ApplicationTypeEnum applicationType;

  public static final String JSON_PROPERTY_GRANT_TYPES = "grantTypes";
  // Kept as a Set, so equality ignores order, and a grant repeated in the JSON array collapses to
  // a single entry when read.
  private Set<GrantTypesEnum> grantTypes;

  @JsonProperty(JSON_PROPERTY_REDIRECT_URIS)
  public List<String> getRedirectUris() {
    return redirectUris;
  }

  @JsonProperty(JSON_PROPERTY_REDIRECT_URIS)
  public void setRedirectUris(List<String> redirectUris) {
    this.redirectUris = redirectUris;
  }

  @JsonProperty(JSON_PROPERTY_ADDITIONAL_CLIENT_METADATA)
  public Map<String,String> getAdditionalClientMetadata() {
    return additionalClientMetadata;
  }

  @JsonProperty(JSON_PROPERTY_ADDITIONAL_CLIENT_METADATA)
  public void setAdditionalClientMetadata(Map<String,String> additionalClientMetadata) {
    this.additionalClientMetadata = additionalClientMetadata;
  }

  @JsonProperty(JSON_PROPERTY_APPLICATION_TYPE)
  public ApplicationTypeEnum getApplicationType() {
    return applicationType;
  }

  @JsonProperty(JSON_PROPERTY_APPLICATION_TYPE)
  public void setApplicationType(ApplicationTypeEnum applicationType) {
    this.applicationType = applicationType;
  }

  @JsonProperty(JSON_PROPERTY_GRANT_TYPES)
  public Set<GrantTypesEnum> getGrantTypes() {
    return grantTypes;
  }

  @JsonProperty(JSON_PROPERTY_GRANT_TYPES)
  public void setGrantTypes(Set<GrantTypesEnum> grantTypes) {
    this.grantTypes = grantTypes;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApplicationOAuthClientSettings applicationOAuthClientSettings = (ApplicationOAuthClientSettings) o;
    // Objects.equals treats two nulls as equal, so an unset field matches only another unset field
    // and never an empty collection.
    return Objects.equals(this.redirectUris, applicationOAuthClientSettings.redirectUris) &&
      Objects.equals(this.additionalClientMetadata, applicationOAuthClientSettings.additionalClientMetadata) &&
      Objects.equals(this.applicationType, applicationOAuthClientSettings.applicationType) &&
      Objects.equals(this.grantTypes, applicationOAuthClientSettings.grantTypes);
  }

  @Override
  public int hashCode() {
    return Objects.hash(redirectUris, additionalClientMetadata, applicationType, grantTypes);
  }
}
