/*
 * Describes a full theme as a free-form custom CSS string plus nested font and colour objects,
 * bound to the JSON keys customCss, font and color. The color property holds a
 * PortalNextThemeColor, and both the font and color getters carry @Valid, so validating a
 * definition cascades into them. Fluent methods and plain setters write the same fields, and
 * equals, hashCode and toString cover all three.
 */
package io.elbetix.apim.rest.api.automation.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import jakarta.annotation.Nullable;
import jakarta.validation.Valid;

import java.util.Objects;

/**
 * Output order is customCss, font, color, so the CSS string is written before the nested objects.
 */
@JsonPropertyOrder({ PortalNextThemeDefinition.JSON_PROPERTY_CUSTOM_CSS, PortalNextThemeDefinition.JSON_PROPERTY_FONT, PortalNextThemeDefinition.JSON_PROPERTY_COLOR })
public class PortalNextThemeDefinition {

    public static final String JSON_PROPERTY_CUSTOM_CSS = "customCss";
    @Nullable
    private String customCss;

    public static final String JSON_PROPERTY_FONT = "font";
    @Nullable
    private PortalNextThemeFont font;

    public static final String JSON_PROPERTY_COLOR = "color";
    @Nullable
    private PortalNextThemeColor color;

    public PortalNextThemeDefinition() {}

    // Stores the CSS text as is; nothing in this class checks its content or length.
    public PortalNextThemeDefinition customCss(@Nullable String customCss) {
        this.customCss = customCss;
        return this;
    }

    /**
     * Get customCss
     * @return customCss
     */
    @Nullable
    @JsonProperty(value = JSON_PROPERTY_CUSTOM_CSS)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public String getCustomCss() {
        return customCss;
    }

    @JsonProperty(value = JSON_PROPERTY_CUSTOM_CSS)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setCustomCss(@Nullable String customCss) {
        this.customCss = customCss;
    }

    // Stores the given font reference itself, so later changes made through the caller's font
    // object show up in this definition and in its hashCode.
    public PortalNextThemeDefinition font(@Nullable PortalNextThemeFont font) {
        this.font = font;
        return this;
    }

    /**
     * Get font
     * @return font
     */
    @Valid
    @Nullable
    @JsonProperty(value = JSON_PROPERTY_FONT)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public PortalNextThemeFont getFont() {
        // Returns the stored reference, not a copy, so edits through the returned font change this
        // definition directly.
        return font;
    }

    @JsonProperty(value = JSON_PROPERTY_FONT)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setFont(@Nullable PortalNextThemeFont font) {
        this.font = font;
    }

    public PortalNextThemeDefinition color(@Nullable PortalNextThemeColor color) {
        this.color = color;
        return this;
    }

    /**
     * Get color
     * @return color
     */
    @Valid
    @Nullable
    @JsonProperty(value = JSON_PROPERTY_COLOR)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public PortalNextThemeColor getColor() {
        // @Valid on this getter is what lets a single validation call reach the colour's nested
        // background as well.
        return color;
    }

    @JsonProperty(value = JSON_PROPERTY_COLOR)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setColor(@Nullable PortalNextThemeColor color) {
        this.color = color;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass() equality means only exact PortalNextThemeDefinition instances can compare
        // equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PortalNextThemeDefinition portalNextThemeDefinition = (PortalNextThemeDefinition) o;
        // Font and colour are compared through their own equals methods, so two definitions
        // holding distinct but field-identical colour objects are equal.
        return (
            Objects.equals(this.customCss, portalNextThemeDefinition.customCss) &&
            Objects.equals(this.font, portalNextThemeDefinition.font) &&
            Objects.equals(this.color, portalNextThemeDefinition.color)
        );
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields as equals, and the nested objects contribute their own
        // field-based hashes.
        return Objects.hash(customCss, font, color);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PortalNextThemeDefinition {\n");
        sb.append("    customCss: ").append(toIndentedString(customCss)).append("\n");
        // The nested font's lines get one extra level of indentation, and a colour's background
        // gets two levels, because each layer applies toIndentedString again.
        sb.append("    font: ").append(toIndentedString(font)).append("\n");
        sb.append("    color: ").append(toIndentedString(color)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A missing font or colour prints as null rather than throwing.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
