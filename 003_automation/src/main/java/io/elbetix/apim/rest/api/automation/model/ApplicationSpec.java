/*
 * Describes an application as a Jackson-mapped bean of thirteen properties: identity and display
 * strings, groups, a status, a notification flag, a primary owner, nested ApplicationSettings,
 * metadata entries and members. Nothing is validated or defaulted here; every field starts null
 * and the setters store references as given. Output follows the JsonPropertyOrder list. equals and
 * hashCode cover every field, so the hash changes whenever any field changes. An instance kept in
 * a hash-based set or map must not be mutated while it is there.
 */
package io.elbetix.apim.rest.api.automation.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;
import java.util.Objects;
import java.util.Set;

@JsonPropertyOrder({ ApplicationSpec.JSON_PROPERTY_HRID, ApplicationSpec.JSON_PROPERTY_NAME, ApplicationSpec.JSON_PROPERTY_DESCRIPTION, ApplicationSpec.JSON_PROPERTY_DOMAIN, ApplicationSpec.JSON_PROPERTY_GROUPS, ApplicationSpec.JSON_PROPERTY_STATUS, ApplicationSpec.JSON_PROPERTY_PICTURE_URL, ApplicationSpec.JSON_PROPERTY_NOTIFY_MEMBERS, ApplicationSpec.JSON_PROPERTY_BACKGROUND, ApplicationSpec.JSON_PROPERTY_PRIMARY_OWNER, ApplicationSpec.JSON_PROPERTY_SETTINGS, ApplicationSpec.JSON_PROPERTY_METADATA, ApplicationSpec.JSON_PROPERTY_MEMBERS })
public class ApplicationSpec {

  // There is no @JsonValue, so Jackson's default enum handling writes the constant names "ACTIVE"
  // and "ARCHIVED". This enum is a distinct type from ApplicationState.StatusEnum even though the
  // constants match, so copying a status between the two needs a conversion by name.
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
  // Kept as a List, so the order and any duplicates of groups count in equals, unlike members,
  // which is a Set.
  private List<String> groups;

  public static final String JSON_PROPERTY_STATUS = "status";
  private StatusEnum status;

  public static final String JSON_PROPERTY_PICTURE_URL = "pictureUrl";
  private String pictureUrl;

  public static final String JSON_PROPERTY_NOTIFY_MEMBERS = "notifyMembers";
  // A boxed Boolean has three states, and null and false are different values for equals.
  private Boolean notifyMembers;

  public static final String JSON_PROPERTY_BACKGROUND = "background";
  private String background;

  public static final String JSON_PROPERTY_PRIMARY_OWNER = "primaryOwner";
  private PrimaryOwner primaryOwner;

  public static final String JSON_PROPERTY_SETTINGS = "settings";
  private ApplicationSettings settings;

  public static final String JSON_PROPERTY_METADATA = "metadata";
  // Kept as a List, so two specs with the same metadata entries in a different order compare
  // unequal.
  private List<Metadata> metadata;

  public static final String JSON_PROPERTY_MEMBERS = "members";
  // Kept as a Set, so duplicate detection and equality depend on Member's own equals and hashCode.
  private Set<Member> members;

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

  @JsonProperty(JSON_PROPERTY_STATUS)
  public StatusEnum getStatus() {
    return status;
  }

  @JsonProperty(JSON_PROPERTY_STATUS)
  public void setStatus(StatusEnum status) {
    this.status = status;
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

  @JsonProperty(JSON_PROPERTY_PRIMARY_OWNER)
  public PrimaryOwner getPrimaryOwner() {
    return primaryOwner;
  }

  @JsonProperty(JSON_PROPERTY_PRIMARY_OWNER)
  public void setPrimaryOwner(PrimaryOwner primaryOwner) {
    this.primaryOwner = primaryOwner;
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

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApplicationSpec applicationSpec = (ApplicationSpec) o;
    // Fields are compared in declaration order, and the && chain stops at the first mismatch. All
    // thirteen fields must match, with null equal only to null.
    return Objects.equals(this.hrid, applicationSpec.hrid) &&
      Objects.equals(this.name, applicationSpec.name) &&
      Objects.equals(this.description, applicationSpec.description) &&
      Objects.equals(this.domain, applicationSpec.domain) &&
      Objects.equals(this.groups, applicationSpec.groups) &&
      Objects.equals(this.status, applicationSpec.status) &&
      Objects.equals(this.pictureUrl, applicationSpec.pictureUrl) &&
      Objects.equals(this.notifyMembers, applicationSpec.notifyMembers) &&
      Objects.equals(this.background, applicationSpec.background) &&
      Objects.equals(this.primaryOwner, applicationSpec.primaryOwner) &&
      Objects.equals(this.settings, applicationSpec.settings) &&
      Objects.equals(this.metadata, applicationSpec.metadata) &&
      Objects.equals(this.members, applicationSpec.members);
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, so equal objects hash alike; a field added to one method
    // must be added to the other.
    return Objects.hash(hrid, name, description, domain, groups, status, pictureUrl, notifyMembers, background, primaryOwner, settings, metadata, members);
  }
}
