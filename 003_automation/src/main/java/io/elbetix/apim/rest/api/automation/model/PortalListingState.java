/*
 * Represents a portal listing as reported back: the hrid and apis of the spec plus five further
 * properties that have getters but no setters. Jackson builds it through the annotated
 * constructor, which takes only those five properties, and then fills hrid and apis through their
 * setters. Code elsewhere can change hrid and apis but has no way to change the other five after
 * construction. JSON output lists hrid and apis first, then the five read-only values, and equals,
 * hashCode and toString cover all seven fields.
 */
package io.elbetix.apim.rest.api.automation.model;

import com.fasterxml.jackson.annotation.JsonCreator;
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

@JsonPropertyOrder(
    { PortalListingState.JSON_PROPERTY_HRID, PortalListingState.JSON_PROPERTY_APIS, PortalListingState.JSON_PROPERTY_ID, PortalListingState.JSON_PROPERTY_ENVIRONMENT_ID, PortalListingState.JSON_PROPERTY_ORGANIZATION_ID, PortalListingState.JSON_PROPERTY_ERRORS, PortalListingState.JSON_PROPERTY_PORTAL_HRID }
)
public class PortalListingState {

    public static final String JSON_PROPERTY_HRID = "hrid";

    // Same format rule as the spec's hrid, checked only when a validator runs on getHrid.
    @Nonnull
    private String hrid;

    public static final String JSON_PROPERTY_APIS = "apis";

    // Starts empty, so a state deserialized without an "apis" property still holds an empty list
    // rather than null.
    @Nonnull
    private List<@Valid PortalListingApiEntry> apis = new ArrayList<>();

    public static final String JSON_PROPERTY_ID = "id";

    // This and the next four fields have no setter; only the constructor below can give them a
    // value, so the no-arg constructor leaves all five null.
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

    public PortalListingState() {}

    // Jackson calls this during deserialization and binds the five read-only properties by JSON
    // name, passing null for absent ones. hrid and apis are not parameters here and are applied
    // afterward through setHrid and setApis.
    @JsonCreator
    public PortalListingState(
        @JsonProperty(JSON_PROPERTY_ID) String id,
        @JsonProperty(JSON_PROPERTY_ENVIRONMENT_ID) String environmentId,
        @JsonProperty(JSON_PROPERTY_ORGANIZATION_ID) String organizationId,
        @JsonProperty(JSON_PROPERTY_ERRORS) Errors errors,
        @JsonProperty(JSON_PROPERTY_PORTAL_HRID) String portalHrid
    ) {
        // Delegating to the no-arg constructor leaves apis as the empty list before the five
        // values are copied in.
        this();
        this.id = id;
        this.environmentId = environmentId;
        this.organizationId = organizationId;
        this.errors = errors;
        this.portalHrid = portalHrid;
    }

    public PortalListingState hrid(@Nonnull String hrid) {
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
        return hrid;
    }

    @JsonProperty(value = JSON_PROPERTY_HRID)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public void setHrid(@Nonnull String hrid) {
        this.hrid = hrid;
    }

    public PortalListingState apis(@Nonnull List<@Valid PortalListingApiEntry> apis) {
        this.apis = apis;
        return this;
    }

    // Recreates the list when a caller has set apis to null, so adding does not throw
    // NullPointerException in that case.
    public PortalListingState addApisItem(PortalListingApiEntry apisItem) {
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
        // Returns the stored list itself, so a caller that adds to it changes this state and its
        // equality.
        return apis;
    }

    @JsonProperty(value = JSON_PROPERTY_APIS)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public void setApis(@Nonnull List<@Valid PortalListingApiEntry> apis) {
        this.apis = apis;
    }

    /**
     * Get id
     * @return id
     */
    @Nullable
    @JsonProperty(value = JSON_PROPERTY_ID)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public String getId() {
        // Read-only in Java but still written to JSON; with USE_DEFAULTS a null id may be omitted
        // or written as null, depending on mapper settings.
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
        // Valid makes a validator descend into the Errors value whenever it is not null.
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
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PortalListingState portalListingState = (PortalListingState) o;
        // Compares all seven fields, so two states with the same hrid and apis but different ids
        // or errors are unequal.
        return (
            Objects.equals(this.hrid, portalListingState.hrid) &&
            Objects.equals(this.apis, portalListingState.apis) &&
            Objects.equals(this.id, portalListingState.id) &&
            Objects.equals(this.environmentId, portalListingState.environmentId) &&
            Objects.equals(this.organizationId, portalListingState.organizationId) &&
            Objects.equals(this.errors, portalListingState.errors) &&
            Objects.equals(this.portalHrid, portalListingState.portalHrid)
        );
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields as equals, so the two stay consistent.
        return Objects.hash(hrid, apis, id, environmentId, organizationId, errors, portalHrid);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PortalListingState {\n");
        sb.append("    hrid: ").append(toIndentedString(hrid)).append("\n");
        sb.append("    apis: ").append(toIndentedString(apis)).append("\n");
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
        // Nested values such as the apis list print their own lines shifted right by four spaces;
        // a null field prints as the word null.
        return o.toString().replace("\n", "\n    ");
    }
}
