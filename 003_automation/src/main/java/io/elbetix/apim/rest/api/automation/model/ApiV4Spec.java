/*
 * Holds a v4 API spec as Jackson-bound properties, from naming fields such as hrid, name, version
 * and type, through listeners, endpoint groups, plans, flows and services, to visibility, members
 * and pages. Each property pairs a private field with a public constant holding its JSON key. Its
 * getter and setter are both annotated with that constant, so changing a constant renames the key
 * for reading and writing alike. ApiV4State extends this class with id, crossId, organization and
 * environment ids and errors. Equals and hashCode here cover all 28 fields.
 */
package io.elbetix.apim.rest.api.automation.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Fixes the order in which Jackson writes the keys, matching the field order below. A new property
 * left out of this list still serializes, but after every listed one, so it must be added here to
 * keep its place.
 */
@JsonPropertyOrder({ ApiV4Spec.JSON_PROPERTY_HRID, ApiV4Spec.JSON_PROPERTY_NAME, ApiV4Spec.JSON_PROPERTY_VERSION, ApiV4Spec.JSON_PROPERTY_TYPE, ApiV4Spec.JSON_PROPERTY_DESCRIPTION, ApiV4Spec.JSON_PROPERTY_TAGS, ApiV4Spec.JSON_PROPERTY_LISTENERS, ApiV4Spec.JSON_PROPERTY_ENDPOINT_GROUPS, ApiV4Spec.JSON_PROPERTY_ANALYTICS, ApiV4Spec.JSON_PROPERTY_FAILOVER, ApiV4Spec.JSON_PROPERTY_PROPERTIES, ApiV4Spec.JSON_PROPERTY_RESOURCES, ApiV4Spec.JSON_PROPERTY_PLANS, ApiV4Spec.JSON_PROPERTY_FLOW_EXECUTION, ApiV4Spec.JSON_PROPERTY_FLOWS, ApiV4Spec.JSON_PROPERTY_RESPONSE_TEMPLATES, ApiV4Spec.JSON_PROPERTY_SERVICES, ApiV4Spec.JSON_PROPERTY_GROUPS, ApiV4Spec.JSON_PROPERTY_VISIBILITY, ApiV4Spec.JSON_PROPERTY_STATE, ApiV4Spec.JSON_PROPERTY_PRIMARY_OWNER, ApiV4Spec.JSON_PROPERTY_LABELS, ApiV4Spec.JSON_PROPERTY_METADATA, ApiV4Spec.JSON_PROPERTY_LIFECYCLE_STATE, ApiV4Spec.JSON_PROPERTY_CATEGORIES, ApiV4Spec.JSON_PROPERTY_MEMBERS, ApiV4Spec.JSON_PROPERTY_NOTIFY_MEMBERS, ApiV4Spec.JSON_PROPERTY_PAGES })
public class ApiV4Spec {

  public static final String JSON_PROPERTY_HRID = "hrid";
  // Strings in this class are stored exactly as given, with no trimming, length or format check,
  // so an empty or blank hrid is kept as it is.
  private String hrid;

  public static final String JSON_PROPERTY_NAME = "name";
  private String name;

  public static final String JSON_PROPERTY_VERSION = "version";
  private String version;

  public static final String JSON_PROPERTY_TYPE = "type";
  // Bound to ApiType by constant name. With Jackson's default settings "PROXY" reads as
  // ApiType.PROXY, while "proxy" or a name not in the enum makes deserialization fail.
  private ApiType type;

  public static final String JSON_PROPERTY_DESCRIPTION = "description";
  private String description;

  public static final String JSON_PROPERTY_TAGS = "tags";
  // A Set, so the JSON array ["a","a","b"] binds to two entries. With Jackson's default binding
  // the concrete type is a HashSet, so the array order is not kept and may differ when the value
  // is written back.
  private Set<String> tags;

  public static final String JSON_PROPERTY_LISTENERS = "listeners";
  // Lists keep order and duplicates, and equals compares them element by element, so reordering
  // the listeners makes two specs unequal.
  private List<Listener> listeners;

  public static final String JSON_PROPERTY_ENDPOINT_GROUPS = "endpointGroups";
  private List<EndpointGroupV4> endpointGroups;

  public static final String JSON_PROPERTY_ANALYTICS = "analytics";
  private Analytics analytics;

  public static final String JSON_PROPERTY_FAILOVER = "failover";
  private FailoverV4 failover;

  public static final String JSON_PROPERTY_PROPERTIES = "properties";
  private List<Property> properties;

  public static final String JSON_PROPERTY_RESOURCES = "resources";
  private List<APIResource> resources;

  public static final String JSON_PROPERTY_PLANS = "plans";
  private List<PlanV4> plans;

