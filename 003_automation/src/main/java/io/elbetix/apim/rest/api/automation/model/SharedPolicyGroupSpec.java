/*
 * Describes a Shared Policy Group as a mutable bean that Jackson reads and writes under the
 * property names held in the constants, and that Bean Validation checks through constraints on the
 * getters. The steps list nests StepV4 objects, and @Valid on its getter extends validation into
 * each of them, as it does into the apiType and phase values. Fields can be filled through setters
 * or through fluent methods returning this; none of them check their input, so rules such as the
 * hrid pattern only apply when a validator runs. equals, hashCode and toString all cover the same
 * seven fields.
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
 * Sets the order of JSON keys on output, from hrid through steps.
 */
@JsonPropertyOrder(
    {
        SharedPolicyGroupSpec.JSON_PROPERTY_HRID,
        SharedPolicyGroupSpec.JSON_PROPERTY_API_TYPE,
        SharedPolicyGroupSpec.JSON_PROPERTY_DESCRIPTION,
        SharedPolicyGroupSpec.JSON_PROPERTY_PREREQUISITE_MESSAGE,
        SharedPolicyGroupSpec.JSON_PROPERTY_NAME,
        SharedPolicyGroupSpec.JSON_PROPERTY_PHASE,
        SharedPolicyGroupSpec.JSON_PROPERTY_STEPS,
    }
)
public class SharedPolicyGroupSpec {

    public static final String JSON_PROPERTY_HRID = "hrid";

    @Nonnull
    private String hrid;

    public static final String JSON_PROPERTY_API_TYPE = "apiType";

    @Nonnull
    private ApiType apiType;

    public static final String JSON_PROPERTY_DESCRIPTION = "description";

    @Nullable
    private String description;

    public static final String JSON_PROPERTY_PREREQUISITE_MESSAGE = "prerequisiteMessage";

    @Nullable
    private String prerequisiteMessage;

    public static final String JSON_PROPERTY_NAME = "name";

    @Nonnull
    private String name;

    public static final String JSON_PROPERTY_PHASE = "phase";

    @Nonnull
    private FlowPhase phase;

    public static final String JSON_PROPERTY_STEPS = "steps";

    // Starts as an empty list, so a spec whose JSON omits steps holds an empty list, while an
    // explicit null replaces it with null; equals treats those two states as different.
    @Nullable
    private List<StepV4> steps = new ArrayList<>();

    public SharedPolicyGroupSpec() {
    }

    // Accepts any value; only validation applies the getter's rules: a letter followed by at least
    // two letters, digits, underscores or hyphens, at most 256 characters. So "a-1" passes, while
    // "ab" (too short) and "1abc" (leading digit) fail.
    public SharedPolicyGroupSpec hrid(@Nonnull String hrid) {
        this.hrid = hrid;
        return this;
    }

    /**
     * Human readable identifier of the Shared Policy Group
     *
     * @return hrid
     */
    @NotNull
    @Nonnull
    @Pattern(regexp = "^[a-zA-Z][a-zA-Z0-9_-]{2,}$")
    @Size(max = 256)
    @JsonProperty(JSON_PROPERTY_HRID)
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public String getHrid() {
        return hrid;
    }

    @JsonProperty(JSON_PROPERTY_HRID)
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public void setHrid(@Nonnull String hrid) {
        this.hrid = hrid;
    }

    public SharedPolicyGroupSpec apiType(@Nonnull ApiType apiType) {
        this.apiType = apiType;
        return this;
    }

    // @NotNull with ALWAYS means a missing apiType is reported by validation and still written to
    // JSON as null; @Valid checks the ApiType value's own constraints.
    @NotNull
    @Nonnull
    @Valid
    @JsonProperty(JSON_PROPERTY_API_TYPE)
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public ApiType getApiType() {
        return apiType;
    }

    @JsonProperty(JSON_PROPERTY_API_TYPE)
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public void setApiType(@Nonnull ApiType apiType) {
        this.apiType = apiType;
    }

    // The 1024-character limit on getDescription does not fire for null, since Bean Validation
    // size checks pass null values; the same holds for prerequisiteMessage.
    public SharedPolicyGroupSpec description(@Nullable String description) {
        this.description = description;
        return this;
    }

    /**
     * Description of the Shared Policy Group
     *
     * @return description
     */
    @Nullable
    @Size(max = 1024)
    @JsonProperty(JSON_PROPERTY_DESCRIPTION)
    @JsonInclude(JsonInclude.Include.USE_DEFAULTS)
    public String getDescription() {
        return description;
    }

    @JsonProperty(JSON_PROPERTY_DESCRIPTION)
    @JsonInclude(JsonInclude.Include.USE_DEFAULTS)
    public void setDescription(@Nullable String description) {
        this.description = description;
    }

    public SharedPolicyGroupSpec prerequisiteMessage(@Nullable String prerequisiteMessage) {
        this.prerequisiteMessage = prerequisiteMessage;
        return this;
    }

