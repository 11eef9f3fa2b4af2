/*
 * Describes one policy step as a mutable bean for Jackson and Bean Validation, used as the element
 * type of the steps list in SharedPolicyGroupSpec. Only policy and enabled are required; the
 * others are optional text or an untyped configuration object, with character limits checked on
 * validation. Fluent methods and setters write the same fields without checks, and equals,
 * hashCode and toString all read all seven fields.
 */
package io.elbetix.apim.rest.api.automation.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import java.util.Objects;

/**
 * Keeps name first and messageCondition last in serialized JSON whatever the class layout.
 */
@JsonPropertyOrder(
    {
        StepV4.JSON_PROPERTY_NAME,
        StepV4.JSON_PROPERTY_DESCRIPTION,
        StepV4.JSON_PROPERTY_ENABLED,
        StepV4.JSON_PROPERTY_POLICY,
        StepV4.JSON_PROPERTY_CONFIGURATION,
        StepV4.JSON_PROPERTY_CONDITION,
        StepV4.JSON_PROPERTY_MESSAGE_CONDITION,
    }
)
public class StepV4 {

    public static final String JSON_PROPERTY_NAME = "name";

    @Nullable
    private String name;

    public static final String JSON_PROPERTY_DESCRIPTION = "description";

    @Nullable
    private String description;

    public static final String JSON_PROPERTY_ENABLED = "enabled";

    // Defaults to true, so a step built in code or read from JSON without the key is enabled; an
    // explicit null is stored and then fails the @NotNull check on the getter.
    @Nonnull
    private Boolean enabled = true;

    public static final String JSON_PROPERTY_POLICY = "policy";

    // No default: policy stays null until set, which validation reports and which is still written
    // as null because of ALWAYS.
    @Nonnull
    private String policy;

    public static final String JSON_PROPERTY_CONFIGURATION = "configuration";

    // Typed as Object, so Jackson fills it with whatever structure the JSON holds, and equals
    // relies on that object's own equals.
    @Nullable
    private Object configuration;

    public static final String JSON_PROPERTY_CONDITION = "condition";

    @Nullable
    private String condition;

    public static final String JSON_PROPERTY_MESSAGE_CONDITION = "messageCondition";

    @Nullable
    private String messageCondition;

    public StepV4() {
    }

    // Up to 64 characters when validated; null passes since the name is optional.
    public StepV4 name(@Nullable String name) {
        this.name = name;
        return this;
    }

    /**
     * Step name
     *
     * @return name
     */
    @Nullable
    @Size(max = 64)
    @JsonProperty(JSON_PROPERTY_NAME)
    @JsonInclude(JsonInclude.Include.USE_DEFAULTS)
    public String getName() {
        return name;
    }

    @JsonProperty(JSON_PROPERTY_NAME)
    @JsonInclude(JsonInclude.Include.USE_DEFAULTS)
    public void setName(@Nullable String name) {
        this.name = name;
    }

    public StepV4 description(@Nullable String description) {
        this.description = description;
        return this;
    }

    /**
     * Step description
     *
     * @return description
     */
    @Nullable
    @Size(max = 256)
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

