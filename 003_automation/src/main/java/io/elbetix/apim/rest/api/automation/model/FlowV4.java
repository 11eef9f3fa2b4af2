/*
 * Models a flow as JSON: a name, an enabled flag, a selector list, six ordered step lists and a
 * tag set. The step lists are named after the six FlowPhase constants, but nothing here links the
 * two. Each collection is kept by the reference passed in, and any may be null, which is distinct
 * from empty for equals. equals and hashCode cover all ten fields, so two flows that differ only
 * in step order are unequal.
 */
package io.elbetix.apim.rest.api.automation.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;
import java.util.Objects;
import java.util.Set;

@JsonPropertyOrder({ FlowV4.JSON_PROPERTY_NAME, FlowV4.JSON_PROPERTY_ENABLED, FlowV4.JSON_PROPERTY_SELECTORS, FlowV4.JSON_PROPERTY_REQUEST, FlowV4.JSON_PROPERTY_RESPONSE, FlowV4.JSON_PROPERTY_SUBSCRIBE, FlowV4.JSON_PROPERTY_PUBLISH, FlowV4.JSON_PROPERTY_ENTRYPOINT_CONNECT, FlowV4.JSON_PROPERTY_INTERACT, FlowV4.JSON_PROPERTY_TAGS })
public class FlowV4 {

  public static final String JSON_PROPERTY_NAME = "name";
  private String name;

  public static final String JSON_PROPERTY_ENABLED = "enabled";
  // Null when absent and distinct from false. Callers must null-check before unboxing.
  private Boolean enabled;

  public static final String JSON_PROPERTY_SELECTORS = "selectors";
  // Holds BaseSelector references, so subtypes such as HttpSelector fit here. List order counts in
  // equals.
  private List<BaseSelector> selectors;

  public static final String JSON_PROPERTY_REQUEST = "request";
  // Steps are kept in list order, and duplicates remain. The other five step lists follow the same
  // rules.
  private List<StepV4> request;

  public static final String JSON_PROPERTY_RESPONSE = "response";
  private List<StepV4> response;

  public static final String JSON_PROPERTY_SUBSCRIBE = "subscribe";
  private List<StepV4> subscribe;

  public static final String JSON_PROPERTY_PUBLISH = "publish";
  private List<StepV4> publish;

  public static final String JSON_PROPERTY_ENTRYPOINT_CONNECT = "entrypointConnect";
  private List<StepV4> entrypointConnect;

  public static final String JSON_PROPERTY_INTERACT = "interact";
  private List<StepV4> interact;

  public static final String JSON_PROPERTY_TAGS = "tags";
  // A Set collapses duplicates, and its equals ignores order: tags {"a","b"} equal {"b","a"},
  // unlike the step lists.
  private Set<String> tags;

  @JsonProperty(JSON_PROPERTY_NAME)
  public String getName() {
    return name;
  }

  @JsonProperty(JSON_PROPERTY_NAME)
  public void setName(String name) {
    this.name = name;
  }

  @JsonProperty(JSON_PROPERTY_ENABLED)
  public Boolean getEnabled() {
    return enabled;
  }

  @JsonProperty(JSON_PROPERTY_ENABLED)
  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }

  @JsonProperty(JSON_PROPERTY_SELECTORS)
  public List<BaseSelector> getSelectors() {
    return selectors;
  }

  @JsonProperty(JSON_PROPERTY_SELECTORS)
  public void setSelectors(List<BaseSelector> selectors) {
    this.selectors = selectors;
  }

  @JsonProperty(JSON_PROPERTY_REQUEST)
  public List<StepV4> getRequest() {
    return request;
  }

  @JsonProperty(JSON_PROPERTY_REQUEST)
  public void setRequest(List<StepV4> request) {
    this.request = request;
  }

  @JsonProperty(JSON_PROPERTY_RESPONSE)
  public List<StepV4> getResponse() {
    return response;
  }

  @JsonProperty(JSON_PROPERTY_RESPONSE)
  public void setResponse(List<StepV4> response) {
    this.response = response;
  }

  @JsonProperty(JSON_PROPERTY_SUBSCRIBE)
  public List<StepV4> getSubscribe() {
    return subscribe;
  }

  @JsonProperty(JSON_PROPERTY_SUBSCRIBE)
  public void setSubscribe(List<StepV4> subscribe) {
    this.subscribe = subscribe;
  }

  @JsonProperty(JSON_PROPERTY_PUBLISH)
  public List<StepV4> getPublish() {
    return publish;
  }

  @JsonProperty(JSON_PROPERTY_PUBLISH)
  public void setPublish(List<StepV4> publish) {
    this.publish = publish;
  }

  @JsonProperty(JSON_PROPERTY_ENTRYPOINT_CONNECT)
  public List<StepV4> getEntrypointConnect() {
    return entrypointConnect;
  }

  @JsonProperty(JSON_PROPERTY_ENTRYPOINT_CONNECT)
  public void setEntrypointConnect(List<StepV4> entrypointConnect) {
    this.entrypointConnect = entrypointConnect;
  }

  @JsonProperty(JSON_PROPERTY_INTERACT)
  public List<StepV4> getInteract() {
    return interact;
  }

  @JsonProperty(JSON_PROPERTY_INTERACT)
  public void setInteract(List<StepV4> interact) {
    this.interact = interact;
  }

  @JsonProperty(JSON_PROPERTY_TAGS)
  public Set<String> getTags() {
    return tags;
  }

  @JsonProperty(JSON_PROPERTY_TAGS)
  public void setTags(Set<String> tags) {
    this.tags = tags;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FlowV4 flowV4 = (FlowV4) o;
    // Lists compare in order and the tag set compares ignoring order. Each nested element relies
    // on its own equals.
    return Objects.equals(this.name, flowV4.name) &&
      Objects.equals(this.enabled, flowV4.enabled) &&
      Objects.equals(this.selectors, flowV4.selectors) &&
      Objects.equals(this.request, flowV4.request) &&
      Objects.equals(this.response, flowV4.response) &&
      Objects.equals(this.subscribe, flowV4.subscribe) &&
      Objects.equals(this.publish, flowV4.publish) &&
      Objects.equals(this.entrypointConnect, flowV4.entrypointConnect) &&
      Objects.equals(this.interact, flowV4.interact) &&
      Objects.equals(this.tags, flowV4.tags);
  }

  @Override
  public int hashCode() {
    // Uses the same ten fields as equals. Mutating any list or the set after hashing changes the
    // result.
    return Objects.hash(name, enabled, selectors, request, response, subscribe, publish, entrypointConnect, interact, tags);
  }
}