  public static final String JSON_PROPERTY_FLOW_EXECUTION = "flowExecution";
  private FlowExecution flowExecution;

  public static final String JSON_PROPERTY_FLOWS = "flows";
  private List<FlowV4> flows;

  public static final String JSON_PROPERTY_RESPONSE_TEMPLATES = "responseTemplates";
  // Two levels of string keys over ResponseTemplate values: the JSON {"A":{"B":{...}}} is reached
  // with getResponseTemplates().get("A").get("B"). A missing outer key makes the first get return
  // null, so a chained call then throws NullPointerException.
  private Map<String, Map<String, ResponseTemplate>> responseTemplates;

  public static final String JSON_PROPERTY_SERVICES = "services";
  private ApiServices services;

  public static final String JSON_PROPERTY_GROUPS = "groups";
  // Unlike tags and labels, groups and categories are Lists, so a repeated entry is kept twice and
  // its order counts in equals.
  private List<String> groups;

  public static final String JSON_PROPERTY_VISIBILITY = "visibility";
  private Visibility visibility;

  public static final String JSON_PROPERTY_STATE = "state";
  // Typed LifecycleState, a different type from the ApiLifecycleState of lifecycleState. The two
  // live under the keys "state" and "lifecycleState", and nothing here keeps them in step.
  private LifecycleState state;

  public static final String JSON_PROPERTY_PRIMARY_OWNER = "primaryOwner";
  private PrimaryOwner primaryOwner;

  public static final String JSON_PROPERTY_LABELS = "labels";
  private Set<String> labels;

  public static final String JSON_PROPERTY_METADATA = "metadata";
  // Duplicate removal on reading and set lookups rely on the equals and hashCode of Metadata;
  // members works the same way through Member.
  private Set<Metadata> metadata;

  public static final String JSON_PROPERTY_LIFECYCLE_STATE = "lifecycleState";
  private ApiLifecycleState lifecycleState;

  public static final String JSON_PROPERTY_CATEGORIES = "categories";
  private List<String> categories;

  public static final String JSON_PROPERTY_MEMBERS = "members";
  private Set<Member> members;

  public static final String JSON_PROPERTY_NOTIFY_MEMBERS = "notifyMembers";
  // Boxed Boolean: when the key is absent it stays null, which differs from false both here and in
  // equals, so readers must pick their own default.
  private Boolean notifyMembers;

  public static final String JSON_PROPERTY_PAGES = "pages";
  private List<PageV4> pages;

  // Every accessor pair below names the same JSON_PROPERTY constant on its getter and setter, so
  // Jackson reads and writes each property under one key.
  @JsonProperty(JSON_PROPERTY_HRID)
  public String getHrid() {
    return hrid;
  }

  @JsonProperty(JSON_PROPERTY_HRID)
  public void setHrid(String hrid) {
    this.hrid = hrid;
  }

  @JsonProperty(JSON_PROPERTY_NAME)
  public String getName() {
    return name;
  }

  @JsonProperty(JSON_PROPERTY_NAME)
  public void setName(String name) {
    this.name = name;
  }

  @JsonProperty(JSON_PROPERTY_VERSION)
  public String getVersion() {
    return version;
  }

  @JsonProperty(JSON_PROPERTY_VERSION)
  public void setVersion(String version) {
    this.version = version;
  }

  @JsonProperty(JSON_PROPERTY_TYPE)
  public ApiType getType() {
    return type;
  }

  @JsonProperty(JSON_PROPERTY_TYPE)
  public void setType(ApiType type) {
    this.type = type;
  }

  @JsonProperty(JSON_PROPERTY_DESCRIPTION)
  public String getDescription() {
    return description;
  }

  @JsonProperty(JSON_PROPERTY_DESCRIPTION)
  public void setDescription(String description) {
    this.description = description;
  }

  // Returns the stored set itself, not a copy, so adding to it changes this spec and its hash
  // code. Every collection and map getter in this class returns its field the same way.
  @JsonProperty(JSON_PROPERTY_TAGS)
  public Set<String> getTags() {
    return tags;
  }

  // Keeps the caller's set by reference, so later changes the caller makes show up here. Null is
  // stored as is and does not equal an empty set.
  @JsonProperty(JSON_PROPERTY_TAGS)
  public void setTags(Set<String> tags) {
    this.tags = tags;
  }

  @JsonProperty(JSON_PROPERTY_LISTENERS)
  public List<Listener> getListeners() {
    return listeners;
  }

  @JsonProperty(JSON_PROPERTY_LISTENERS)
  public void setListeners(List<Listener> listeners) {
    this.listeners = listeners;
  }

  @JsonProperty(JSON_PROPERTY_ENDPOINT_GROUPS)
  public List<EndpointGroupV4> getEndpointGroups() {
    return endpointGroups;
  }

