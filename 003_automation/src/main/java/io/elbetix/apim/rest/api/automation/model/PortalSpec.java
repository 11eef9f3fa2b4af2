/*
 * Top-level description of a portal. It holds a required hrid and name, an optional navigation
 * structure, an ordered list of navigation paths and the hrid of the active theme. The active
 * theme is kept only as an identifier string, and nothing in this class checks it against any
 * PortalThemeSpec hrid. Fluent methods, plain setters and addNavigationItem all write the same
 * fields. equals, hashCode and toString cover all five of them.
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

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Serialized keys appear in the order hrid, name, structure, navigation, activeThemeHrid.
 */
@JsonPropertyOrder({
    PortalSpec.JSON_PROPERTY_HRID,
    PortalSpec.JSON_PROPERTY_NAME,
    PortalSpec.JSON_PROPERTY_STRUCTURE,
    PortalSpec.JSON_PROPERTY_NAVIGATION,
    PortalSpec.JSON_PROPERTY_ACTIVE_THEME_HRID,
})
public class PortalSpec {

    public static final String JSON_PROPERTY_HRID = "hrid";
    // @Nonnull is only a marker here: the no-argument constructor leaves hrid null, and a missing
    // value is rejected only when a Bean Validation validator checks the @NotNull on the getter.
    @Nonnull
    private String hrid;

    public static final String JSON_PROPERTY_NAME = "name";
    @Nonnull
    private String name;

    public static final String JSON_PROPERTY_STRUCTURE = "structure";
    @Nullable
    private PortalNavigationStructure structure;

    public static final String JSON_PROPERTY_NAVIGATION = "navigation";
    // Starting with an empty list lets addNavigationItem append on a fresh instance, though
    // navigation(null) or setNavigation(null) can still set the field to null.
    @Nullable
    private List<@Valid PortalNavigationPath> navigation = new ArrayList<>();

    public static final String JSON_PROPERTY_ACTIVE_THEME_HRID = "activeThemeHrid";
    @Nullable
    private String activeThemeHrid;

    public PortalSpec() {}

    // Accepts any string; the pattern and size rules on the getter apply only when validation
    // runs, not at assignment.
    public PortalSpec hrid(@Nonnull String hrid) {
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
        // The @Pattern requires a letter or digit at both ends with one or more of letters,
        // digits, underscore, dot or hyphen between them, so the minimum length is 3: "my-portal"
        // and "a.b" pass, while "ab", "-ab" and "ab_" fail. @Size caps the length at 256. A null
        // hrid passes @Pattern and is caught only by @NotNull.
        return hrid;
    }

    // ALWAYS means the hrid key is written even when its value is null, unlike the optional fields
    // that use USE_DEFAULTS.
    @JsonProperty(value = JSON_PROPERTY_HRID)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public void setHrid(@Nonnull String hrid) {
        this.hrid = hrid;
    }

    public PortalSpec name(@Nonnull String name) {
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
        // Name has no pattern or length rule, only @NotNull, so an empty string passes validation.
        return name;
    }

    @JsonProperty(value = JSON_PROPERTY_NAME)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public void setName(@Nonnull String name) {
        this.name = name;
    }

    public PortalSpec structure(@Nullable PortalNavigationStructure structure) {
        this.structure = structure;
        return this;
    }

    /**
     * Get structure
     * @return structure
     */
    @Valid
    @Nullable
    @JsonProperty(value = JSON_PROPERTY_STRUCTURE)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public PortalNavigationStructure getStructure() {
        return structure;
    }

    @JsonProperty(value = JSON_PROPERTY_STRUCTURE)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setStructure(@Nullable PortalNavigationStructure structure) {
        this.structure = structure;
    }

    // Keeps the caller's list object, so later addNavigationItem calls append into that same list;
    // if it is unmodifiable, such as one from List.of, those calls throw
    // UnsupportedOperationException.
    public PortalSpec navigation(@Nullable List<@Valid PortalNavigationPath> navigation) {
        this.navigation = navigation;
        return this;
    }

    public PortalSpec addNavigationItem(PortalNavigationPath navigationItem) {
        // Recreates an empty list when the field was nulled, so appending never fails on a null
        // list.
        if (this.navigation == null) {
            this.navigation = new ArrayList<>();
        }

        // Appends at the end, keeping insertion order; duplicate and null items are accepted
        // without any check.
        this.navigation.add(navigationItem);
        return this;
    }

    /**
     * Get navigation
     * @return navigation
     */
    @Valid
    @Nullable
    @JsonProperty(value = JSON_PROPERTY_NAVIGATION)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public List<@Valid PortalNavigationPath> getNavigation() {
        // Returns the live list, not a copy, so changes made through the result alter this spec
        // and its hashCode.
        return navigation;
    }

    @JsonProperty(value = JSON_PROPERTY_NAVIGATION)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setNavigation(@Nullable List<@Valid PortalNavigationPath> navigation) {
        this.navigation = navigation;
    }

    // Holds only a theme identifier; a null value means no theme is named here.
    public PortalSpec activeThemeHrid(@Nullable String activeThemeHrid) {
        this.activeThemeHrid = activeThemeHrid;
        return this;
    }

    /**
     * Get activeThemeHrid
     * @return activeThemeHrid
     */
    @Nullable
    @JsonProperty(value = JSON_PROPERTY_ACTIVE_THEME_HRID)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public String getActiveThemeHrid() {
        return activeThemeHrid;
    }

    @JsonProperty(value = JSON_PROPERTY_ACTIVE_THEME_HRID)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setActiveThemeHrid(@Nullable String activeThemeHrid) {
        this.activeThemeHrid = activeThemeHrid;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PortalSpec portalSpec = (PortalSpec) o;
        // An empty navigation list and a null one are not equal, so a fresh instance differs from
        // one on which navigation(null) was called.
        return (
            Objects.equals(this.hrid, portalSpec.hrid) &&
            Objects.equals(this.name, portalSpec.name) &&
            Objects.equals(this.structure, portalSpec.structure) &&
            Objects.equals(this.navigation, portalSpec.navigation) &&
            Objects.equals(this.activeThemeHrid, portalSpec.activeThemeHrid)
        );
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals; the list's hash depends on its items in order, so
        // reordering paths changes the hash.
        return Objects.hash(hrid, name, structure, navigation, activeThemeHrid);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PortalSpec {\n");
        sb.append("    hrid: ").append(toIndentedString(hrid)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    structure: ").append(toIndentedString(structure)).append("\n");
        // A list's toString is usually single-line, but any newline inside a path's own toString
        // is indented like other nested values.
        sb.append("    navigation: ").append(toIndentedString(navigation)).append("\n");
        sb.append("    activeThemeHrid: ").append(toIndentedString(activeThemeHrid)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the word null instead of throwing.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
