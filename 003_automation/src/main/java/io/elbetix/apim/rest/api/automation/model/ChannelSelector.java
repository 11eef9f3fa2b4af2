/*
 * Extends BaseSelector with channel-matching data: a set of PUBLISH/SUBSCRIBE operations, a
 * channel string, an Operator for that channel and a set of entrypoint names. equals and hashCode
 * combine these four fields with the inherited type through super, so two channel selectors match
 * only if their type matches too. Nothing in this class sets type; it stays null until it is set
 * or read from JSON.
 */
package io.elbetix.apim.rest.api.automation.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Objects;
import java.util.Set;

/**
 * This list orders only the subclass's own properties. The inherited type property is not listed,
 * so Jackson writes it after them.
 */
@JsonPropertyOrder({ ChannelSelector.JSON_PROPERTY_OPERATIONS, ChannelSelector.JSON_PROPERTY_CHANNEL, ChannelSelector.JSON_PROPERTY_CHANNEL_OPERATOR, ChannelSelector.JSON_PROPERTY_ENTRYPOINTS })
public class ChannelSelector extends BaseSelector {

  public enum OperationsEnum {
    PUBLISH, SUBSCRIBE
  }

  public static final String JSON_PROPERTY_OPERATIONS = "operations";
  // Kept as a Set, so {PUBLISH, SUBSCRIBE} equals {SUBSCRIBE, PUBLISH}, and an operation repeated
  // in the JSON collapses to one entry.
  private Set<OperationsEnum> operations;

  public static final String JSON_PROPERTY_CHANNEL = "channel";
  private String channel;

  public static final String JSON_PROPERTY_CHANNEL_OPERATOR = "channelOperator";
  private Operator channelOperator;

  public static final String JSON_PROPERTY_ENTRYPOINTS = "entrypoints";
  private Set<String> entrypoints;

  @JsonProperty(JSON_PROPERTY_OPERATIONS)
  public Set<OperationsEnum> getOperations() {
    return operations;
  }

  @JsonProperty(JSON_PROPERTY_OPERATIONS)
  public void setOperations(Set<OperationsEnum> operations) {
    this.operations = operations;
  }

  @JsonProperty(JSON_PROPERTY_CHANNEL)
  public String getChannel() {
    return channel;
  }

  @JsonProperty(JSON_PROPERTY_CHANNEL)
  public void setChannel(String channel) {
    this.channel = channel;
  }

  @JsonProperty(JSON_PROPERTY_CHANNEL_OPERATOR)
  public Operator getChannelOperator() {
    return channelOperator;
  }

  @JsonProperty(JSON_PROPERTY_CHANNEL_OPERATOR)
  public void setChannelOperator(Operator channelOperator) {
    this.channelOperator = channelOperator;
  }

  @JsonProperty(JSON_PROPERTY_ENTRYPOINTS)
  public Set<String> getEntrypoints() {
    return entrypoints;
  }

  @JsonProperty(JSON_PROPERTY_ENTRYPOINTS)
  public void setEntrypoints(Set<String> entrypoints) {
    this.entrypoints = entrypoints;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ChannelSelector channelSelector = (ChannelSelector) o;
    // The class's own fields are checked first and super.equals runs last. super.equals repeats
    // the null and class checks, which already passed here, and then compares type.
    return Objects.equals(this.operations, channelSelector.operations) &&
      Objects.equals(this.channel, channelSelector.channel) &&
      Objects.equals(this.channelOperator, channelSelector.channelOperator) &&
      Objects.equals(this.entrypoints, channelSelector.entrypoints) &&
      super.equals(o);
  }

  @Override
  public int hashCode() {
    // Passing super.hashCode() as one of the elements folds the inherited type into the hash,
    // which matches equals.
    return Objects.hash(operations, channel, channelOperator, entrypoints, super.hashCode());
  }
}