    // Stores any value given, including null, which validation then reports through the @NotNull
    // on getEnabled.
    public StepV4 enabled(@Nonnull Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * Is the policy step enabled or not
     *
     * @return enabled
     */
    @NotNull
    @Nonnull
    @JsonProperty(JSON_PROPERTY_ENABLED)
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public Boolean getEnabled() {
        return enabled;
    }

    @JsonProperty(JSON_PROPERTY_ENABLED)
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public void setEnabled(@Nonnull Boolean enabled) {
        this.enabled = enabled;
    }

    // The policy value is limited to 64 characters on validation, the same cap as name.
    public StepV4 policy(@Nonnull String policy) {
        this.policy = policy;
        return this;
    }

    /**
     * Policy name to apply
     *
     * @return policy
     */
    @NotNull
    @Nonnull
    @Size(max = 64)
    @JsonProperty(JSON_PROPERTY_POLICY)
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public String getPolicy() {
        return policy;
    }

    @JsonProperty(JSON_PROPERTY_POLICY)
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public void setPolicy(@Nonnull String policy) {
        this.policy = policy;
    }

    // Unlike ServiceV4, the step configuration is optional and written under USE_DEFAULTS, so a
    // null may be left out of the JSON depending on the mapper.
    public StepV4 configuration(@Nullable Object configuration) {
        this.configuration = configuration;
        return this;
    }

    /**
     * Configuration of the step
     *
     * @return configuration
     */
    @Nullable
    @JsonProperty(JSON_PROPERTY_CONFIGURATION)
    @JsonInclude(JsonInclude.Include.USE_DEFAULTS)
    public Object getConfiguration() {
        return configuration;
    }

    @JsonProperty(JSON_PROPERTY_CONFIGURATION)
    @JsonInclude(JsonInclude.Include.USE_DEFAULTS)
    public void setConfiguration(@Nullable Object configuration) {
        this.configuration = configuration;
    }

    // condition allows up to 1024 characters, four times the 256 allowed for messageCondition.
    public StepV4 condition(@Nullable String condition) {
        this.condition = condition;
        return this;
    }

    /**
     * Condition applied to the step
     *
     * @return condition
     */
    @Nullable
    @Size(max = 1024)
    @JsonProperty(JSON_PROPERTY_CONDITION)
    @JsonInclude(JsonInclude.Include.USE_DEFAULTS)
    public String getCondition() {
        return condition;
    }

    @JsonProperty(JSON_PROPERTY_CONDITION)
    @JsonInclude(JsonInclude.Include.USE_DEFAULTS)
    public void setCondition(@Nullable String condition) {
        this.condition = condition;
    }

    public StepV4 messageCondition(@Nullable String messageCondition) {
        this.messageCondition = messageCondition;
        return this;
    }

    /**
     * Message condition applied to the step
     *
     * @return messageCondition
     */
    @Nullable
    @Size(max = 256)
    @JsonProperty(JSON_PROPERTY_MESSAGE_CONDITION)
    @JsonInclude(JsonInclude.Include.USE_DEFAULTS)
    public String getMessageCondition() {
        return messageCondition;
    }

    @JsonProperty(JSON_PROPERTY_MESSAGE_CONDITION)
    @JsonInclude(JsonInclude.Include.USE_DEFAULTS)
    public void setMessageCondition(@Nullable String messageCondition) {
        this.messageCondition = messageCondition;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Exact class comparison, so a subclass instance never equals a StepV4.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StepV4 stepV4 = (StepV4) o;
        // enabled compares as Boolean values, so a step with null enabled differs from one with
        // true or false.
        return (
            Objects.equals(this.name, stepV4.name) &&
            Objects.equals(this.description, stepV4.description) &&
            Objects.equals(this.enabled, stepV4.enabled) &&
            Objects.equals(this.policy, stepV4.policy) &&
            Objects.equals(this.configuration, stepV4.configuration) &&
            Objects.equals(this.condition, stepV4.condition) &&
            Objects.equals(this.messageCondition, stepV4.messageCondition)
        );
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields equals compares, so steps that are equal hash alike, which
        // keeps them consistent in hashed collections.
        return Objects.hash(name, description, enabled, policy, configuration, condition, messageCondition);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class StepV4 {\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    description: ").append(toIndentedString(description)).append("\n");
        sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
        sb.append("    policy: ").append(toIndentedString(policy)).append("\n");
        sb.append("    configuration: ").append(toIndentedString(configuration)).append("\n");
        sb.append("    condition: ").append(toIndentedString(condition)).append("\n");
        // Every field is printed, nulls included, each on its own line indented four spaces.
        sb.append("    messageCondition: ").append(toIndentedString(messageCondition)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Shifts continuation lines four spaces so a multi-line configuration value stays under
        // its label; null prints as null.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