    /**
     * Prerequisite Message of the Shared Policy Group
     *
     * @return prerequisiteMessage
     */
    @Nullable
    @Size(max = 1024)
    @JsonProperty(JSON_PROPERTY_PREREQUISITE_MESSAGE)
    @JsonInclude(JsonInclude.Include.USE_DEFAULTS)
    public String getPrerequisiteMessage() {
        return prerequisiteMessage;
    }

    @JsonProperty(JSON_PROPERTY_PREREQUISITE_MESSAGE)
    @JsonInclude(JsonInclude.Include.USE_DEFAULTS)
    public void setPrerequisiteMessage(@Nullable String prerequisiteMessage) {
        this.prerequisiteMessage = prerequisiteMessage;
    }

    // Unlike description, name is both required and capped, at 512 characters.
    public SharedPolicyGroupSpec name(@Nonnull String name) {
        this.name = name;
        return this;
    }

    /**
     * Name of the Shared Policy Group
     *
     * @return name
     */
    @NotNull
    @Nonnull
    @Size(max = 512)
    @JsonProperty(JSON_PROPERTY_NAME)
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public String getName() {
        return name;
    }

    @JsonProperty(JSON_PROPERTY_NAME)
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public void setName(@Nonnull String name) {
        this.name = name;
    }

    public SharedPolicyGroupSpec phase(@Nonnull FlowPhase phase) {
        this.phase = phase;
        return this;
    }

    // Required like apiType and validated into its FlowPhase value through @Valid.
    @NotNull
    @Nonnull
    @Valid
    @JsonProperty(JSON_PROPERTY_PHASE)
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public FlowPhase getPhase() {
        return phase;
    }

    @JsonProperty(JSON_PROPERTY_PHASE)
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public void setPhase(@Nonnull FlowPhase phase) {
        this.phase = phase;
    }

    // Stores the given list itself, not a copy, so addStepsItem later adds to the caller's list,
    // and fails if that list is unmodifiable, such as one from List.of.
    public SharedPolicyGroupSpec steps(@Nullable List<StepV4> steps) {
        this.steps = steps;
        return this;
    }

    public SharedPolicyGroupSpec addStepsItem(StepV4 stepsItem) {
        // Recreates the list when steps was set to null, so adding works after steps(null) or
        // setSteps(null).
        if (this.steps == null) {
            this.steps = new ArrayList<>();
        }
        this.steps.add(stepsItem);
        return this;
    }

    // @Valid extends validation to each StepV4 in the list, so a step with a missing policy makes
    // the whole spec invalid.
    @Nullable
    @Valid
    @JsonProperty(JSON_PROPERTY_STEPS)
    @JsonInclude(JsonInclude.Include.USE_DEFAULTS)
    public List<StepV4> getSteps() {
        return steps;
    }

    @JsonProperty(JSON_PROPERTY_STEPS)
    @JsonInclude(JsonInclude.Include.USE_DEFAULTS)
    public void setSteps(@Nullable List<StepV4> steps) {
        this.steps = steps;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match, so subclass instances are never equal to a SharedPolicyGroupSpec.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SharedPolicyGroupSpec sharedPolicyGroupSpec = (SharedPolicyGroupSpec) o;
        // Lists compare element by element in order, so the same steps in a different order make
        // two specs unequal.
        return (
            Objects.equals(this.hrid, sharedPolicyGroupSpec.hrid) &&
            Objects.equals(this.apiType, sharedPolicyGroupSpec.apiType) &&
            Objects.equals(this.description, sharedPolicyGroupSpec.description) &&
            Objects.equals(this.prerequisiteMessage, sharedPolicyGroupSpec.prerequisiteMessage) &&
            Objects.equals(this.name, sharedPolicyGroupSpec.name) &&
            Objects.equals(this.phase, sharedPolicyGroupSpec.phase) &&
            Objects.equals(this.steps, sharedPolicyGroupSpec.steps)
        );
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal specs hash alike, and the steps list
        // contributes its own order-sensitive hash.
        return Objects.hash(hrid, apiType, description, prerequisiteMessage, name, phase, steps);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SharedPolicyGroupSpec {\n");
        sb.append("    hrid: ").append(toIndentedString(hrid)).append("\n");
        sb.append("    apiType: ").append(toIndentedString(apiType)).append("\n");
        sb.append("    description: ").append(toIndentedString(description)).append("\n");
        sb.append("    prerequisiteMessage: ").append(toIndentedString(prerequisiteMessage)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    phase: ").append(toIndentedString(phase)).append("\n");
        // A non-empty steps list prints each StepV4's multi-line text; toIndentedString shifts
        // those lines four spaces right to keep them under the steps label.
        sb.append("    steps: ").append(toIndentedString(steps)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Null prints as null; other values get four spaces after each newline so nested output
        // stays indented.
        return o.toString().replace("\n", "\n    ");
    }
}
