/*
 * Holds one service entry as a mutable bean that Jackson maps to and from JSON under the names in
 * the four constants, and that Bean Validation checks through the constraints placed on the
 * getters. Values can be set through the setters, which Jackson calls, or through the same-named
 * fluent methods that return this for chaining; both write the same fields. equals, hashCode and
 * toString each read all four fields, so a new field must be added to all three.
 */
package io.elbetix.apim.rest.api.automation.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;
import jakarta.validation.constraints.NotNull;

import java.util.Objects;

/**
 * Fixes the key order in serialized JSON regardless of how fields and methods are ordered in the
 * class.
 */
@JsonPropertyOrder({ ServiceV4.JSON_PROPERTY_OVERRIDE_CONFIGURATION, ServiceV4.JSON_PROPERTY_CONFIGURATION, ServiceV4.JSON_PROPERTY_ENABLED, ServiceV4.JSON_PROPERTY_TYPE })
public class ServiceV4 {

    public static final String JSON_PROPERTY_OVERRIDE_CONFIGURATION = "overrideConfiguration";

    // Starts as false, so JSON that omits the key leaves false after deserialization, while an
    // explicit null goes through the setter and stores null.
    @Nullable
    private Boolean overrideConfiguration = false;

    public static final String JSON_PROPERTY_CONFIGURATION = "configuration";

    // No default: a new instance holds null here until set, which the @NotNull on the getter
    // reports when validated.
    @Nonnull
    private Object configuration;

    public static final String JSON_PROPERTY_ENABLED = "enabled";

    // Same rule as overrideConfiguration but defaulting to true: an absent key keeps true, an
    // explicit null stores null.
    @Nullable
    private Boolean enabled = true;

    public static final String JSON_PROPERTY_TYPE = "type";

    @Nonnull
    private String type;

    public ServiceV4() {
    }

    public ServiceV4 overrideConfiguration(@Nullable Boolean overrideConfiguration) {
        this.overrideConfiguration = overrideConfiguration;
        return this;
    }

    // USE_DEFAULTS defers null handling to the class or mapper setting, so whether null is written
    // depends on the ObjectMapper, whereas configuration and type use ALWAYS and are written even
    // when null.
    @Nullable
    @JsonProperty(JSON_PROPERTY_OVERRIDE_CONFIGURATION)
    @JsonInclude(JsonInclude.Include.USE_DEFAULTS)
    public Boolean getOverrideConfiguration() {
        return overrideConfiguration;
    }

    @JsonProperty(JSON_PROPERTY_OVERRIDE_CONFIGURATION)
    @JsonInclude(JsonInclude.Include.USE_DEFAULTS)
    public void setOverrideConfiguration(@Nullable Boolean overrideConfiguration) {
        this.overrideConfiguration = overrideConfiguration;
    }

    public ServiceV4 configuration(@Nonnull Object configuration) {
        this.configuration = configuration;
        return this;
    }

    /**
     * Configuration of the service
     *
     * @return configuration
     */
    @NotNull
    @Nonnull
    @JsonProperty(JSON_PROPERTY_CONFIGURATION)
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public Object getConfiguration() {
        return configuration;
    }

    @JsonProperty(JSON_PROPERTY_CONFIGURATION)
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public void setConfiguration(@Nonnull Object configuration) {
        this.configuration = configuration;
    }

    public ServiceV4 enabled(@Nullable Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * Is this service enabled or not
     *
     * @return enabled
     */
    @Nullable
    @JsonProperty(JSON_PROPERTY_ENABLED)
    @JsonInclude(JsonInclude.Include.USE_DEFAULTS)
    public Boolean getEnabled() {
        return enabled;
    }

    @JsonProperty(JSON_PROPERTY_ENABLED)
    @JsonInclude(JsonInclude.Include.USE_DEFAULTS)
    public void setEnabled(@Nullable Boolean enabled) {
        this.enabled = enabled;
    }

    public ServiceV4 type(@Nonnull String type) {
        this.type = type;
        return this;
    }

    /**
     * Type of service
     *
     * @return type
     */
    @NotNull
    @Nonnull
    @JsonProperty(JSON_PROPERTY_TYPE)
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public String getType() {
        return type;
    }

    @JsonProperty(JSON_PROPERTY_TYPE)
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public void setType(@Nonnull String type) {
        this.type = type;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact classes rather than using instanceof, so an instance of a subclass never
        // equals a ServiceV4 even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ServiceV4 serviceV4 = (ServiceV4) o;
        return (
            Objects.equals(this.overrideConfiguration, serviceV4.overrideConfiguration) &&
            Objects.equals(this.configuration, serviceV4.configuration) &&
            Objects.equals(this.enabled, serviceV4.enabled) &&
            Objects.equals(this.type, serviceV4.type)
        );
    }

    // Hashes the same four fields that equals compares, so equal instances give equal hashes.
    @Override
    public int hashCode() {
        return Objects.hash(overrideConfiguration, configuration, enabled, type);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ServiceV4 {\n");
        sb.append("    overrideConfiguration: ").append(toIndentedString(overrideConfiguration)).append("\n");
        sb.append("    configuration: ").append(toIndentedString(configuration)).append("\n");
        sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Null prints as the text null instead of throwing; other values get four spaces after
        // each newline so a multi-line value stays under its label, for example "a\nb" becomes
        // "a\n    b".
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
