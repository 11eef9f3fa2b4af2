/*
 * Holds one subscription as it is read from and written to JSON with Jackson: the hrid,
 * application, plan, end date, metadata, API keys and consumer configuration that a caller sets,
 * plus server-side values (id, environment and organization ids, errors, api hrid and start date).
 * The server-side values have no setters, so only the JSON creator constructor fills them. Jackson
 * uses that constructor for those six properties and the setters for the other seven. Bean
 * Validation annotations on the getters check the three required hrid fields only when a validator
 * runs. equals, hashCode and toString all cover the same thirteen fields.
 */
package io.elbetix.apim.rest.api.automation.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import jakarta.annotation.Nonnull;
import jakarta.annotation.Nullable;
import jakarta.validation.Valid;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

/**
 * Subscription definition
 */
@JsonPropertyOrder({
  // Serialization writes the properties in this listed order, so the fields callers set come out
  // before the server-side ones.
  SubscriptionState.JSON_PROPERTY_HRID,
  SubscriptionState.JSON_PROPERTY_APPLICATION_HRID,
  SubscriptionState.JSON_PROPERTY_PLAN_HRID,
  SubscriptionState.JSON_PROPERTY_ENDING_AT,
  SubscriptionState.JSON_PROPERTY_METADATA,
  SubscriptionState.JSON_PROPERTY_API_KEYS,
  SubscriptionState.JSON_PROPERTY_CONSUMER_CONFIGURATION,
  SubscriptionState.JSON_PROPERTY_ID,
  SubscriptionState.JSON_PROPERTY_ENVIRONMENT_ID,
  SubscriptionState.JSON_PROPERTY_ORGANIZATION_ID,
  SubscriptionState.JSON_PROPERTY_ERRORS,
  SubscriptionState.JSON_PROPERTY_API_HRID,
  SubscriptionState.JSON_PROPERTY_STARTING_AT,
})
public class SubscriptionState {

  // Each JSON_PROPERTY constant is the one JSON name shared by the property order and the getter,
  // setter and constructor annotations, so renaming a JSON key means changing only its constant.
  public static final String JSON_PROPERTY_HRID = "hrid";

  // Required, but the field accepts null until a validator checks the getter's NotNull, pattern
  // and size constraints.
  @Nonnull
  private String hrid;

  public static final String JSON_PROPERTY_APPLICATION_HRID = "applicationHrid";

  @Nonnull
  private String applicationHrid;

  public static final String JSON_PROPERTY_PLAN_HRID = "planHrid";

  @Nonnull
  private String planHrid;

  public static final String JSON_PROPERTY_ENDING_AT = "endingAt";

  @Nullable
  private OffsetDateTime endingAt;

  public static final String JSON_PROPERTY_METADATA = "metadata";

  // Starts as an empty insertion-ordered map rather than null, so putMetadataItem works at once on
  // a new instance.
  @Nullable
  private Map<String, String> metadata = new LinkedHashMap<>();

  public static final String JSON_PROPERTY_API_KEYS = "apiKeys";

  // Starts as an empty list rather than null; equals treats this empty list as different from a
  // null one set through apiKeys(null).
  @Nullable
  private List<@Valid ApiKeySpec> apiKeys = new ArrayList<>();

  public static final String JSON_PROPERTY_CONSUMER_CONFIGURATION = "consumerConfiguration";

  @Nullable
  private SubscriptionConsumerConfiguration consumerConfiguration;

  public static final String JSON_PROPERTY_ID = "id";

  // From here on, the fields have no setter or fluent method, so the JSON creator constructor is
  // the only way to give them values.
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

  public static final String JSON_PROPERTY_API_HRID = "apiHrid";

  @Nullable
  private String apiHrid;

  public static final String JSON_PROPERTY_STARTING_AT = "startingAt";

  @Nullable
  private OffsetDateTime startingAt;

  // Leaves hrid, applicationHrid and planHrid null and the two collections empty, so a caller must
  // set the three hrids before validation passes.
  public SubscriptionState() {}

