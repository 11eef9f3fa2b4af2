/*
 * Describes the desired contents of a portal listing as exchanged in JSON: a natural identifier
 * and an ordered list of PortalListingApiEntry items. The list starts empty and can be replaced
 * whole or grown one entry at a time. Bean Validation, when run, checks the identifier's format
 * and cascades into every entry. equals, hashCode and toString cover both fields.
 */
package io.elbetix.apim.rest.api.automation.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import jakarta.annotation.Nonnull;
import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Pattern;
import jakarta.validation.constraints.Size;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@JsonPropertyOrder({ PortalListingSpec.JSON_PROPERTY_HRID, PortalListingSpec.JSON_PROPERTY_APIS })
public class PortalListingSpec {

    public static final String JSON_PROPERTY_HRID = "hrid";

    @Nonnull
    private String hrid;

    public static final String JSON_PROPERTY_APIS = "apis";

    // Starts as an empty mutable list so addApisItem works on a fresh object; apis and setApis
    // store the caller's list itself, not a copy, so later changes through either reference show
    // up here.
    @Nonnull
    private List<@Valid PortalListingApiEntry> apis = new ArrayList<>();

    public PortalListingSpec hrid(@Nonnull String hrid) {
        this.hrid = hrid;
        return this;
    }

    /**
     * The natural identifier of the portal listing.
     * @return hrid
     */
    @Nonnull
    @NotNull
    @Pattern(regexp = "^[a-zA-Z0-9][a-zA-Z0-9_.-]+[a-zA-Z0-9]$")
    @Size(max = 256)
    @JsonProperty(value = JSON_PROPERTY_HRID)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public String getHrid() {
        // Valid values are 3 to 256 characters that start and end with a letter or digit, with
        // letters, digits, '_', '.' or '-' between: "a.b" passes, "ab" fails because the middle
        // needs at least one character, and "-ab" fails on its first character.
        return hrid;
    }

    @JsonProperty(value = JSON_PROPERTY_HRID)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public void setHrid(@Nonnull String hrid) {
        this.hrid = hrid;
    }

    public PortalListingSpec apis(@Nonnull List<@Valid PortalListingApiEntry> apis) {
        this.apis = apis;
        return this;
    }

    public PortalListingSpec addApisItem(PortalListingApiEntry apisItem) {
        // Recreates the list after it was set to null; a list passed to apis or setApis that does
        // not support add makes this throw UnsupportedOperationException.
        if (this.apis == null) {
            this.apis = new ArrayList<>();
        }
        this.apis.add(apisItem);
        return this;
    }

    /**
     * Get apis
     * @return apis
     */
    @Nonnull
    @NotNull
    @Valid
    @JsonProperty(value = JSON_PROPERTY_APIS)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public List<@Valid PortalListingApiEntry> getApis() {
        return apis;
    }

    @JsonProperty(value = JSON_PROPERTY_APIS)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public void setApis(@Nonnull List<@Valid PortalListingApiEntry> apis) {
        this.apis = apis;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PortalListingSpec portalListingSpec = (PortalListingSpec) o;
        // List equality is element by element in order, so the same entries in a different order
        // make two specs unequal.
        return Objects.equals(this.hrid, portalListingSpec.hrid) && Objects.equals(this.apis, portalListingSpec.apis);
    }

    @Override
    public int hashCode() {
        return Objects.hash(hrid, apis);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PortalListingSpec {\n");
        sb.append("    hrid: ").append(toIndentedString(hrid)).append("\n");
        sb.append("    apis: ").append(toIndentedString(apis)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
