/*
 * Jackson data holder for a templated response: a status, a header map, a body string and a
 * propagateErrorKeyToLogs flag, each bound to the JSON name in its constant. Every field is a
 * boxed value or a reference, so any of them can be null after reading partial JSON. Equals and
 * hashCode cover all four fields.
 */
package io.elbetix.apim.rest.api.automation.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Map;
import java.util.Objects;

@JsonPropertyOrder({ ResponseTemplate.JSON_PROPERTY_STATUS, ResponseTemplate.JSON_PROPERTY_HEADERS, ResponseTemplate.JSON_PROPERTY_BODY, ResponseTemplate.JSON_PROPERTY_PROPAGATE_ERROR_KEY_TO_LOGS })
public class ResponseTemplate {

  public static final String JSON_PROPERTY_STATUS = "status";
  // Boxed Integer, so a missing status stays null; nothing in this class checks that it lies in
  // any range.
  private Integer status;

  public static final String JSON_PROPERTY_HEADERS = "headers";
  // The setter keeps the map it is given and the getter returns that same map, so a change made
  // through either reference shows up in this object.
  private Map<String, String> headers;

  public static final String JSON_PROPERTY_BODY = "body";
  private String body;

  public static final String JSON_PROPERTY_PROPAGATE_ERROR_KEY_TO_LOGS = "propagateErrorKeyToLogs";
  private Boolean propagateErrorKeyToLogs;

  @JsonProperty(JSON_PROPERTY_STATUS)
  public Integer getStatus() {
    return status;
  }

  @JsonProperty(JSON_PROPERTY_STATUS)
  public void setStatus(Integer status) {
    this.status = status;
  }

  @JsonProperty(JSON_PROPERTY_HEADERS)
  public Map<String, String> getHeaders() {
    return headers;
  }

  @JsonProperty(JSON_PROPERTY_HEADERS)
  public void setHeaders(Map<String, String> headers) {
    this.headers = headers;
  }

  @JsonProperty(JSON_PROPERTY_BODY)
  public String getBody() {
    return body;
  }

  @JsonProperty(JSON_PROPERTY_BODY)
  public void setBody(String body) {
    this.body = body;
  }

  @JsonProperty(JSON_PROPERTY_PROPAGATE_ERROR_KEY_TO_LOGS)
  public Boolean getPropagateErrorKeyToLogs() {
    return propagateErrorKeyToLogs;
  }

  @JsonProperty(JSON_PROPERTY_PROPAGATE_ERROR_KEY_TO_LOGS)
  public void setPropagateErrorKeyToLogs(Boolean propagateErrorKeyToLogs) {
    this.propagateErrorKeyToLogs = propagateErrorKeyToLogs;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ResponseTemplate responseTemplate = (ResponseTemplate) o;
    // Header maps compare by their entries through Map.equals, so insertion order does not affect
    // equality.
    return Objects.equals(this.status, responseTemplate.status) &&
      Objects.equals(this.headers, responseTemplate.headers) &&
      Objects.equals(this.body, responseTemplate.body) &&
      Objects.equals(this.propagateErrorKeyToLogs, responseTemplate.propagateErrorKeyToLogs);
  }

  @Override
  public int hashCode() {
    return Objects.hash(status, headers, body, propagateErrorKeyToLogs);
  }
}
