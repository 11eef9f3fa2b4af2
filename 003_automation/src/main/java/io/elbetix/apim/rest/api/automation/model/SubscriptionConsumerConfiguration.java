package io.elbetix.apim.rest.api.automation.model;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public class SubscriptionConsumerConfiguration {

  // Holds every JSON property as it was read; no bean getter, so a property named
  // "additionalProperties" stays an ordinary key.
  @JsonAnySetter
  @JsonAnyGetter
  private final Map<String, Object> additionalProperties = new LinkedHashMap<>();

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SubscriptionConsumerConfiguration subscriptionConsumerConfiguration = (SubscriptionConsumerConfiguration) o;
    return Objects.equals(this.additionalProperties, subscriptionConsumerConfiguration.additionalProperties);
  }

  @Override
  public int hashCode() {
    return Objects.hash(additionalProperties);
  }
}
