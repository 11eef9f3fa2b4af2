/*
 * Extends BaseSelector with a single condition string, kept as given and not parsed here. Equality
 * and hashing combine the condition with the inherited type through super. The getClass checks
 * mean a ConditionSelector never equals a ChannelSelector or a plain BaseSelector.
 */
package io.elbetix.apim.rest.api.automation.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Objects;

@JsonPropertyOrder({ ConditionSelector.JSON_PROPERTY_CONDITION })
public class ConditionSelector extends BaseSelector {

  public static final String JSON_PROPERTY_CONDITION = "condition";
  private String condition;

  @JsonProperty(JSON_PROPERTY_CONDITION)
  public String getCondition() {
    return condition;
  }

  @JsonProperty(JSON_PROPERTY_CONDITION)
  public void setCondition(String condition) {
    this.condition = condition;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ConditionSelector conditionSelector = (ConditionSelector) o;
    // The condition is compared as plain text, so "a == b" and "a==b" are different conditions.
    return Objects.equals(this.condition, conditionSelector.condition) &&
      super.equals(o);
  }

  @Override
  public int hashCode() {
    return Objects.hash(condition, super.hashCode());
  }
}
