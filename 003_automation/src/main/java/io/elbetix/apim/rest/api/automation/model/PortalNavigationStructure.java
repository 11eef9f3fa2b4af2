/*
 * Holds a portal's navigation layout as one optional, ordered list of PortalNavigationPath items
 * for the top navbar, read and written by Jackson. The list starts empty and can be replaced or
 * set to null. addTopNavbarItem recreates the list when it is null before appending.
 */
package io.elbetix.apim.rest.api.automation.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import jakarta.annotation.Nullable;
import jakarta.validation.Valid;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@JsonPropertyOrder({ PortalNavigationStructure.JSON_PROPERTY_TOP_NAVBAR })
public class PortalNavigationStructure {

    public static final String JSON_PROPERTY_TOP_NAVBAR = "topNavbar";

    // Unlike the listing's apis, this list has no NotNull, so null passes validation, while Valid
    // still checks each element when the list is present.
    @Nullable
    private List<@Valid PortalNavigationPath> topNavbar = new ArrayList<>();

    public PortalNavigationStructure topNavbar(@Nullable List<@Valid PortalNavigationPath> topNavbar) {
        this.topNavbar = topNavbar;
        return this;
    }

    public PortalNavigationStructure addTopNavbarItem(PortalNavigationPath topNavbarItem) {
        if (this.topNavbar == null) {
            this.topNavbar = new ArrayList<>();
        }
        this.topNavbar.add(topNavbarItem);
        return this;
    }

    /**
     * Get topNavbar
     * @return topNavbar
     */
    @Nullable
    @Valid
    @JsonProperty(value = JSON_PROPERTY_TOP_NAVBAR)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public List<@Valid PortalNavigationPath> getTopNavbar() {
        return topNavbar;
    }

    // Stores the given list without copying; with USE_DEFAULTS a null list may be left out of the
    // JSON, depending on mapper settings.
    @JsonProperty(value = JSON_PROPERTY_TOP_NAVBAR)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setTopNavbar(@Nullable List<@Valid PortalNavigationPath> topNavbar) {
        this.topNavbar = topNavbar;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PortalNavigationStructure portalNavigationStructure = (PortalNavigationStructure) o;
        // Order matters: the same paths in another order make two structures unequal, and a null
        // list differs from an empty one.
        return Objects.equals(this.topNavbar, portalNavigationStructure.topNavbar);
    }

    @Override
    public int hashCode() {
        return Objects.hash(topNavbar);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PortalNavigationStructure {\n");
        sb.append("    topNavbar: ").append(toIndentedString(topNavbar)).append("\n");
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
        // Lets the list's multi-line element output indent under the topNavbar label.
        return o.toString().replace("\n", "\n    ");
    }
}
