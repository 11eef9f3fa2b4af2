/*
 * Describes a portal theme: a required hrid, name and PortalNextThemeDefinition, plus four
 * optional strings for the logo, optional logo, favicon and background image. The definition opens
 * a tree that goes from the definition to its font and colour, and from the colour to its
 * background. Each step in that tree has a @Valid getter, so one validation call on a theme spec
 * checks the whole tree. The hrid follows the same pattern and size rules as PortalSpec's. Fluent
 * methods and setters write the same fields, and equals, hashCode and toString cover all seven.
 */
package io.elbetix.apim.rest.api.automation.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;
import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Pattern;
import jakarta.validation.constraints.Size;

import java.util.Objects;

/**
 * Output keys appear in the order hrid, name, definition, then the four image fields.
 */
@JsonPropertyOrder({
    PortalThemeSpec.JSON_PROPERTY_HRID,
    PortalThemeSpec.JSON_PROPERTY_NAME,
    PortalThemeSpec.JSON_PROPERTY_DEFINITION,
    PortalThemeSpec.JSON_PROPERTY_LOGO,
    PortalThemeSpec.JSON_PROPERTY_OPTIONAL_LOGO,
    PortalThemeSpec.JSON_PROPERTY_FAVICON,
    PortalThemeSpec.JSON_PROPERTY_BACKGROUND_IMAGE,
})
public class PortalThemeSpec {

    public static final String JSON_PROPERTY_HRID = "hrid";
    // Like every @Nonnull field here, hrid starts null after construction and is rejected only
    // when a validator checks the getter's @NotNull.
    @Nonnull
    private String hrid;

    public static final String JSON_PROPERTY_NAME = "name";
    @Nonnull
    private String name;

    public static final String JSON_PROPERTY_DEFINITION = "definition";
    // The definition is required: its getter has both @NotNull and @Valid, so a missing definition
    // fails validation, and a present one has its nested constraints checked.
    @Nonnull
    private PortalNextThemeDefinition definition;

    public static final String JSON_PROPERTY_LOGO = "logo";
    // The four image fields are plain strings with no pattern or size rule in this class, so any
    // text, including an empty string, passes validation.
    @Nullable
    private String logo;

    public static final String JSON_PROPERTY_OPTIONAL_LOGO = "optionalLogo";
    @Nullable
    private String optionalLogo;

    public static final String JSON_PROPERTY_FAVICON = "favicon";
    @Nullable
    private String favicon;

    public static final String JSON_PROPERTY_BACKGROUND_IMAGE = "backgroundImage";
    @Nullable
    private String backgroundImage;

    public PortalThemeSpec() {}

    // Stores the value without checking it; an hrid such as "x_" is accepted here and fails only
    // later under validation.
    public PortalThemeSpec hrid(@Nonnull String hrid) {
        this.hrid = hrid;
        return this;
    }

    /**
     * Get hrid
     * @return hrid
     */
    @NotNull
    @Pattern(regexp = "^[a-zA-Z0-9][a-zA-Z0-9_.-]+[a-zA-Z0-9]$")
    @Size(max = 256)
    @jakarta.annotation.Nonnull
    @JsonProperty(value = JSON_PROPERTY_HRID)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public String getHrid() {
        // Same rule as the portal hrid: letters or digits at both ends and at least one allowed
        // character between them, so "theme.dark" passes while "x_" and "ab" fail. The length is
        // capped at 256.
        return hrid;
    }

    // ALWAYS writes the hrid key even when it is null, so output always names it.
    @JsonProperty(value = JSON_PROPERTY_HRID)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public void setHrid(@Nonnull String hrid) {
        this.hrid = hrid;
    }

    public PortalThemeSpec name(@Nonnull String name) {
        this.name = name;
        return this;
    }

    /**
     * Get name
     * @return name
     */
    @NotNull
    @jakarta.annotation.Nonnull
    @JsonProperty(value = JSON_PROPERTY_NAME)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public String getName() {
        return name;
    }

    @JsonProperty(value = JSON_PROPERTY_NAME)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public void setName(@Nonnull String name) {
        this.name = name;
    }

    // Stores the caller's definition object itself, so later edits to that definition, or to its
    // font or colour, change this spec's equality and hash.
    public PortalThemeSpec definition(@Nonnull PortalNextThemeDefinition definition) {
        this.definition = definition;
        return this;
    }

    /**
     * Get definition
     * @return definition
     */
    @NotNull
    @Valid
    @jakarta.annotation.Nonnull
    @JsonProperty(value = JSON_PROPERTY_DEFINITION)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public PortalNextThemeDefinition getDefinition() {
        // Returns the live definition, so nested edits made through the result take effect in this
        // spec.
        return definition;
    }

