/*
 * Holds a host, a path and an overrideAccess flag, bound by Jackson under those keys. Equality is
 * plain value comparison over all three, with no normalisation of either string.
 */
package io.elbetix.apim.rest.api.automation.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Objects;

@JsonPropertyOrder({ PathV4.JSON_PROPERTY_HOST, PathV4.JSON_PROPERTY_PATH, PathV4.JSON_PROPERTY_OVERRIDE_ACCESS })
public class PathV4 {

  public static final String JSON_PROPERTY_HOST = "host";
  // May be null; this class does not normalise or validate it, so "api.test" and "API.test"
  // compare as different.
  private String host;

  public static final String JSON_PROPERTY_PATH = "path";
  // Kept verbatim: "/v1" and "/v1/" are different strings, so two otherwise identical paths, one
  // with a trailing slash and one without, are unequal.
  private String path;

  public static final String JSON_PROPERTY_OVERRIDE_ACCESS = "overrideAccess";
  // Boxed Boolean: null when omitted, and distinct from false in equals.
  private Boolean overrideAccess;

  @JsonProperty(JSON_PROPERTY_HOST)
  public String getHost() {
    return host;
  }

  @JsonProperty(JSON_PROPERTY_HOST)
  public void setHost(String host) {
    this.host = host;
  }

  @JsonProperty(JSON_PROPERTY_PATH)
  public String getPath() {
    return path;
  }

  @JsonProperty(JSON_PROPERTY_PATH)
  public void setPath(String path) {
    this.path = path;
  }

  @JsonProperty(JSON_PROPERTY_OVERRIDE_ACCESS)
  public Boolean getOverrideAccess() {
    return overrideAccess;
  }

  @JsonProperty(JSON_PROPERTY_OVERRIDE_ACCESS)
  public void setOverrideAccess(Boolean overrideAccess) {
    this.overrideAccess = overrideAccess;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PathV4 pathV4 = (PathV4) o;
    return Objects.equals(this.host, pathV4.host) &&
      Objects.equals(this.path, pathV4.path) &&
      Objects.equals(this.overrideAccess, pathV4.overrideAccess);
  }

  @Override
  public int hashCode() {
    return Objects.hash(host, path, overrideAccess);
  }
}
