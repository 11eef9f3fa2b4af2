/*
 * Carries a portal listing's status values, all optional and all read-only from Java. Jackson
 * fills them through the annotated constructor, and other code only reads them through getters. It
 * holds the same five properties that PortalListingState adds to the spec fields, in the same JSON
 * order, without hrid or apis. equals, hashCode and toString cover all five.
 */
package io.elbetix.apim.rest.api.automation.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import jakarta.annotation.Nullable;
import jakarta.validation.Valid;

import java.util.Objects;

@JsonPropertyOrder(
    { PortalListingStatus.JSON_PROPERTY_ID, PortalListingStatus.JSON_PROPERTY_ENVIRONMENT_ID, PortalListingStatus.JSON_PROPERTY_ORGANIZATION_ID, PortalListingStatus.JSON_PROPERTY_ERRORS, PortalListingStatus.JSON_PROPERTY_PORTAL_HRID }
)
public class PortalListingStatus {

    // The JSON names are public constants, so the property-order annotation and the constructor's
    // parameter bindings share one spelling.
    public static final String JSON_PROPERTY_ID = "id";

    @Nullable
    private String id;

    public static final String JSON_PROPERTY_ENVIRONMENT_ID = "environmentId";

    @Nullable
    private String environmentId;

    public static final String JSON_PROPERTY_ORGANIZATION_ID = "organizationId";

    @Nullable
    private String organizationId;

    public static final String JSON_PROPERTY_ERRORS = "errors";

    @Nullable
    private Errors errors;

    public static final String JSON_PROPERTY_PORTAL_HRID = "portalHrid";

    @Nullable
    private String portalHrid;

    // Leaves every field null; since there are no setters, an object made this way stays empty.
    public PortalListingStatus() {}

    // Binds each parameter to its JSON property by name, so the order of properties in the input
    // does not matter; any that are missing arrive as null.
    @JsonCreator
    public PortalListingStatus(
        @JsonProperty(JSON_PROPERTY_ID) String id,
        @JsonProperty(JSON_PROPERTY_ENVIRONMENT_ID) String environmentId,
        @JsonProperty(JSON_PROPERTY_ORGANIZATION_ID) String organizationId,
        @JsonProperty(JSON_PROPERTY_ERRORS) Errors errors,
        @JsonProperty(JSON_PROPERTY_PORTAL_HRID) String portalHrid
    ) {
        this();
        this.id = id;
        this.environmentId = environmentId;
        this.organizationId = organizationId;
        this.errors = errors;
        this.portalHrid = portalHrid;
    }

    /**
     * Get id
     * @return id
     */
    @Nullable
    @JsonProperty(value = JSON_PROPERTY_ID)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public String getId() {
        // USE_DEFAULTS on this and the other getters means null values follow the mapper's
        // inclusion setting rather than always being written.
        return id;
    }

    /**
     * Get environmentId
     * @return environmentId
     */
    @Nullable
    @JsonProperty(value = JSON_PROPERTY_ENVIRONMENT_ID)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public String getEnvironmentId() {
        return environmentId;
    }

    /**
     * Get organizationId
     * @return organizationId
     */
    @Nullable
    @JsonProperty(value = JSON_PROPERTY_ORGANIZATION_ID)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public String getOrganizationId() {
        return organizationId;
    }

    /**
     * Get errors
     * @return errors
     */
    @Nullable
    @Valid
    @JsonProperty(value = JSON_PROPERTY_ERRORS)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public Errors getErrors() {
        // Valid makes a validator descend into the Errors value; a null errors passes, since there
        // is no NotNull.
        return errors;
    }

    /**
     * Get portalHrid
     * @return portalHrid
     */
    @Nullable
    @JsonProperty(value = JSON_PROPERTY_PORTAL_HRID)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public String getPortalHrid() {
        return portalHrid;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison keeps a subclass instance from ever equaling a
        // PortalListingStatus.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PortalListingStatus portalListingStatus = (PortalListingStatus) o;
        // Null-safe on every field, so two statuses built by the no-arg constructor are equal.
        return (
            Objects.equals(this.id, portalListingStatus.id) &&
            Objects.equals(this.environmentId, portalListingStatus.environmentId) &&
            Objects.equals(this.organizationId, portalListingStatus.organizationId) &&
            Objects.equals(this.errors, portalListingStatus.errors) &&
            Objects.equals(this.portalHrid, portalListingStatus.portalHrid)
        );
    }

    @Override
    public int hashCode() {
        // Same five fields as equals, in the same order.
        return Objects.hash(id, environmentId, organizationId, errors, portalHrid);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PortalListingStatus {\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    environmentId: ").append(toIndentedString(environmentId)).append("\n");
        sb.append("    organizationId: ").append(toIndentedString(organizationId)).append("\n");
        sb.append("    errors: ").append(toIndentedString(errors)).append("\n");
        sb.append("    portalHrid: ").append(toIndentedString(portalHrid)).append("\n");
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
        // Shifts every line after the first by four spaces so nested output lines up under its
        // label; a null field prints as null.
        return o.toString().replace("\n", "\n    ");
    }
}
