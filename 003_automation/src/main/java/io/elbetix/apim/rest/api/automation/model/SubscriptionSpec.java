/*
 * Holds the desired configuration of one subscription as a mutable bean that Jackson reads from
 * and writes to JSON, and that Bean Validation checks through the annotations on its getters. The
 * fluent methods, such as hrid(...), and the JavaBean setters assign the same fields, so either
 * style can build an instance. The add and put helpers grow the two collection fields in place.
 * equals, hashCode and toString all cover the same seven fields.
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

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Desired configuration of the subscription
 */
@JsonPropertyOrder(
    {
        // Serialized JSON lists the properties in this order, whatever order the fields or
        // accessors are declared in.
        SubscriptionSpec.JSON_PROPERTY_HRID,
        SubscriptionSpec.JSON_PROPERTY_APPLICATION_HRID,
        SubscriptionSpec.JSON_PROPERTY_PLAN_HRID,
        SubscriptionSpec.JSON_PROPERTY_ENDING_AT,
        SubscriptionSpec.JSON_PROPERTY_METADATA,
        SubscriptionSpec.JSON_PROPERTY_API_KEYS,
        SubscriptionSpec.JSON_PROPERTY_CONSUMER_CONFIGURATION,
    }
)
public class SubscriptionSpec {

    /**
     * Subscription human readable identifier
     */
    public static final String JSON_PROPERTY_HRID = "hrid";

    // Required and left null until assigned; the constraints on getHrid only take effect when a
    // validator runs, not when the value is set.
    @Nonnull
    private String hrid;

    /**
     * Referenced application human readable identifier.
     */
    public static final String JSON_PROPERTY_APPLICATION_HRID = "applicationHrid";

    @Nonnull
    private String applicationHrid;

    /**
     * Referenced plan human readable identifier.
     */
    public static final String JSON_PROPERTY_PLAN_HRID = "planHrid";

    @Nonnull
    private String planHrid;

    /**
     * Will end at pointed date
     */
    public static final String JSON_PROPERTY_ENDING_AT = "endingAt";

    @Nullable
    private OffsetDateTime endingAt;

    /**
     * Subscription metadata
     */
    public static final String JSON_PROPERTY_METADATA = "metadata";

    // Starts as an empty insertion-ordered map so that putMetadataItem works at once, but
    // metadata(...) or setMetadata(...) can replace it with null.
    @Nullable
    private Map<String, String> metadata = new LinkedHashMap<>();

    /**
     * Keys associated with the subscription.
     */
    public static final String JSON_PROPERTY_API_KEYS = "apiKeys";

    // The element-level @Valid makes validation cascade into each ApiKeySpec in the list, not just
    // check the list itself.
    @Nullable
    private List<@Valid ApiKeySpec> apiKeys = new ArrayList<>();

    /**
     * Desired configuration of the subscription consumer
     */
    public static final String JSON_PROPERTY_CONSUMER_CONFIGURATION = "consumerConfiguration";

    @Nullable
    private SubscriptionConsumerConfiguration consumerConfiguration;

    // Jackson needs this no-argument constructor to create an instance before it fills the fields
    // through the annotated setters.
    public SubscriptionSpec() {}

    // Returns this so calls can be chained, for example new
    // SubscriptionSpec().hrid("sub-1").planHrid("gold"); nothing is checked at assignment.
    public SubscriptionSpec hrid(@Nonnull final String hrid) {
        this.hrid = hrid;
        return this;
    }

    /**
     * Subscription human readable identifier
     * @return hrid
     */
    @Nonnull
    @NotNull
    @Pattern(regexp = "^[a-zA-Z0-9][a-zA-Z0-9_.-]+[a-zA-Z0-9]$")
    @Size(max = 256)
    @JsonProperty(value = JSON_PROPERTY_HRID)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public String getHrid() {
        // The pattern needs at least three characters, with the first and last alphanumeric: "a-b"
        // passes, while "ab" fails because the middle class must match at least once, and "-ab"
        // fails on its first character.
        return hrid;
    }

