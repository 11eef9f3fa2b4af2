/*
 * A pair of nullable Boolean flags, request and response, bound by Jackson under those keys, with
 * value-based equals and hashCode.
 */
package io.elbetix.apim.rest.api.automation.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Objects;

@JsonPropertyOrder({ LoggingPhase.JSON_PROPERTY_REQUEST, LoggingPhase.JSON_PROPERTY_RESPONSE })
public class LoggingPhase {

  public static final String JSON_PROPERTY_REQUEST = "request";
  // Left null when the JSON omits it, so code reading it must handle null as well as true and
  // false.
  private Boolean request;

  public static final String JSON_PROPERTY_RESPONSE = "response";
  private Boolean response;

  @JsonProperty(JSON_PROPERTY_REQUEST)
  public Boolean getRequest() {
    return request;
  }

  @JsonProperty(JSON_PROPERTY_REQUEST)
  public void setRequest(Boolean request) {
    this.request = request;
  }

  @JsonProperty(JSON_PROPERTY_RESPONSE)
  public Boolean getResponse() {
    return response;
  }

  @JsonProperty(JSON_PROPERTY_RESPONSE)
  public void setResponse(Boolean response) {
    this.response = response;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Using getClass() rather than instanceof means a subclass instance never equals a
    // LoggingPhase, even with the same flags.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LoggingPhase loggingPhase = (LoggingPhase) o;
    return Objects.equals(this.request, loggingPhase.request) &&
      Objects.equals(this.response, loggingPhase.response);
  }

  @Override
  public int hashCode() {
    // With both flags null the result is 31*(31*1+0)+0 = 961.
    return Objects.hash(request, response);
  }
}
