/*
 * Holds failover settings in JSON form: an enabled flag, counts for retries and failures, two
 * durations held as Long, a per-subscription flag, a failure condition string and a flag to force
 * moving to the next endpoint. The class only stores values and checks no ranges, so zero or
 * negative counts and durations pass through unchanged. Every field is a wrapper type and is null
 * when its key is absent. equals and hashCode cover all eight fields.
 */
package io.elbetix.apim.rest.api.automation.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Objects;

@JsonPropertyOrder({ FailoverV4.JSON_PROPERTY_ENABLED, FailoverV4.JSON_PROPERTY_MAX_RETRIES, FailoverV4.JSON_PROPERTY_SLOW_CALL_DURATION, FailoverV4.JSON_PROPERTY_OPEN_STATE_DURATION, FailoverV4.JSON_PROPERTY_MAX_FAILURES, FailoverV4.JSON_PROPERTY_PER_SUBSCRIPTION, FailoverV4.JSON_PROPERTY_FAILURE_CONDITION, FailoverV4.JSON_PROPERTY_FORCE_NEXT_ENDPOINT_ON_FAILURE })
public class FailoverV4 {

  public static final String JSON_PROPERTY_ENABLED = "enabled";
  // Null when not given, which is distinct from false. Avoid unboxing without a null check.
  private Boolean enabled;

  public static final String JSON_PROPERTY_MAX_RETRIES = "maxRetries";
  // Integer without bounds checks. Null means absent, not zero.
  private Integer maxRetries;

  public static final String JSON_PROPERTY_SLOW_CALL_DURATION = "slowCallDuration";
  // Long, so values past the int range fit. The number is stored exactly as received, with no unit
  // conversion here.
  private Long slowCallDuration;

  public static final String JSON_PROPERTY_OPEN_STATE_DURATION = "openStateDuration";
  // Same storage rules as slowCallDuration: nullable Long, unchecked and unconverted.
  private Long openStateDuration;

  public static final String JSON_PROPERTY_MAX_FAILURES = "maxFailures";
  // Nullable Integer. It is kept separate from maxRetries, and nothing here relates the two
  // values.
  private Integer maxFailures;

  public static final String JSON_PROPERTY_PER_SUBSCRIPTION = "perSubscription";
  // Null when absent. Unboxing it directly throws NullPointerException.
  private Boolean perSubscription;

  public static final String JSON_PROPERTY_FAILURE_CONDITION = "failureCondition";
  // Stored as raw text. It is not parsed or validated here, so malformed content is accepted and
  // compared only as a string.
  private String failureCondition;

  public static final String JSON_PROPERTY_FORCE_NEXT_ENDPOINT_ON_FAILURE = "forceNextEndpointOnFailure";
  // Nullable flag that is independent of enabled. Nothing here requires enabled to be true before
  // this is set.
  private Boolean forceNextEndpointOnFailure;

  @JsonProperty(JSON_PROPERTY_ENABLED)
  public Boolean getEnabled() {
    return enabled;
  }

  @JsonProperty(JSON_PROPERTY_ENABLED)
  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }

  @JsonProperty(JSON_PROPERTY_MAX_RETRIES)
  public Integer getMaxRetries() {
    return maxRetries;
  }

  @JsonProperty(JSON_PROPERTY_MAX_RETRIES)
  public void setMaxRetries(Integer maxRetries) {
    this.maxRetries = maxRetries;
  }

  @JsonProperty(JSON_PROPERTY_SLOW_CALL_DURATION)
  public Long getSlowCallDuration() {
    return slowCallDuration;
  }

  @JsonProperty(JSON_PROPERTY_SLOW_CALL_DURATION)
  public void setSlowCallDuration(Long slowCallDuration) {
    this.slowCallDuration = slowCallDuration;
  }

  @JsonProperty(JSON_PROPERTY_OPEN_STATE_DURATION)
  public Long getOpenStateDuration() {
    return openStateDuration;
  }

  @JsonProperty(JSON_PROPERTY_OPEN_STATE_DURATION)
  public void setOpenStateDuration(Long openStateDuration) {
    this.openStateDuration = openStateDuration;
  }

  @JsonProperty(JSON_PROPERTY_MAX_FAILURES)
  public Integer getMaxFailures() {
    return maxFailures;
  }

  @JsonProperty(JSON_PROPERTY_MAX_FAILURES)
  public void setMaxFailures(Integer maxFailures) {
    this.maxFailures = maxFailures;
  }

  @JsonProperty(JSON_PROPERTY_PER_SUBSCRIPTION)
  public Boolean getPerSubscription() {
    return perSubscription;
  }

  @JsonProperty(JSON_PROPERTY_PER_SUBSCRIPTION)
  public void setPerSubscription(Boolean perSubscription) {
    this.perSubscription = perSubscription;
  }

  @JsonProperty(JSON_PROPERTY_FAILURE_CONDITION)
  public String getFailureCondition() {
    return failureCondition;
  }

  @JsonProperty(JSON_PROPERTY_FAILURE_CONDITION)
  public void setFailureCondition(String failureCondition) {
    this.failureCondition = failureCondition;
  }

  @JsonProperty(JSON_PROPERTY_FORCE_NEXT_ENDPOINT_ON_FAILURE)
  public Boolean getForceNextEndpointOnFailure() {
    return forceNextEndpointOnFailure;
  }

  @JsonProperty(JSON_PROPERTY_FORCE_NEXT_ENDPOINT_ON_FAILURE)
  public void setForceNextEndpointOnFailure(Boolean forceNextEndpointOnFailure) {
    this.forceNextEndpointOnFailure = forceNextEndpointOnFailure;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FailoverV4 failoverV4 = (FailoverV4) o;
    // Objects.equals compares boxed numbers by value, so two separate Long boxes holding 5000 are
    // equal, unlike with ==. A Long never equals an Integer of the same value, but both sides here
    // share field types.
    return Objects.equals(this.enabled, failoverV4.enabled) &&
      Objects.equals(this.maxRetries, failoverV4.maxRetries) &&
      Objects.equals(this.slowCallDuration, failoverV4.slowCallDuration) &&
      Objects.equals(this.openStateDuration, failoverV4.openStateDuration) &&
      Objects.equals(this.maxFailures, failoverV4.maxFailures) &&
      Objects.equals(this.perSubscription, failoverV4.perSubscription) &&
      Objects.equals(this.failureCondition, failoverV4.failureCondition) &&
      Objects.equals(this.forceNextEndpointOnFailure, failoverV4.forceNextEndpointOnFailure);
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields used by equals, in declaration order.
    return Objects.hash(enabled, maxRetries, slowCallDuration, openStateDuration, maxFailures, perSubscription, failureCondition, forceNextEndpointOnFailure);
  }
}
