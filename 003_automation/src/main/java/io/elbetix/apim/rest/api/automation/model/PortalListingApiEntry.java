/*
 * Holds one API's placement in a portal listing: a required natural identifier and location, plus
 * an optional order and visibility, mapped to and from JSON by Jackson. Each property has a fluent
 * method that sets it and returns this for chaining, and a plain setter that Jackson calls during
 * deserialization. Both kinds store the value as given without checking it. The required fields
 * are enforced only when a Bean Validation validator runs over the getters, and equals, hashCode
 * and toString all cover the same four fields.
 */
package io.elbetix.apim.rest.api.automation.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;
import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.Objects;

/**
 * Jackson writes the four properties in this order, e.g.
 * {"apiHrid":…,"location":…,"order":…,"visibility":…}, whatever order the fields or methods are
 * declared in.
 */
@JsonPropertyOrder({ PortalListingApiEntry.JSON_PROPERTY_API_HRID, PortalListingApiEntry.JSON_PROPERTY_LOCATION, PortalListingApiEntry.JSON_PROPERTY_ORDER, PortalListingApiEntry.JSON_PROPERTY_VISIBILITY })
public class PortalListingApiEntry {

    public static final String JSON_PROPERTY_API_HRID = "apiHrid";

    // Nonnull here is only a marker and nothing at runtime stops a null being stored; the NotNull
    // on the getter is what a validator checks.
    @Nonnull
    private String apiHrid;

    public static final String JSON_PROPERTY_LOCATION = "location";

    @Nonnull
    private String location;

    public static final String JSON_PROPERTY_ORDER = "order";

    // Boxed so it can be absent; no range constraint applies, so zero and negative numbers pass
    // validation as well as null.
    @Nullable
    private Integer order;

    public static final String JSON_PROPERTY_VISIBILITY = "visibility";

    @Nullable
    private PortalVisibility visibility;

    public PortalListingApiEntry apiHrid(@Nonnull String apiHrid) {
        this.apiHrid = apiHrid;
        return this;
    }

    /**
     * The natural identifier of the API to include in the portal listing.
     * @return apiHrid
     */
    @Nonnull
    @NotNull
    @JsonProperty(value = JSON_PROPERTY_API_HRID)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public String getApiHrid() {
        return apiHrid;
    }

    // ALWAYS on this accessor pair means a null apiHrid is still written as "apiHrid": null rather
    // than dropped, so a reader of the JSON sees the missing required value.
    @JsonProperty(value = JSON_PROPERTY_API_HRID)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public void setApiHrid(@Nonnull String apiHrid) {
        this.apiHrid = apiHrid;
    }

    public PortalListingApiEntry location(@Nonnull String location) {
        this.location = location;
        return this;
    }

    /**
     * The location of the API in the portal listing.
     * @return location
     */
    @Nonnull
    @NotNull
    @JsonProperty(value = JSON_PROPERTY_LOCATION)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public String getLocation() {
        return location;
    }

    @JsonProperty(value = JSON_PROPERTY_LOCATION)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public void setLocation(@Nonnull String location) {
        this.location = location;
    }

    public PortalListingApiEntry order(@Nullable Integer order) {
        this.order = order;
        return this;
    }

    /**
     * The order of the API in the portal listing.
     * @return order
     */
    @Nullable
    @JsonProperty(value = JSON_PROPERTY_ORDER)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public Integer getOrder() {
        return order;
    }

    // USE_DEFAULTS defers to the class- or mapper-level inclusion setting, so whether a null order
    // appears in the output depends on how the ObjectMapper is configured.
    @JsonProperty(value = JSON_PROPERTY_ORDER)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setOrder(@Nullable Integer order) {
        this.order = order;
    }

    public PortalListingApiEntry visibility(@Nullable PortalVisibility visibility) {
        this.visibility = visibility;
        return this;
    }

    /**
     * Get visibility
     * @return visibility
     */
    @Nullable
    @Valid
    @JsonProperty(value = JSON_PROPERTY_VISIBILITY)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public PortalVisibility getVisibility() {
        return visibility;
    }

    @JsonProperty(value = JSON_PROPERTY_VISIBILITY)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setVisibility(@Nullable PortalVisibility visibility) {
        this.visibility = visibility;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass rather than instanceof, so an instance of a subclass never equals a plain
        // PortalListingApiEntry even when every field matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PortalListingApiEntry portalListingApiEntry = (PortalListingApiEntry) o;
        // Null-safe field comparison: two entries that both lack order and visibility are equal
        // when apiHrid and location match.
        return (
            Objects.equals(this.apiHrid, portalListingApiEntry.apiHrid) &&
            Objects.equals(this.location, portalListingApiEntry.location) &&
            Objects.equals(this.order, portalListingApiEntry.order) &&
            Objects.equals(this.visibility, portalListingApiEntry.visibility)
        );
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal entries always produce the same hash.
        return Objects.hash(apiHrid, location, order, visibility);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PortalListingApiEntry {\n");
        sb.append("    apiHrid: ").append(toIndentedString(apiHrid)).append("\n");
        sb.append("    location: ").append(toIndentedString(location)).append("\n");
        sb.append("    order: ").append(toIndentedString(order)).append("\n");
        sb.append("    visibility: ").append(toIndentedString(visibility)).append("\n");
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
        // Indents every continuation line so a nested value's multi-line output sits one level
        // deeper, e.g. "x\ny" becomes "x\n    y".
        return o.toString().replace("\n", "\n    ");
    }
}