    // The setter repeats the property name and inclusion rule so that reading JSON binds to the
    // same key that writing produces; with ALWAYS, a null hrid is still written as "hrid": null.
    @JsonProperty(value = JSON_PROPERTY_HRID)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public void setHrid(@Nonnull final String hrid) {
        this.hrid = hrid;
    }

    public SubscriptionSpec applicationHrid(@Nonnull final String applicationHrid) {
        this.applicationHrid = applicationHrid;
        return this;
    }

    /**
     * Referenced application human readable identifier.
     * @return applicationHrid
     */
    @Nonnull
    @NotNull
    @JsonProperty(value = JSON_PROPERTY_APPLICATION_HRID)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public String getApplicationHrid() {
        // Unlike hrid, this reference has only a not-null constraint, so any non-null string, even
        // an empty one, passes validation.
        return applicationHrid;
    }

    @JsonProperty(value = JSON_PROPERTY_APPLICATION_HRID)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public void setApplicationHrid(@Nonnull final String applicationHrid) {
        this.applicationHrid = applicationHrid;
    }

    public SubscriptionSpec planHrid(@Nonnull final String planHrid) {
        this.planHrid = planHrid;
        return this;
    }

    /**
     * Referenced plan human readable identifier.
     * @return planHrid
     */
    @Nonnull
    @NotNull
    @JsonProperty(value = JSON_PROPERTY_PLAN_HRID)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public String getPlanHrid() {
        return planHrid;
    }

    @JsonProperty(value = JSON_PROPERTY_PLAN_HRID)
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public void setPlanHrid(@Nonnull final String planHrid) {
        this.planHrid = planHrid;
    }

    public SubscriptionSpec endingAt(@Nullable final OffsetDateTime endingAt) {
        this.endingAt = endingAt;
        return this;
    }

    /**
     * Will end at pointed date
     * @return endingAt
     */
    @Nullable
    @Valid
    @JsonProperty(value = JSON_PROPERTY_ENDING_AT)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public OffsetDateTime getEndingAt() {
        // USE_DEFAULTS defers to the class or mapper inclusion settings, so whether a null
        // endingAt appears in the output depends on how the mapper is configured.
        return endingAt;
    }

    @JsonProperty(value = JSON_PROPERTY_ENDING_AT)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setEndingAt(@Nullable final OffsetDateTime endingAt) {
        this.endingAt = endingAt;
    }

    // Stores the caller's map reference itself, so later changes to that map show up here; passing
    // null is allowed.
    public SubscriptionSpec metadata(@Nullable final Map<String, String> metadata) {
        this.metadata = metadata;
        return this;
    }

    // Recreates an ordered map if metadata was set to null. Map.put means a repeated key replaces
    // its earlier value rather than adding a second entry.
    public SubscriptionSpec putMetadataItem(final String key, final String metadataItem) {
        if (this.metadata == null) {
            this.metadata = new LinkedHashMap<>();
        }

        this.metadata.put(key, metadataItem);
        return this;
    }

    /**
     * Subscription metadata
     * @return metadata
     */
    @Nullable
    @JsonProperty(value = JSON_PROPERTY_METADATA)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public Map<String, String> getMetadata() {
        // Returns the live map, not a copy, so callers can mutate this object's state through it.
        return metadata;
    }

    @JsonProperty(value = JSON_PROPERTY_METADATA)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setMetadata(@Nullable final Map<String, String> metadata) {
        this.metadata = metadata;
    }

    // Stores the given list reference as is; a null list is accepted and later handled by
    // addApiKeysItem.
    public SubscriptionSpec apiKeys(@Nullable final List<@Valid ApiKeySpec> apiKeys) {
        this.apiKeys = apiKeys;
        return this;
    }

