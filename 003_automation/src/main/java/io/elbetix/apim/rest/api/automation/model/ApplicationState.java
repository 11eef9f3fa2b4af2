/*
 * Holds the same kind of application data as ApplicationSpec, minus the primary owner, as a
 * Jackson-mapped bean of twelve properties. Fields start null, the setters store the given
 * references, and nothing is checked or defaulted. equals and hashCode cover all twelve fields. A
 * state therefore matches another only when every nested settings object, metadata entry and
 * member compares equal.
 */
package io.elbetix.apim.rest.api.automation.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Status comes last in this list, so it is written after members; in ApplicationSpec, status
 * follows groups instead.
 */
@JsonPropertyOrder({ ApplicationState.JSON_PROPERTY_HRID, ApplicationState.JSON_PROPERTY_NAME, ApplicationState.JSON_PROPERTY_DESCRIPTION, ApplicationState.JSON_PROPERTY_DOMAIN, ApplicationState.JSON_PROPERTY_GROUPS, ApplicationState.JSON_PROPERTY_PICTURE_URL, ApplicationState.JSON_PROPERTY_NOTIFY_MEMBERS, ApplicationState.JSON_PROPERTY_BACKGROUND, ApplicationState.JSON_PROPERTY_SETTINGS, ApplicationState.JSON_PROPERTY_METADATA, ApplicationState.JSON_PROPERTY_MEMBERS, ApplicationState.JSON_PROPERTY_STATUS })
public class ApplicationState {

  // This is a separate enum from ApplicationSpec.StatusEnum with the same constants, and the two
  // are not assignable. Mapping a status from a spec means converting by name, for example
  // StatusEnum.valueOf(spec.getStatus().name()), which throws if the spec's status is null.
  public enum StatusEnum {
    ACTIVE, ARCHIVED
  }

  public static final String JSON_PROPERTY_HRID = "hrid";
  private String hrid;

  public static final String JSON_PROPERTY_NAME = "name";
  private String name;

  public static final String JSON_PROPERTY_DESCRIPTION = "description";
  private String description;

  public static final String JSON_PROPERTY_DOMAIN = "domain";
  private String domain;

  public static final String JSON_PROPERTY_GROUPS = "groups";
  private List<String> groups;

  public static final String JSON_PROPERTY_PICTURE_URL = "pictureUrl";
  private String pictureUrl;

  public static final String JSON_PROPERTY_NOTIFY_MEMBERS = "notifyMembers";
  // A nullable Boolean, so null is kept distinct from false in equals.
  private Boolean notifyMembers;

  public static final String JSON_PROPERTY_BACKGROUND = "background";
  private String background;

  public static final String JSON_PROPERTY_SETTINGS = "settings";
  // Uses the same ApplicationSettings type as ApplicationSpec, so a spec's settings object can be
  // set here directly. Both objects then hold the same reference, and a change made through one
  // shows in the other.
  private ApplicationSettings settings;

  public static final String JSON_PROPERTY_METADATA = "metadata";
  private List<Metadata> metadata;

  public static final String JSON_PROPERTY_MEMBERS = "members";
  // Kept as a Set, so equality of members ignores order and duplicates are judged by
  // Member.equals.
  private Set<Member> members;

  public static final String JSON_PROPERTY_STATUS = "status";
  private StatusEnum status;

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

  @JsonProperty(JSON_PROPERTY_DESCRIPTION)
  public String getDescription() {
    return description;
  }

  @JsonProperty(JSON_PROPERTY_DESCRIPTION)
  public void setDescription(String description) {
    this.description = description;
  }

  @JsonProperty(JSON_PROPERTY_DOMAIN)
  public String getDomain() {
    return domain;
  }

  @JsonProperty(JSON_PROPERTY_DOMAIN)
  public void setDomain(String domain) {
    this.domain = domain;
  }

  @JsonProperty(JSON_PROPERTY_GROUPS)
  public List<String> getGroups() {
    return groups;
  }

  @JsonProperty(JSON_PROPERTY_GROUPS)
  public void setGroups(List<String> groups) {
    this.groups = groups;
  }

  @JsonProperty(JSON_PROPERTY_PICTURE_URL)
  public String getPictureUrl() {
    return pictureUrl;
  }

  @JsonProperty(JSON_PROPERTY_PICTURE_URL)
  public void setPictureUrl(String pictureUrl) {
    this.pictureUrl = pictureUrl;
  }

  @JsonProperty(JSON_PROPERTY_NOTIFY_MEMBERS)
  public Boolean getNotifyMembers() {
    return notifyMembers;
  }

  @JsonProperty(JSON_PROPERTY_NOTIFY_MEMBERS)
  public void setNotifyMembers(Boolean notifyMembers) {
    this.notifyMembers = notifyMembers;
  }

  @JsonProperty(JSON_PROPERTY_BACKGROUND)
  public String getBackground() {
    return background;
  }

  @JsonProperty(JSON_PROPERTY_BACKGROUND)
  public void setBackground(String background) {
    this.background = background;
  }

  @JsonProperty(JSON_PROPERTY_SETTINGS)
  public ApplicationSettings getSettings() {
    return settings;
  }

  @JsonProperty(JSON_PROPERTY_SETTINGS)
  public void setSettings(ApplicationSettings settings) {
    this.settings = settings;
  }

  @JsonProperty(JSON_PROPERTY_METADATA)
  public List<Metadata> getMetadata() {
    return metadata;
  }

  @JsonProperty(JSON_PROPERTY_METADATA)
  public void setMetadata(List<Metadata> metadata) {
    this.metadata = metadata;
  }

  @JsonProperty(JSON_PROPERTY_MEMBERS)
  public Set<Member> getMembers() {
    return members;
  }

  @JsonProperty(JSON_PROPERTY_MEMBERS)
  public void setMembers(Set<Member> members) {
    this.members = members;
  }

  @JsonProperty(JSON_PROPERTY_STATUS)
  public StatusEnum getStatus() {
    return status;
  }

  @JsonProperty(JSON_PROPERTY_STATUS)
  public void setStatus(StatusEnum status) {
    this.status = status;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApplicationState applicationState = (ApplicationState) o;
    // Every field must match, status included: an ACTIVE state and an ARCHIVED state with
    // otherwise equal data are unequal.
    return Objects.equals(this.hrid, applicationState.hrid) &&
      Objects.equals(this.name, applicationState.name) &&
      Objects.equals(this.description, applicationState.description) &&
      Objects.equals(this.domain, applicationState.domain) &&
      Objects.equals(this.groups, applicationState.groups) &&
      Objects.equals(this.pictureUrl, applicationState.pictureUrl) &&
      Objects.equals(this.notifyMembers, applicationState.notifyMembers) &&
      Objects.equals(this.background, applicationState.background) &&
      Objects.equals(this.settings, applicationState.settings) &&
      Objects.equals(this.metadata, applicationState.metadata) &&
      Objects.equals(this.members, applicationState.members) &&
      Objects.equals(this.status, applicationState.status);
  }

  @Override
  public int hashCode() {
    // The field list mirrors equals to keep the equals/hashCode contract. The hash changes when
    // any field changes, so mutate an instance only while it is outside hash-based collections.
    return Objects.hash(hrid, name, description, domain, groups, pictureUrl, notifyMembers, background, settings, metadata, members, status);
  }
}