  @JsonProperty(JSON_PROPERTY_ENDPOINT_GROUPS)
  public void setEndpointGroups(List<EndpointGroupV4> endpointGroups) {
    this.endpointGroups = endpointGroups;
  }

  @JsonProperty(JSON_PROPERTY_ANALYTICS)
  public Analytics getAnalytics() {
    return analytics;
  }

  @JsonProperty(JSON_PROPERTY_ANALYTICS)
  public void setAnalytics(Analytics analytics) {
    this.analytics = analytics;
  }

  @JsonProperty(JSON_PROPERTY_FAILOVER)
  public FailoverV4 getFailover() {
    return failover;
  }

  @JsonProperty(JSON_PROPERTY_FAILOVER)
  public void setFailover(FailoverV4 failover) {
    this.failover = failover;
  }

  @JsonProperty(JSON_PROPERTY_PROPERTIES)
  public List<Property> getProperties() {
    return properties;
  }

  @JsonProperty(JSON_PROPERTY_PROPERTIES)
  public void setProperties(List<Property> properties) {
    this.properties = properties;
  }

  @JsonProperty(JSON_PROPERTY_RESOURCES)
  public List<APIResource> getResources() {
    return resources;
  }

  @JsonProperty(JSON_PROPERTY_RESOURCES)
  public void setResources(List<APIResource> resources) {
    this.resources = resources;
  }

  @JsonProperty(JSON_PROPERTY_PLANS)
  public List<PlanV4> getPlans() {
    return plans;
  }

  @JsonProperty(JSON_PROPERTY_PLANS)
  public void setPlans(List<PlanV4> plans) {
    this.plans = plans;
  }

  @JsonProperty(JSON_PROPERTY_FLOW_EXECUTION)
  public FlowExecution getFlowExecution() {
    return flowExecution;
  }

  @JsonProperty(JSON_PROPERTY_FLOW_EXECUTION)
  public void setFlowExecution(FlowExecution flowExecution) {
    this.flowExecution = flowExecution;
  }

  @JsonProperty(JSON_PROPERTY_FLOWS)
  public List<FlowV4> getFlows() {
    return flows;
  }

  @JsonProperty(JSON_PROPERTY_FLOWS)
  public void setFlows(List<FlowV4> flows) {
    this.flows = flows;
  }

  @JsonProperty(JSON_PROPERTY_RESPONSE_TEMPLATES)
  public Map<String, Map<String, ResponseTemplate>> getResponseTemplates() {
    return responseTemplates;
  }

  @JsonProperty(JSON_PROPERTY_RESPONSE_TEMPLATES)
  public void setResponseTemplates(Map<String, Map<String, ResponseTemplate>> responseTemplates) {
    this.responseTemplates = responseTemplates;
  }

  @JsonProperty(JSON_PROPERTY_SERVICES)
  public ApiServices getServices() {
    return services;
  }

  @JsonProperty(JSON_PROPERTY_SERVICES)
  public void setServices(ApiServices services) {
    this.services = services;
  }

  @JsonProperty(JSON_PROPERTY_GROUPS)
  public List<String> getGroups() {
    return groups;
  }

  @JsonProperty(JSON_PROPERTY_GROUPS)
  public void setGroups(List<String> groups) {
    this.groups = groups;
  }

  @JsonProperty(JSON_PROPERTY_VISIBILITY)
  public Visibility getVisibility() {
    return visibility;
  }

  @JsonProperty(JSON_PROPERTY_VISIBILITY)
  public void setVisibility(Visibility visibility) {
    this.visibility = visibility;
  }

  @JsonProperty(JSON_PROPERTY_STATE)
  public LifecycleState getState() {
    return state;
  }

  @JsonProperty(JSON_PROPERTY_STATE)
  public void setState(LifecycleState state) {
    this.state = state;
  }

  @JsonProperty(JSON_PROPERTY_PRIMARY_OWNER)
  public PrimaryOwner getPrimaryOwner() {
    return primaryOwner;
  }

  @JsonProperty(JSON_PROPERTY_PRIMARY_OWNER)
  public void setPrimaryOwner(PrimaryOwner primaryOwner) {
    this.primaryOwner = primaryOwner;
  }

  @JsonProperty(JSON_PROPERTY_LABELS)
  public Set<String> getLabels() {
    return labels;
  }

  @JsonProperty(JSON_PROPERTY_LABELS)
  public void setLabels(Set<String> labels) {
    this.labels = labels;
  }

  @JsonProperty(JSON_PROPERTY_METADATA)
  public Set<Metadata> getMetadata() {
    return metadata;
  }

