/*
 * Holds five nullable Boolean flags for logging content, bound by Jackson to headers,
 * messageHeaders, payload, messagePayload and messageMetadata. Equals and hashCode compare all
 * five. A null flag and a false flag therefore make two otherwise identical objects unequal.
 */
package io.elbetix.apim.rest.api.automation.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Objects;

@JsonPropertyOrder({ LoggingContentV4.JSON_PROPERTY_HEADERS, LoggingContentV4.JSON_PROPERTY_MESSAGE_HEADERS, LoggingContentV4.JSON_PROPERTY_PAYLOAD, LoggingContentV4.JSON_PROPERTY_MESSAGE_PAYLOAD, LoggingContentV4.JSON_PROPERTY_MESSAGE_METADATA })
public class LoggingContentV4 {

  public static final String JSON_PROPERTY_HEADERS = "headers";
  // Boxed Boolean, so a key missing from the JSON stays null rather than becoming false. Callers
  // must null-check before unboxing, or an if on it throws NullPointerException.
  private Boolean headers;

  public static final String JSON_PROPERTY_MESSAGE_HEADERS = "messageHeaders";
  // Same tri-state rule as headers: true, false, or null when the key is not given.
  private Boolean messageHeaders;

  public static final String JSON_PROPERTY_PAYLOAD = "payload";
  private Boolean payload;

  public static final String JSON_PROPERTY_MESSAGE_PAYLOAD = "messagePayload";
  private Boolean messagePayload;

  public static final String JSON_PROPERTY_MESSAGE_METADATA = "messageMetadata";
  private Boolean messageMetadata;

  @JsonProperty(JSON_PROPERTY_HEADERS)
  public Boolean getHeaders() {
    return headers;
  }

  @JsonProperty(JSON_PROPERTY_HEADERS)
  public void setHeaders(Boolean headers) {
    this.headers = headers;
  }

  @JsonProperty(JSON_PROPERTY_MESSAGE_HEADERS)
  public Boolean getMessageHeaders() {
    return messageHeaders;
  }

  @JsonProperty(JSON_PROPERTY_MESSAGE_HEADERS)
  public void setMessageHeaders(Boolean messageHeaders) {
    this.messageHeaders = messageHeaders;
  }

  @JsonProperty(JSON_PROPERTY_PAYLOAD)
  public Boolean getPayload() {
    return payload;
  }

  @JsonProperty(JSON_PROPERTY_PAYLOAD)
  public void setPayload(Boolean payload) {
    this.payload = payload;
  }

  @JsonProperty(JSON_PROPERTY_MESSAGE_PAYLOAD)
  public Boolean getMessagePayload() {
    return messagePayload;
  }

  @JsonProperty(JSON_PROPERTY_MESSAGE_PAYLOAD)
  public void setMessagePayload(Boolean messagePayload) {
    this.messagePayload = messagePayload;
  }

  @JsonProperty(JSON_PROPERTY_MESSAGE_METADATA)
  public Boolean getMessageMetadata() {
    return messageMetadata;
  }

  @JsonProperty(JSON_PROPERTY_MESSAGE_METADATA)
  public void setMessageMetadata(Boolean messageMetadata) {
    this.messageMetadata = messageMetadata;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LoggingContentV4 loggingContentV4 = (LoggingContentV4) o;
    // Fields are compared in declaration order, and the chain stops at the first mismatch;
    // Objects.equals treats two nulls as equal.
    return Objects.equals(this.headers, loggingContentV4.headers) &&
      Objects.equals(this.messageHeaders, loggingContentV4.messageHeaders) &&
      Objects.equals(this.payload, loggingContentV4.payload) &&
      Objects.equals(this.messagePayload, loggingContentV4.messagePayload) &&
      Objects.equals(this.messageMetadata, loggingContentV4.messageMetadata);
  }

  @Override
  public int hashCode() {
    // With all five flags null the result is 31^5 = 28629151, since each null adds 0 at every step
    // of the fold with multiplier 31.
    return Objects.hash(headers, messageHeaders, payload, messagePayload, messageMetadata);
  }
}