    // Jackson calls this setter while reading JSON; a missing definition key leaves the field
    // null, which only validation then reports.
    @JsonProperty(value = JSON_PROPERTY_DEFINITION)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public void setDefinition(@Nonnull PortalNextThemeDefinition definition) {
        this.definition = definition;
    }

    public PortalThemeSpec logo(@Nullable String logo) {
        this.logo = logo;
        return this;
    }

    /**
     * Get logo
     * @return logo
     */
    @Nullable
    @JsonProperty(value = JSON_PROPERTY_LOGO)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public String getLogo() {
        return logo;
    }

    @JsonProperty(value = JSON_PROPERTY_LOGO)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setLogo(@Nullable String logo) {
        this.logo = logo;
    }

    // Nothing in this class links optionalLogo to logo, so either can be set without the other.
    public PortalThemeSpec optionalLogo(@Nullable String optionalLogo) {
        this.optionalLogo = optionalLogo;
        return this;
    }

    /**
     * Get optionalLogo
     * @return optionalLogo
     */
    @Nullable
    @JsonProperty(value = JSON_PROPERTY_OPTIONAL_LOGO)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public String getOptionalLogo() {
        return optionalLogo;
    }

    @JsonProperty(value = JSON_PROPERTY_OPTIONAL_LOGO)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setOptionalLogo(@Nullable String optionalLogo) {
        this.optionalLogo = optionalLogo;
    }

    public PortalThemeSpec favicon(@Nullable String favicon) {
        this.favicon = favicon;
        return this;
    }

    /**
     * Get favicon
     * @return favicon
     */
    @Nullable
    @JsonProperty(value = JSON_PROPERTY_FAVICON)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public String getFavicon() {
        return favicon;
    }

    @JsonProperty(value = JSON_PROPERTY_FAVICON)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setFavicon(@Nullable String favicon) {
        this.favicon = favicon;
    }

    // Setting null clears the background image; with USE_DEFAULTS its presence in output then
    // depends on mapper configuration.
    public PortalThemeSpec backgroundImage(@Nullable String backgroundImage) {
        this.backgroundImage = backgroundImage;
        return this;
    }

    /**
     * Get backgroundImage
     * @return backgroundImage
     */
    @Nullable
    @JsonProperty(value = JSON_PROPERTY_BACKGROUND_IMAGE)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public String getBackgroundImage() {
        return backgroundImage;
    }

    @JsonProperty(value = JSON_PROPERTY_BACKGROUND_IMAGE)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setBackgroundImage(@Nullable String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass() equality means a subclass instance never equals a plain PortalThemeSpec.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PortalThemeSpec portalThemeSpec = (PortalThemeSpec) o;
        // The definition comparison goes down through the definition, colour and background equals
        // methods, so equality is field-by-field across the whole tree.
        return (
            Objects.equals(this.hrid, portalThemeSpec.hrid) &&
            Objects.equals(this.name, portalThemeSpec.name) &&
            Objects.equals(this.definition, portalThemeSpec.definition) &&
            Objects.equals(this.logo, portalThemeSpec.logo) &&
            Objects.equals(this.optionalLogo, portalThemeSpec.optionalLogo) &&
            Objects.equals(this.favicon, portalThemeSpec.favicon) &&
            Objects.equals(this.backgroundImage, portalThemeSpec.backgroundImage)
        );
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields as equals; because the definition hashes its nested
        // objects, changing a colour inside it changes this hash.
        return Objects.hash(hrid, name, definition, logo, optionalLogo, favicon, backgroundImage);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PortalThemeSpec {\n");
        sb.append("    hrid: ").append(toIndentedString(hrid)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        // The definition's block is indented once here, its colour block twice, and the colour's
        // background three times, because each layer applies toIndentedString to the next.
        sb.append("    definition: ").append(toIndentedString(definition)).append("\n");
        sb.append("    logo: ").append(toIndentedString(logo)).append("\n");
        sb.append("    optionalLogo: ").append(toIndentedString(optionalLogo)).append("\n");
        sb.append("    favicon: ").append(toIndentedString(favicon)).append("\n");
        sb.append("    backgroundImage: ").append(toIndentedString(backgroundImage)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as null instead of throwing.
        if (o == null) {
            return "null";
        }
        // Replacing each newline with a newline plus four spaces shifts every line after the
        // first, which is how nested blocks line up under their key.
        return o.toString().replace("\n", "\n    ");
    }
}