  @JsonProperty(JSON_PROPERTY_METADATA)
  public void setMetadata(Set<Metadata> metadata) {
    this.metadata = metadata;
  }

  @JsonProperty(JSON_PROPERTY_LIFECYCLE_STATE)
  public ApiLifecycleState getLifecycleState() {
    return lifecycleState;
  }

  @JsonProperty(JSON_PROPERTY_LIFECYCLE_STATE)
  public void setLifecycleState(ApiLifecycleState lifecycleState) {
    this.lifecycleState = lifecycleState;
  }

  @JsonProperty(JSON_PROPERTY_CATEGORIES)
  public List<String> getCategories() {
    return categories;
  }

  @JsonProperty(JSON_PROPERTY_CATEGORIES)
  public void setCategories(List<String> categories) {
    this.categories = categories;
  }

  @JsonProperty(JSON_PROPERTY_MEMBERS)
  public Set<Member> getMembers() {
    return members;
  }

  @JsonProperty(JSON_PROPERTY_MEMBERS)
  public void setMembers(Set<Member> members) {
    this.members = members;
  }

  @JsonProperty(JSON_PROPERTY_NOTIFY_MEMBERS)
  public Boolean getNotifyMembers() {
    return notifyMembers;
  }

  @JsonProperty(JSON_PROPERTY_NOTIFY_MEMBERS)
  public void setNotifyMembers(Boolean notifyMembers) {
    this.notifyMembers = notifyMembers;
  }

  @JsonProperty(JSON_PROPERTY_PAGES)
  public List<PageV4> getPages() {
    return pages;
  }

  @JsonProperty(JSON_PROPERTY_PAGES)
  public void setPages(List<PageV4> pages) {
    this.pages = pages;
  }

  // Compares all 28 fields with Objects.equals. Two nulls match, but null and empty do not, so a
  // spec whose tags is null differs from one whose tags is an empty set. Because of the getClass
  // test, an ApiV4State never equals an ApiV4Spec, even when every shared field matches.
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApiV4Spec apiV4Spec = (ApiV4Spec) o;
    // Nested values such as Listener, PlanV4 and FlowV4 are compared through their own equals, so
    // those classes decide how deep the comparison goes.
    return Objects.equals(this.hrid, apiV4Spec.hrid) &&
      Objects.equals(this.name, apiV4Spec.name) &&
      Objects.equals(this.version, apiV4Spec.version) &&
      Objects.equals(this.type, apiV4Spec.type) &&
      Objects.equals(this.description, apiV4Spec.description) &&
      Objects.equals(this.tags, apiV4Spec.tags) &&
      Objects.equals(this.listeners, apiV4Spec.listeners) &&
      Objects.equals(this.endpointGroups, apiV4Spec.endpointGroups) &&
      Objects.equals(this.analytics, apiV4Spec.analytics) &&
      Objects.equals(this.failover, apiV4Spec.failover) &&
      Objects.equals(this.properties, apiV4Spec.properties) &&
      Objects.equals(this.resources, apiV4Spec.resources) &&
      Objects.equals(this.plans, apiV4Spec.plans) &&
      Objects.equals(this.flowExecution, apiV4Spec.flowExecution) &&
      Objects.equals(this.flows, apiV4Spec.flows) &&
      Objects.equals(this.responseTemplates, apiV4Spec.responseTemplates) &&
      Objects.equals(this.services, apiV4Spec.services) &&
      Objects.equals(this.groups, apiV4Spec.groups) &&
      Objects.equals(this.visibility, apiV4Spec.visibility) &&
      Objects.equals(this.state, apiV4Spec.state) &&
      Objects.equals(this.primaryOwner, apiV4Spec.primaryOwner) &&
      Objects.equals(this.labels, apiV4Spec.labels) &&
      Objects.equals(this.metadata, apiV4Spec.metadata) &&
      Objects.equals(this.lifecycleState, apiV4Spec.lifecycleState) &&
      Objects.equals(this.categories, apiV4Spec.categories) &&
      Objects.equals(this.members, apiV4Spec.members) &&
      Objects.equals(this.notifyMembers, apiV4Spec.notifyMembers) &&
      Objects.equals(this.pages, apiV4Spec.pages);
  }

  @Override
  public int hashCode() {
    // Hashes the same 28 fields that equals compares, so equal specs give equal hashes. Every
    // field can be changed through a setter or a returned collection, so a spec changed after
    // being put in a HashSet, or used as a HashMap key, can no longer be found there.
    return Objects.hash(hrid, name, version, type, description, tags, listeners, endpointGroups, analytics, failover, properties, resources, plans, flowExecution, flows, responseTemplates, services, groups, visibility, state, primaryOwner, labels, metadata, lifecycleState, categories, members, notifyMembers, pages);
  }
}
