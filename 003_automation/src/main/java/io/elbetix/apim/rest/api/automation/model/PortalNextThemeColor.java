/*
 * Holds a theme's colour settings, which are four optional strings and one nested background
 * object, and binds them to JSON through Jackson annotations on getter and setter pairs. Each
 * field can be written through a fluent method that returns the instance, or through the plain
 * setter that Jackson calls while reading JSON. equals, hashCode and toString all cover the same
 * five fields. Two instances are therefore equal only when every field matches, where two nulls
 * count as a match.
 */
package io.elbetix.apim.rest.api.automation.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import jakarta.annotation.Nullable;
import jakarta.validation.Valid;

import java.util.Objects;

/**
 * Fixes the order of keys in serialized output to primary, secondary, tertiary, error, background,
 * independent of the order in which getters are declared or discovered.
 */
@JsonPropertyOrder({ PortalNextThemeColor.JSON_PROPERTY_PRIMARY, PortalNextThemeColor.JSON_PROPERTY_SECONDARY, PortalNextThemeColor.JSON_PROPERTY_TERTIARY, PortalNextThemeColor.JSON_PROPERTY_ERROR, PortalNextThemeColor.JSON_PROPERTY_BACKGROUND })
public class PortalNextThemeColor {

    // Each key constant is used both in @JsonProperty and in the order list above, so changing the
    // string here renames the key in both places at once.
    public static final String JSON_PROPERTY_PRIMARY = "primary";
    @Nullable
    private String primary;

    public static final String JSON_PROPERTY_SECONDARY = "secondary";
    @Nullable
    private String secondary;

    public static final String JSON_PROPERTY_TERTIARY = "tertiary";
    @Nullable
    private String tertiary;

    public static final String JSON_PROPERTY_ERROR = "error";
    @Nullable
    private String error;

    public static final String JSON_PROPERTY_BACKGROUND = "background";
    // Background is the only field that holds an object rather than a string, and its getter
    // carries @Valid, so a validator run on this colour also checks the background's own
    // constraints.
    @Nullable
    private PortalNextThemeBackground background;

    public PortalNextThemeColor() {}

    // Assigns and returns this so calls can chain, for example new
    // PortalNextThemeColor().primary(a).error(b); passing null clears the field.
    public PortalNextThemeColor primary(@Nullable String primary) {
        this.primary = primary;
        return this;
    }

    /**
     * Get primary
     * @return primary
     */
    @Nullable
    @JsonProperty(value = JSON_PROPERTY_PRIMARY)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public String getPrimary() {
        return primary;
    }

    // USE_DEFAULTS on both accessors leaves the handling of a null value to the class or
    // ObjectMapper default, so whether a null colour appears in output depends on mapper
    // configuration.
    @JsonProperty(value = JSON_PROPERTY_PRIMARY)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setPrimary(@Nullable String primary) {
        this.primary = primary;
    }

    public PortalNextThemeColor secondary(@Nullable String secondary) {
        this.secondary = secondary;
        return this;
    }

    /**
     * Get secondary
     * @return secondary
     */
    @Nullable
    @JsonProperty(value = JSON_PROPERTY_SECONDARY)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public String getSecondary() {
        return secondary;
    }

    @JsonProperty(value = JSON_PROPERTY_SECONDARY)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setSecondary(@Nullable String secondary) {
        this.secondary = secondary;
    }

    public PortalNextThemeColor tertiary(@Nullable String tertiary) {
        this.tertiary = tertiary;
        return this;
    }

    /**
     * Get tertiary
     * @return tertiary
     */
    @Nullable
    @JsonProperty(value = JSON_PROPERTY_TERTIARY)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public String getTertiary() {
        return tertiary;
    }

    @JsonProperty(value = JSON_PROPERTY_TERTIARY)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setTertiary(@Nullable String tertiary) {
        this.tertiary = tertiary;
    }

    public PortalNextThemeColor error(@Nullable String error) {
        this.error = error;
        return this;
    }

    /**
     * Get error
     * @return error
     */
    @Nullable
    @JsonProperty(value = JSON_PROPERTY_ERROR)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public String getError() {
        return error;
    }

    @JsonProperty(value = JSON_PROPERTY_ERROR)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setError(@Nullable String error) {
        this.error = error;
    }

    public PortalNextThemeColor background(@Nullable PortalNextThemeBackground background) {
        this.background = background;
        return this;
    }

    /**
     * Get background
     * @return background
     */
    @Valid
    @Nullable
    @JsonProperty(value = JSON_PROPERTY_BACKGROUND)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public PortalNextThemeBackground getBackground() {
        return background;
    }

    @JsonProperty(value = JSON_PROPERTY_BACKGROUND)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setBackground(@Nullable PortalNextThemeBackground background) {
        this.background = background;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() rather than using instanceof means an instance of a subclass never
        // equals an instance of this class, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PortalNextThemeColor portalNextThemeColor = (PortalNextThemeColor) o;
        return (
            Objects.equals(this.primary, portalNextThemeColor.primary) &&
            Objects.equals(this.secondary, portalNextThemeColor.secondary) &&
            Objects.equals(this.tertiary, portalNextThemeColor.tertiary) &&
            Objects.equals(this.error, portalNextThemeColor.error) &&
            Objects.equals(this.background, portalNextThemeColor.background)
        );
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal instances hash alike; because
        // the fields are mutable, changing one after using the object as a hash key makes it
        // unreachable in that map or set.
        return Objects.hash(primary, secondary, tertiary, error, background);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PortalNextThemeColor {\n");
        sb.append("    primary: ").append(toIndentedString(primary)).append("\n");
        sb.append("    secondary: ").append(toIndentedString(secondary)).append("\n");
        sb.append("    tertiary: ").append(toIndentedString(tertiary)).append("\n");
        sb.append("    error: ").append(toIndentedString(error)).append("\n");
        // The background's own multi-line toString is passed through toIndentedString, so its
        // inner lines are pushed right and the nested block reads as part of this one.
        sb.append("    background: ").append(toIndentedString(background)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Prints the word null instead of calling toString on a null reference, which would throw.
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces, so "class X {\n    a: 1\n}" becomes
        // "class X {\n        a: 1\n    }".
        return o.toString().replace("\n", "\n    ");
    }
}