  // Jackson passes these six properties to this constructor and then fills the remaining seven
  // through the setters; any of the six missing from the JSON arrives here as null.
  @JsonCreator
  public SubscriptionState(
    @JsonProperty(JSON_PROPERTY_ID) String id,
    @JsonProperty(JSON_PROPERTY_ENVIRONMENT_ID) String environmentId,
    @JsonProperty(JSON_PROPERTY_ORGANIZATION_ID) String organizationId,
    @JsonProperty(JSON_PROPERTY_ERRORS) Errors errors,
    @JsonProperty(JSON_PROPERTY_API_HRID) String apiHrid,
    @JsonProperty(JSON_PROPERTY_STARTING_AT) OffsetDateTime startingAt
  ) {
    // Runs the no-argument constructor first, so metadata and apiKeys already hold their empty
    // defaults before the six server-side values are assigned.
    this();
    this.id = id;
    this.environmentId = environmentId;
    this.organizationId = organizationId;
    this.errors = errors;
    this.apiHrid = apiHrid;
    this.startingAt = startingAt;
  }

  // Fluent form of setHrid that returns this so calls chain, for example new
  // SubscriptionState().hrid("sub-1").applicationHrid("app").planHrid("gold").
  public SubscriptionState hrid(@Nonnull String hrid) {
    this.hrid = hrid;
    return this;
  }

  /**
   * Human-readable identifier for this subscription.
   * @return hrid
   */
  @Nonnull
  @jakarta.validation.constraints.NotNull
  @jakarta.validation.constraints.Pattern(regexp = "^[a-zA-Z0-9][a-zA-Z0-9_.-]+[a-zA-Z0-9]$")
  @jakarta.validation.constraints.Size(max = 256)
  @JsonProperty(JSON_PROPERTY_HRID)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public String getHrid() {
    // The pattern needs at least three characters and must begin and end with a letter or digit:
    // "a.b" passes, "ab" fails because the middle part needs one character, and "-ab" fails on its
    // first character, so valid lengths run from 3 to 256. ALWAYS inclusion writes hrid even when
    // it is null.
    return hrid;
  }

  // Performs no check: a value that breaks the getter's pattern or length is stored here and is
  // only reported when a validator runs.
  @JsonProperty(JSON_PROPERTY_HRID)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setHrid(@Nonnull String hrid) {
    this.hrid = hrid;
  }

  public SubscriptionState applicationHrid(@Nonnull String applicationHrid) {
    this.applicationHrid = applicationHrid;
    return this;
  }

  /**
   * hrid of the application subscribed to this plan
   * @return applicationHrid
   */
  @Nonnull
  @jakarta.validation.constraints.NotNull
  @JsonProperty(JSON_PROPERTY_APPLICATION_HRID)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public String getApplicationHrid() {
    // ALWAYS inclusion keeps applicationHrid in the output as null when it is unset, while the
    // optional fields follow the mapper's default inclusion.
    return applicationHrid;
  }

  @JsonProperty(JSON_PROPERTY_APPLICATION_HRID)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setApplicationHrid(@Nonnull String applicationHrid) {
    this.applicationHrid = applicationHrid;
  }

  // planHrid is checked only for NotNull; unlike hrid it has no pattern or size limit.
  public SubscriptionState planHrid(@Nonnull String planHrid) {
    this.planHrid = planHrid;
    return this;
  }

  /**
   * hrid of the plan subscribed to
   * @return planHrid
   */
  @Nonnull
  @jakarta.validation.constraints.NotNull
  @JsonProperty(JSON_PROPERTY_PLAN_HRID)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public String getPlanHrid() {
    return planHrid;
  }

  @JsonProperty(JSON_PROPERTY_PLAN_HRID)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setPlanHrid(@Nonnull String planHrid) {
    this.planHrid = planHrid;
  }

  // Passing null clears any earlier end date.
  public SubscriptionState endingAt(@Nullable OffsetDateTime endingAt) {
    this.endingAt = endingAt;
    return this;
  }