    // Lazily recreates the list if it is null, then appends the item. Duplicates are kept, and a
    // null item is stored because ArrayList accepts it.
    public SubscriptionSpec addApiKeysItem(final ApiKeySpec apiKeysItem) {
        if (this.apiKeys == null) {
            this.apiKeys = new ArrayList<>();
        }

        this.apiKeys.add(apiKeysItem);
        return this;
    }

    /**
     * Keys associated with the subscription.
     * @return apiKeys
     */
    @Nullable
    @Valid
    @JsonProperty(value = JSON_PROPERTY_API_KEYS)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public List<@Valid ApiKeySpec> getApiKeys() {
        // Returns the live list, so additions made through it are part of this object and of its
        // equality.
        return apiKeys;
    }

    @JsonProperty(value = JSON_PROPERTY_API_KEYS)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setApiKeys(@Nullable final List<@Valid ApiKeySpec> apiKeys) {
        this.apiKeys = apiKeys;
    }

    public SubscriptionSpec consumerConfiguration(@Nullable final SubscriptionConsumerConfiguration consumerConfiguration) {
        this.consumerConfiguration = consumerConfiguration;
        return this;
    }

    /**
     * Desired configuration of the subscription consumer
     * @return consumerConfiguration
     */
    @Nullable
    @Valid
    @JsonProperty(value = JSON_PROPERTY_CONSUMER_CONFIGURATION)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public SubscriptionConsumerConfiguration getConsumerConfiguration() {
        return consumerConfiguration;
    }

    @JsonProperty(value = JSON_PROPERTY_CONSUMER_CONFIGURATION)
    @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
    public void setConsumerConfiguration(@Nullable final SubscriptionConsumerConfiguration consumerConfiguration) {
        this.consumerConfiguration = consumerConfiguration;
    }

    // The getClass comparison means a subclass instance never equals a SubscriptionSpec.
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SubscriptionSpec subscriptionSpec = (SubscriptionSpec) o;
        // A null collection and an empty one compare unequal: metadata null against an empty map
        // gives Objects.equals(null, {}) == false.
        return (
            Objects.equals(this.hrid, subscriptionSpec.hrid) &&
            Objects.equals(this.applicationHrid, subscriptionSpec.applicationHrid) &&
            Objects.equals(this.planHrid, subscriptionSpec.planHrid) &&
            Objects.equals(this.endingAt, subscriptionSpec.endingAt) &&
            Objects.equals(this.metadata, subscriptionSpec.metadata) &&
            Objects.equals(this.apiKeys, subscriptionSpec.apiKeys) &&
            Objects.equals(this.consumerConfiguration, subscriptionSpec.consumerConfiguration)
        );
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, which keeps the two consistent. Because
        // every field is mutable, changing one after the object is placed in a hash-based set or
        // map changes its hash.
        return Objects.hash(hrid, applicationHrid, planHrid, endingAt, metadata, apiKeys, consumerConfiguration);
    }

    @Override
    public String toString() {
        // Builds one line per field, and toIndentedString pushes the continuation lines of nested
        // values four spaces further in.
        String sb =
            "class SubscriptionSpec {\n" +
            "    hrid: " +
            toIndentedString(hrid) +
            "\n" +
            "    applicationHrid: " +
            toIndentedString(applicationHrid) +
            "\n" +
            "    planHrid: " +
            toIndentedString(planHrid) +
            "\n" +
            "    endingAt: " +
            toIndentedString(endingAt) +
            "\n" +
            "    metadata: " +
            toIndentedString(metadata) +
            "\n" +
            "    apiKeys: " +
            toIndentedString(apiKeys) +
            "\n" +
            "    consumerConfiguration: " +
            toIndentedString(consumerConfiguration) +
            "\n" +
            "}";
        return sb;
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Prints null fields as the literal text "null" rather than throwing on toString().
        if (o == null) {
            return "null";
        }
        // For example, a nested value rendering as "a\nb" becomes "a\n    b", so its lines sit
        // under the field label.
        return o.toString().replace("\n", "\n    ");
    }
}
