/*
 * Groups an API's analytics settings: an enabled flag plus nested sampling, logging and tracing
 * objects, each bound to its own JSON key. ApiV4Spec holds one under "analytics", and equality and
 * hashing walk all four fields.
 */
package io.elbetix.apim.rest.api.automation.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Objects;

/**
 * Jackson writes enabled, sampling, logging and tracing in this order.
 */
@JsonPropertyOrder({ Analytics.JSON_PROPERTY_ENABLED, Analytics.JSON_PROPERTY_SAMPLING, Analytics.JSON_PROPERTY_LOGGING, Analytics.JSON_PROPERTY_TRACING })
public class Analytics {

  public static final String JSON_PROPERTY_ENABLED = "enabled";
  // Boxed Boolean: it is null when the JSON omits it, which is not the same as false.
  private Boolean enabled;

  public static final String JSON_PROPERTY_SAMPLING = "sampling";
  // Each nested object may be null on its own; nothing here requires sampling, logging or tracing
  // when enabled is true.
  private Sampling sampling;

  public static final String JSON_PROPERTY_LOGGING = "logging";
  private LoggingV4 logging;

  public static final String JSON_PROPERTY_TRACING = "tracing";
  private TracingV4 tracing;

  @JsonProperty(JSON_PROPERTY_ENABLED)
  public Boolean getEnabled() {
    return enabled;
  }

  @JsonProperty(JSON_PROPERTY_ENABLED)
  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }

  @JsonProperty(JSON_PROPERTY_SAMPLING)
  public Sampling getSampling() {
    return sampling;
  }

  @JsonProperty(JSON_PROPERTY_SAMPLING)
  public void setSampling(Sampling sampling) {
    this.sampling = sampling;
  }

  @JsonProperty(JSON_PROPERTY_LOGGING)
  public LoggingV4 getLogging() {
    return logging;
  }

  @JsonProperty(JSON_PROPERTY_LOGGING)
  public void setLogging(LoggingV4 logging) {
    this.logging = logging;
  }

  @JsonProperty(JSON_PROPERTY_TRACING)
  public TracingV4 getTracing() {
    return tracing;
  }

  @JsonProperty(JSON_PROPERTY_TRACING)
  public void setTracing(TracingV4 tracing) {
    this.tracing = tracing;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Analytics analytics = (Analytics) o;
    // Sampling, LoggingV4 and TracingV4 are compared by their own equals, so two Analytics match
    // only if those match; two nulls count as equal.
    return Objects.equals(this.enabled, analytics.enabled) &&
      Objects.equals(this.sampling, analytics.sampling) &&
      Objects.equals(this.logging, analytics.logging) &&
      Objects.equals(this.tracing, analytics.tracing);
  }

  @Override
  public int hashCode() {
    return Objects.hash(enabled, sampling, logging, tracing);
  }
}