  /**
   * Date at which the subscription will expire
   * @return endingAt
   */
  @Nullable
  @Valid
  @JsonProperty(JSON_PROPERTY_ENDING_AT)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public OffsetDateTime getEndingAt() {
    return endingAt;
  }

  @JsonProperty(JSON_PROPERTY_ENDING_AT)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setEndingAt(@Nullable OffsetDateTime endingAt) {
    this.endingAt = endingAt;
  }

  // Stores the given map itself, not a copy, so the caller's later changes appear here; passing
  // null makes getMetadata return null until putMetadataItem creates a new map.
  public SubscriptionState metadata(@Nullable Map<String, String> metadata) {
    this.metadata = metadata;
    return this;
  }

  // Creates a LinkedHashMap on demand when metadata was set to null, then adds the entry. A
  // repeated key replaces the earlier value, so
  // putMetadataItem("team","a").putMetadataItem("team","b") leaves one entry, team=b.
  public SubscriptionState putMetadataItem(String key, String metadataItem) {
    if (this.metadata == null) {
      this.metadata = new LinkedHashMap<>();
    }
    this.metadata.put(key, metadataItem);
    return this;
  }

  @Nullable
  @JsonProperty(JSON_PROPERTY_METADATA)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public Map<String, String> getMetadata() {
    return metadata;
  }

  @JsonProperty(JSON_PROPERTY_METADATA)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setMetadata(@Nullable Map<String, String> metadata) {
    this.metadata = metadata;
  }

  // Stores the given list itself; null makes getApiKeys return null until addApiKeysItem creates a
  // new list.
  public SubscriptionState apiKeys(@Nullable List<@Valid ApiKeySpec> apiKeys) {
    this.apiKeys = apiKeys;
    return this;
  }

  // Creates a list on demand after apiKeys(null), then appends. Duplicates are kept in call order,
  // so adding the same spec twice gives two entries.
  public SubscriptionState addApiKeysItem(ApiKeySpec apiKeysItem) {
    if (this.apiKeys == null) {
      this.apiKeys = new ArrayList<>();
    }
    this.apiKeys.add(apiKeysItem);
    return this;
  }

