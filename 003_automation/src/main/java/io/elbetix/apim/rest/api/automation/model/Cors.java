/*
 * Holds CORS settings as a Jackson-mapped bean of eight fields: three flags (credentials, enabled
 * and running policies), sets of allowed headers, methods and origins, a set of exposed headers,
 * and a max age. Every field is nullable and unchecked, so an unset flag is null rather than
 * false. maxAge may be null or any int, negative included. equals and hashCode cover all eight
 * fields, and the sets are compared by content regardless of order.
 */
package io.elbetix.apim.rest.api.automation.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Objects;
import java.util.Set;

@JsonPropertyOrder({ Cors.JSON_PROPERTY_ALLOW_CREDENTIALS, Cors.JSON_PROPERTY_ALLOW_HEADERS, Cors.JSON_PROPERTY_ALLOW_METHODS, Cors.JSON_PROPERTY_ALLOW_ORIGIN, Cors.JSON_PROPERTY_ENABLED, Cors.JSON_PROPERTY_EXPOSE_HEADERS, Cors.JSON_PROPERTY_MAX_AGE, Cors.JSON_PROPERTY_RUN_POLICIES })
public class Cors {

  // There is no @JsonValue, so the JSON values are the upper-case constant names such as "GET".
  // With default enum handling, a lower-case "get" fails to read.
  public enum AllowMethodsEnum {
    CONNECT, DELETE, GET, HEAD, OPTIONS, PATCH, POST, PUT, TRACE
  }

  public static final String JSON_PROPERTY_ALLOW_CREDENTIALS = "allowCredentials";
  // Boxed, so null, true and false are three distinct values for equals.
  private Boolean allowCredentials;

  public static final String JSON_PROPERTY_ALLOW_HEADERS = "allowHeaders";
  private Set<String> allowHeaders;

  public static final String JSON_PROPERTY_ALLOW_METHODS = "allowMethods";
  private Set<AllowMethodsEnum> allowMethods;

  public static final String JSON_PROPERTY_ALLOW_ORIGIN = "allowOrigin";
  // Origins are free strings stored as given; nothing here checks their pattern or form.
  private Set<String> allowOrigin;

  public static final String JSON_PROPERTY_ENABLED = "enabled";
  private Boolean enabled;

  public static final String JSON_PROPERTY_EXPOSE_HEADERS = "exposeHeaders";
  private Set<String> exposeHeaders;

  public static final String JSON_PROPERTY_MAX_AGE = "maxAge";
  // A boxed Integer with no range check; null and 0 are distinct values, and nothing here fixes a
  // unit or bound.
  private Integer maxAge;

  public static final String JSON_PROPERTY_RUN_POLICIES = "runPolicies";
  private Boolean runPolicies;

  @JsonProperty(JSON_PROPERTY_ALLOW_CREDENTIALS)
  public Boolean getAllowCredentials() {
    return allowCredentials;
  }

  @JsonProperty(JSON_PROPERTY_ALLOW_CREDENTIALS)
  public void setAllowCredentials(Boolean allowCredentials) {
    this.allowCredentials = allowCredentials;
  }

  @JsonProperty(JSON_PROPERTY_ALLOW_HEADERS)
  public Set<String> getAllowHeaders() {
    return allowHeaders;
  }

  @JsonProperty(JSON_PROPERTY_ALLOW_HEADERS)
  public void setAllowHeaders(Set<String> allowHeaders) {
    this.allowHeaders = allowHeaders;
  }

  @JsonProperty(JSON_PROPERTY_ALLOW_METHODS)
  public Set<AllowMethodsEnum> getAllowMethods() {
    return allowMethods;
  }

  @JsonProperty(JSON_PROPERTY_ALLOW_METHODS)
  public void setAllowMethods(Set<AllowMethodsEnum> allowMethods) {
    this.allowMethods = allowMethods;
  }

  @JsonProperty(JSON_PROPERTY_ALLOW_ORIGIN)
  public Set<String> getAllowOrigin() {
    return allowOrigin;
  }

  @JsonProperty(JSON_PROPERTY_ALLOW_ORIGIN)
  public void setAllowOrigin(Set<String> allowOrigin) {
    this.allowOrigin = allowOrigin;
  }

  @JsonProperty(JSON_PROPERTY_ENABLED)
  public Boolean getEnabled() {
    return enabled;
  }

  @JsonProperty(JSON_PROPERTY_ENABLED)
  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }

  @JsonProperty(JSON_PROPERTY_EXPOSE_HEADERS)
  public Set<String> getExposeHeaders() {
    return exposeHeaders;
  }

  @JsonProperty(JSON_PROPERTY_EXPOSE_HEADERS)
  public void setExposeHeaders(Set<String> exposeHeaders) {
    this.exposeHeaders = exposeHeaders;
  }

  @JsonProperty(JSON_PROPERTY_MAX_AGE)
  public Integer getMaxAge() {
    return maxAge;
  }

  @JsonProperty(JSON_PROPERTY_MAX_AGE)
  public void setMaxAge(Integer maxAge) {
    this.maxAge = maxAge;
  }

  @JsonProperty(JSON_PROPERTY_RUN_POLICIES)
  public Boolean getRunPolicies() {
    return runPolicies;
  }

  @JsonProperty(JSON_PROPERTY_RUN_POLICIES)
  public void setRunPolicies(Boolean runPolicies) {
    this.runPolicies = runPolicies;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Cors cors = (Cors) o;
    // Sets compare by content, so allowMethods {GET, POST} equals {POST, GET}, but a null set
    // still differs from an empty one.
    return Objects.equals(this.allowCredentials, cors.allowCredentials) &&
      Objects.equals(this.allowHeaders, cors.allowHeaders) &&
      Objects.equals(this.allowMethods, cors.allowMethods) &&
      Objects.equals(this.allowOrigin, cors.allowOrigin) &&
      Objects.equals(this.enabled, cors.enabled) &&
      Objects.equals(this.exposeHeaders, cors.exposeHeaders) &&
      Objects.equals(this.maxAge, cors.maxAge) &&
      Objects.equals(this.runPolicies, cors.runPolicies);
  }

  @Override
  public int hashCode() {
    // Mirrors the fields in equals. A Set's hash is the sum of its elements' hashes, so element
    // order does not change the result.
    return Objects.hash(allowCredentials, allowHeaders, allowMethods, allowOrigin, enabled, exposeHeaders, maxAge, runPolicies);
  }
}
