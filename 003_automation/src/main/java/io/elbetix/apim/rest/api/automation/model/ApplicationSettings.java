/*
 * Groups three optional parts of an application's settings into one Jackson-mapped bean: a
 * SimpleApplicationSettings under "app", the OAuth client settings under "oauth" and the TLS
 * settings under "tls". Each field may be null. Equality is delegated to the nested objects' own
 * equals, so two instances are equal only when all three parts match or are both unset.
 */
package io.elbetix.apim.rest.api.automation.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Objects;

@JsonPropertyOrder({ ApplicationSettings.JSON_PROPERTY_APP, ApplicationSettings.JSON_PROPERTY_OAUTH, ApplicationSettings.JSON_PROPERTY_TLS })
public class ApplicationSettings {

  public static final String JSON_PROPERTY_APP = "app";
  private SimpleApplicationSettings app;

  public static final String JSON_PROPERTY_OAUTH = "oauth";
  private ApplicationOAuthClientSettings oauth;

  public static final String JSON_PROPERTY_TLS = "tls";
  private ApplicationTLSSettings tls;

  @JsonProperty(JSON_PROPERTY_APP)
  public SimpleApplicationSettings getApp() {
    return app;
  }

  @JsonProperty(JSON_PROPERTY_APP)
  public void setApp(SimpleApplicationSettings app) {
    this.app = app;
  }

  @JsonProperty(JSON_PROPERTY_OAUTH)
  public ApplicationOAuthClientSettings getOauth() {
    return oauth;
  }

  @JsonProperty(JSON_PROPERTY_OAUTH)
  public void setOauth(ApplicationOAuthClientSettings oauth) {
    this.oauth = oauth;
  }

  @JsonProperty(JSON_PROPERTY_TLS)
  public ApplicationTLSSettings getTls() {
    return tls;
  }

  @JsonProperty(JSON_PROPERTY_TLS)
  public void setTls(ApplicationTLSSettings tls) {
    this.tls = tls;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApplicationSettings applicationSettings = (ApplicationSettings) o;
    // The comparison goes deep through the nested equals methods. ApplicationOAuthClientSettings
    // compares its collections by content, so a single differing redirect URI makes the whole
    // settings object unequal.
    return Objects.equals(this.app, applicationSettings.app) &&
      Objects.equals(this.oauth, applicationSettings.oauth) &&
      Objects.equals(this.tls, applicationSettings.tls);
  }

  @Override
  public int hashCode() {
    return Objects.hash(app, oauth, tls);
  }
}