  @Nullable
  @Valid
  @JsonProperty(JSON_PROPERTY_API_KEYS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public List<@Valid ApiKeySpec> getApiKeys() {
    // Valid on both the getter and the element type makes a validator check each ApiKeySpec in the
    // list; a null list is skipped.
    return apiKeys;
  }

  @JsonProperty(JSON_PROPERTY_API_KEYS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setApiKeys(@Nullable List<@Valid ApiKeySpec> apiKeys) {
    this.apiKeys = apiKeys;
  }

  public SubscriptionState consumerConfiguration(@Nullable SubscriptionConsumerConfiguration consumerConfiguration) {
    this.consumerConfiguration = consumerConfiguration;
    return this;
  }

  @Nullable
  @Valid
  @JsonProperty(JSON_PROPERTY_CONSUMER_CONFIGURATION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public SubscriptionConsumerConfiguration getConsumerConfiguration() {
    // Valid makes a validator check the nested consumer configuration when it is present.
    return consumerConfiguration;
  }

  @JsonProperty(JSON_PROPERTY_CONSUMER_CONFIGURATION)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setConsumerConfiguration(@Nullable SubscriptionConsumerConfiguration consumerConfiguration) {
    this.consumerConfiguration = consumerConfiguration;
  }

  /**
   * technical id of the subscription
   * @return id
   */
  @Nullable
  @JsonProperty(JSON_PROPERTY_ID)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public String getId() {
    // Set only by the JSON creator constructor, so it is null on any instance built with the
    // no-argument constructor and the fluent methods.
    return id;
  }

  /**
   * technical id of the environment
   * @return environmentId
   */
  @Nullable
  @JsonProperty(JSON_PROPERTY_ENVIRONMENT_ID)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public String getEnvironmentId() {
    return environmentId;
  }

  /**
   * technical id of the organization
   * @return organizationId
   */
  @Nullable
  @JsonProperty(JSON_PROPERTY_ORGANIZATION_ID)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public String getOrganizationId() {
    return organizationId;
  }

  @Nullable
  @Valid
  @JsonProperty(JSON_PROPERTY_ERRORS)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public Errors getErrors() {
    // errors comes only from JSON through the constructor, and Valid makes a validator check it
    // when it is present.
    return errors;
  }

  /**
   * hrid of the api
   * @return apiHrid
   */
  @Nullable
  @JsonProperty(JSON_PROPERTY_API_HRID)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public String getApiHrid() {
    return apiHrid;
  }

  /**
   * Date at which access to the api begins
   * @return startingAt
   */
  @Nullable
  @Valid
  @JsonProperty(JSON_PROPERTY_STARTING_AT)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public OffsetDateTime getStartingAt() {
    return startingAt;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires exactly the same class, so an instance of a subclass is never equal to a
    // SubscriptionState.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SubscriptionState subscriptionState = (SubscriptionState) o;
    // Compares all thirteen fields, including the server-side ones, so two subscriptions with the
    // same hrids but different ids are not equal.
    return (
      Objects.equals(this.hrid, subscriptionState.hrid) &&
      Objects.equals(this.applicationHrid, subscriptionState.applicationHrid) &&
      Objects.equals(this.planHrid, subscriptionState.planHrid) &&
      Objects.equals(this.endingAt, subscriptionState.endingAt) &&
      Objects.equals(this.metadata, subscriptionState.metadata) &&
      Objects.equals(this.apiKeys, subscriptionState.apiKeys) &&
      Objects.equals(this.consumerConfiguration, subscriptionState.consumerConfiguration) &&
      Objects.equals(this.id, subscriptionState.id) &&
      Objects.equals(this.environmentId, subscriptionState.environmentId) &&
      Objects.equals(this.organizationId, subscriptionState.organizationId) &&
      Objects.equals(this.errors, subscriptionState.errors) &&
      Objects.equals(this.apiHrid, subscriptionState.apiHrid) &&
      Objects.equals(this.startingAt, subscriptionState.startingAt)
    );
  }

  @Override
  public int hashCode() {
    // Hashes the same thirteen fields that equals compares, so equal objects get equal hashes;
    // changing a field after the object is put in a hash-based set or map changes its hash.
    return Objects.hash(
      hrid,
      applicationHrid,
      planHrid,
      endingAt,
      metadata,
      apiKeys,
      consumerConfiguration,
      id,
      environmentId,
      organizationId,
      errors,
      apiHrid,
      startingAt
    );
  }

  @Override
  public String toString() {
    // Builds one line per field under a class header, with each value's text passed through
    // toIndentedString.
    StringBuilder sb = new StringBuilder();
    sb.append("class SubscriptionState {\n");
    sb.append("    hrid: ").append(toIndentedString(hrid)).append("\n");
    sb.append("    applicationHrid: ").append(toIndentedString(applicationHrid)).append("\n");
    sb.append("    planHrid: ").append(toIndentedString(planHrid)).append("\n");
    sb.append("    endingAt: ").append(toIndentedString(endingAt)).append("\n");
    sb.append("    metadata: ").append(toIndentedString(metadata)).append("\n");
    sb.append("    apiKeys: ").append(toIndentedString(apiKeys)).append("\n");
    sb.append("    consumerConfiguration: ").append(toIndentedString(consumerConfiguration)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    environmentId: ").append(toIndentedString(environmentId)).append("\n");
    sb.append("    organizationId: ").append(toIndentedString(organizationId)).append("\n");
    sb.append("    errors: ").append(toIndentedString(errors)).append("\n");
    sb.append("    apiHrid: ").append(toIndentedString(apiHrid)).append("\n");
    sb.append("    startingAt: ").append(toIndentedString(startingAt)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null becomes the text "null". Every newline in the value's text gets four spaces after it,
    // so "a\nb" becomes "a\n    b" and a nested object's lines sit one level deeper.
    return Optional.ofNullable(o).map(Object::toString).orElse("null").replace("\n", "\n    ");
  }
}
