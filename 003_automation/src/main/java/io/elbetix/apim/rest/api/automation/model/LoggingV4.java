/*
 * Groups a logging setup: two condition strings plus nested content flags, phase flags and mode
 * flags, each held in its own bean. Jackson binds the tree key by key. Equals and hashCode descend
 * into the nested objects through their own equals and hashCode, so two setups match only when
 * every nested flag matches too.
 */
package io.elbetix.apim.rest.api.automation.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Objects;

@JsonPropertyOrder({ LoggingV4.JSON_PROPERTY_CONDITION, LoggingV4.JSON_PROPERTY_MESSAGE_CONDITION, LoggingV4.JSON_PROPERTY_CONTENT, LoggingV4.JSON_PROPERTY_PHASE, LoggingV4.JSON_PROPERTY_MODE })
public class LoggingV4 {

  public static final String JSON_PROPERTY_CONDITION = "condition";
  // Kept as an opaque string; nothing here parses or checks it, so any text, empty or null, is
  // accepted.
  private String condition;

  public static final String JSON_PROPERTY_MESSAGE_CONDITION = "messageCondition";
  private String messageCondition;

  public static final String JSON_PROPERTY_CONTENT = "content";
  // Null when the content key is absent. A present but empty JSON object gives a LoggingContentV4
  // with all flags null, which is not equal to null.
  private LoggingContentV4 content;

  public static final String JSON_PROPERTY_PHASE = "phase";
  private LoggingPhase phase;

  public static final String JSON_PROPERTY_MODE = "mode";
  private LoggingModeV4 mode;

  @JsonProperty(JSON_PROPERTY_CONDITION)
  public String getCondition() {
    return condition;
  }

  @JsonProperty(JSON_PROPERTY_CONDITION)
  public void setCondition(String condition) {
    this.condition = condition;
  }

  @JsonProperty(JSON_PROPERTY_MESSAGE_CONDITION)
  public String getMessageCondition() {
    return messageCondition;
  }

  @JsonProperty(JSON_PROPERTY_MESSAGE_CONDITION)
  public void setMessageCondition(String messageCondition) {
    this.messageCondition = messageCondition;
  }

  @JsonProperty(JSON_PROPERTY_CONTENT)
  public LoggingContentV4 getContent() {
    return content;
  }

  // Stores the reference given; mutating that LoggingContentV4 later changes this object's equals
  // and hashCode results.
  @JsonProperty(JSON_PROPERTY_CONTENT)
  public void setContent(LoggingContentV4 content) {
    this.content = content;
  }

  @JsonProperty(JSON_PROPERTY_PHASE)
  public LoggingPhase getPhase() {
    return phase;
  }

  @JsonProperty(JSON_PROPERTY_PHASE)
  public void setPhase(LoggingPhase phase) {
    this.phase = phase;
  }

  @JsonProperty(JSON_PROPERTY_MODE)
  public LoggingModeV4 getMode() {
    return mode;
  }

  @JsonProperty(JSON_PROPERTY_MODE)
  public void setMode(LoggingModeV4 mode) {
    this.mode = mode;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LoggingV4 loggingV4 = (LoggingV4) o;
    return Objects.equals(this.condition, loggingV4.condition) &&
      Objects.equals(this.messageCondition, loggingV4.messageCondition) &&
      Objects.equals(this.content, loggingV4.content) &&
      Objects.equals(this.phase, loggingV4.phase) &&
      Objects.equals(this.mode, loggingV4.mode);
  }

  @Override
  public int hashCode() {
    // Nested beans contribute their own hashCode, so a change deep inside content or phase changes
    // this value.
    return Objects.hash(condition, messageCondition, content, phase, mode);
  }
}
