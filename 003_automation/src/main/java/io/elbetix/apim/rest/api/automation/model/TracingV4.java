/*
 * Carries tracing settings as three optional JSON properties: whether tracing is enabled, whether
 * it is verbose, and a nested redaction configuration. With no declared constructor, Jackson
 * builds it through the implicit no-argument constructor and fills it through the setters, while
 * callers may chain the fluent methods instead. equals, hashCode and toString all use the same
 * three fields.
 */
package io.elbetix.apim.rest.api.automation.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import jakarta.annotation.Nullable;
import jakarta.validation.Valid;

import java.util.Objects;
import java.util.Optional;

@JsonPropertyOrder({ TracingV4.JSON_PROPERTY_ENABLED, TracingV4.JSON_PROPERTY_VERBOSE, TracingV4.JSON_PROPERTY_REDACTION })
public class TracingV4 {

  public static final String JSON_PROPERTY_ENABLED = "enabled";

  // Boolean wrapper rather than boolean, so null (not given) stays distinct from false, and equals
  // treats the two as different.
  @Nullable
  private Boolean enabled;

  public static final String JSON_PROPERTY_VERBOSE = "verbose";

  @Nullable
  private Boolean verbose;

  public static final String JSON_PROPERTY_REDACTION = "redaction";

  @Nullable
  private TracingRedactionConfig redaction;

  // Returns this so settings chain, for example new TracingV4().enabled(true).verbose(false).
  public TracingV4 enabled(@Nullable Boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  /**
   * Enable or disable tracing
   * @return enabled
   */
  @Nullable
  @JsonProperty(JSON_PROPERTY_ENABLED)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public Boolean getEnabled() {
    return enabled;
  }

  @JsonProperty(JSON_PROPERTY_ENABLED)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setEnabled(@Nullable Boolean enabled) {
    this.enabled = enabled;
  }

  public TracingV4 verbose(@Nullable Boolean verbose) {
    this.verbose = verbose;
    return this;
  }

  /**
   * Enable verbose tracing
   * @return verbose
   */
  @Nullable
  @JsonProperty(JSON_PROPERTY_VERBOSE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public Boolean getVerbose() {
    return verbose;
  }

  @JsonProperty(JSON_PROPERTY_VERBOSE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setVerbose(@Nullable Boolean verbose) {
    this.verbose = verbose;
  }

  // Stores the given configuration itself; null clears any earlier redaction setting.
  public TracingV4 redaction(@Nullable TracingRedactionConfig redaction) {
    this.redaction = redaction;
    return this;
  }

  @Nullable
  @Valid
  @JsonProperty(JSON_PROPERTY_REDACTION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public TracingRedactionConfig getRedaction() {
    // Valid makes a validator check the nested redaction configuration when it is present; null is
    // skipped.
    return redaction;
  }

  @JsonProperty(JSON_PROPERTY_REDACTION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setRedaction(@Nullable TracingRedactionConfig redaction) {
    this.redaction = redaction;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires exactly the same class, so an instance of a subclass is never equal to a TracingV4.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TracingV4 tracingV4 = (TracingV4) o;
    return (
      Objects.equals(this.enabled, tracingV4.enabled) &&
      Objects.equals(this.verbose, tracingV4.verbose) &&
      Objects.equals(this.redaction, tracingV4.redaction)
    );
  }

  @Override
  public int hashCode() {
    // Hashes the three fields that equals compares, so equal settings get equal hashes.
    return Objects.hash(enabled, verbose, redaction);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TracingV4 {\n");
    sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
    sb.append("    verbose: ").append(toIndentedString(verbose)).append("\n");
    sb.append("    redaction: ").append(toIndentedString(redaction)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Indents the continuation lines of the redaction's multi-line text so its fields appear
    // nested under the redaction line.
    return Optional.ofNullable(o).map(Object::toString).orElse("null").replace("\n", "\n    ");
  }
}
