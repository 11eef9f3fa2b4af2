/*
 * Describes one plan for JSON binding: identity, name and description, a security block, lists of
 * characteristics and excluded groups, status, tags, type, validation, flows and mode. Jackson
 * writes the fourteen keys in the order @JsonPropertyOrder lists them. Each field is set
 * independently through its setter, and nothing cross-checks them. Equals and hashCode cover all
 * fourteen, delegating to the nested PlanSecurity and to the list elements' own equality.
 */
package io.elbetix.apim.rest.api.automation.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;
import java.util.Objects;
import java.util.Set;

@JsonPropertyOrder({ PlanV4.JSON_PROPERTY_HRID, PlanV4.JSON_PROPERTY_NAME, PlanV4.JSON_PROPERTY_DESCRIPTION, PlanV4.JSON_PROPERTY_SECURITY, PlanV4.JSON_PROPERTY_CHARACTERISTICS, PlanV4.JSON_PROPERTY_EXCLUDED_GROUPS, PlanV4.JSON_PROPERTY_GENERAL_CONDITIONS_HRID, PlanV4.JSON_PROPERTY_SELECTION_RULE, PlanV4.JSON_PROPERTY_STATUS, PlanV4.JSON_PROPERTY_TAGS, PlanV4.JSON_PROPERTY_TYPE, PlanV4.JSON_PROPERTY_VALIDATION, PlanV4.JSON_PROPERTY_FLOWS, PlanV4.JSON_PROPERTY_MODE })
public class PlanV4 {

  public static final String JSON_PROPERTY_HRID = "hrid";
  // Not generated or checked here; an empty or null hrid is stored as given.
  private String hrid;

  public static final String JSON_PROPERTY_NAME = "name";
  private String name;

  public static final String JSON_PROPERTY_DESCRIPTION = "description";
  private String description;

  public static final String JSON_PROPERTY_SECURITY = "security";
  // Null when the JSON omits security; it then contributes only a 0 term to the hash.
  private PlanSecurity security;

  public static final String JSON_PROPERTY_CHARACTERISTICS = "characteristics";
  // A List, so order and duplicates count in equals: ["a","b"] and ["b","a"] make two plans
  // unequal.
  private List<String> characteristics;

  public static final String JSON_PROPERTY_EXCLUDED_GROUPS = "excludedGroups";
  // Also order-sensitive in equals, unlike tags, which is a Set.
  private List<String> excludedGroups;

  public static final String JSON_PROPERTY_GENERAL_CONDITIONS_HRID = "generalConditionsHrid";
  // A reference held as a string; nothing here checks that it names anything.
  private String generalConditionsHrid;

  public static final String JSON_PROPERTY_SELECTION_RULE = "selectionRule";
  // Kept as raw text that this class never evaluates; null and empty string are different values
  // for equals.
  private String selectionRule;

  public static final String JSON_PROPERTY_STATUS = "status";
  // Any PlanStatus may be set at any time; no transition order between STAGING, PUBLISHED,
  // DEPRECATED and CLOSED is enforced here.
  private PlanStatus status;

  public static final String JSON_PROPERTY_TAGS = "tags";
  // Set-based, so equality ignores order, and duplicate tags from JSON collapse into one.
  private Set<String> tags;

  public static final String JSON_PROPERTY_TYPE = "type";
  private PlanType type;

  public static final String JSON_PROPERTY_VALIDATION = "validation";
  // Null when omitted; its own equals decides whether two plans' validation settings match.
  private PlanValidation validation;

  public static final String JSON_PROPERTY_FLOWS = "flows";
  // Ordered list of flows; the same flows in another order make the plans unequal, and each
  // FlowV4's equals decides element matches.
  private List<FlowV4> flows;

  public static final String JSON_PROPERTY_MODE = "mode";
  // Independent of security and type; any combination of the three enums can be stored.
  private PlanMode mode;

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

  @JsonProperty(JSON_PROPERTY_SECURITY)
  public PlanSecurity getSecurity() {
    return security;
  }

  @JsonProperty(JSON_PROPERTY_SECURITY)
  public void setSecurity(PlanSecurity security) {
    this.security = security;
  }

  @JsonProperty(JSON_PROPERTY_CHARACTERISTICS)
  public List<String> getCharacteristics() {
    return characteristics;
  }

  @JsonProperty(JSON_PROPERTY_CHARACTERISTICS)
  public void setCharacteristics(List<String> characteristics) {
    this.characteristics = characteristics;
  }

  @JsonProperty(JSON_PROPERTY_EXCLUDED_GROUPS)
  public List<String> getExcludedGroups() {
    return excludedGroups;
  }

  @JsonProperty(JSON_PROPERTY_EXCLUDED_GROUPS)
  public void setExcludedGroups(List<String> excludedGroups) {
    this.excludedGroups = excludedGroups;
  }

  @JsonProperty(JSON_PROPERTY_GENERAL_CONDITIONS_HRID)
  public String getGeneralConditionsHrid() {
    return generalConditionsHrid;
  }

  @JsonProperty(JSON_PROPERTY_GENERAL_CONDITIONS_HRID)
  public void setGeneralConditionsHrid(String generalConditionsHrid) {
    this.generalConditionsHrid = generalConditionsHrid;
  }

  @JsonProperty(JSON_PROPERTY_SELECTION_RULE)
  public String getSelectionRule() {
    return selectionRule;
  }

  @JsonProperty(JSON_PROPERTY_SELECTION_RULE)
  public void setSelectionRule(String selectionRule) {
    this.selectionRule = selectionRule;
  }

  @JsonProperty(JSON_PROPERTY_STATUS)
  public PlanStatus getStatus() {
    return status;
  }

  @JsonProperty(JSON_PROPERTY_STATUS)
  public void setStatus(PlanStatus status) {
    this.status = status;
  }

  @JsonProperty(JSON_PROPERTY_TAGS)
  public Set<String> getTags() {
    return tags;
  }

  // Stores the given set itself, so a caller adding tags later changes this plan's hash, even
  // while the plan sits in a hash-based collection.
  @JsonProperty(JSON_PROPERTY_TAGS)
  public void setTags(Set<String> tags) {
    this.tags = tags;
  }

  @JsonProperty(JSON_PROPERTY_TYPE)
  public PlanType getType() {
    return type;
  }

  @JsonProperty(JSON_PROPERTY_TYPE)
  public void setType(PlanType type) {
    this.type = type;
  }

  @JsonProperty(JSON_PROPERTY_VALIDATION)
  public PlanValidation getValidation() {
    return validation;
  }

  @JsonProperty(JSON_PROPERTY_VALIDATION)
  public void setValidation(PlanValidation validation) {
    this.validation = validation;
  }

  @JsonProperty(JSON_PROPERTY_FLOWS)
  public List<FlowV4> getFlows() {
    return flows;
  }

  @JsonProperty(JSON_PROPERTY_FLOWS)
  public void setFlows(List<FlowV4> flows) {
    this.flows = flows;
  }

  @JsonProperty(JSON_PROPERTY_MODE)
  public PlanMode getMode() {
    return mode;
  }

  @JsonProperty(JSON_PROPERTY_MODE)
  public void setMode(PlanMode mode) {
    this.mode = mode;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PlanV4 planV4 = (PlanV4) o;
    // Fields are compared in declaration order, and the first mismatch ends the check. A differing
    // hrid returns false before any comparison of nested security, lists or flows runs.
    return Objects.equals(this.hrid, planV4.hrid) &&
      Objects.equals(this.name, planV4.name) &&
      Objects.equals(this.description, planV4.description) &&
      Objects.equals(this.security, planV4.security) &&
      Objects.equals(this.characteristics, planV4.characteristics) &&
      Objects.equals(this.excludedGroups, planV4.excludedGroups) &&
      Objects.equals(this.generalConditionsHrid, planV4.generalConditionsHrid) &&
      Objects.equals(this.selectionRule, planV4.selectionRule) &&
      Objects.equals(this.status, planV4.status) &&
      Objects.equals(this.tags, planV4.tags) &&
      Objects.equals(this.type, planV4.type) &&
      Objects.equals(this.validation, planV4.validation) &&
      Objects.equals(this.flows, planV4.flows) &&
      Objects.equals(this.mode, planV4.mode);
  }

  @Override
  public int hashCode() {
    // Fourteen values are folded with multiplier 31. An all-null plan hashes to 31^14, which
    // exceeds int range and wraps, as Objects.hash allows.
    return Objects.hash(hrid, name, description, security, characteristics, excludedGroups, generalConditionsHrid, selectionRule, status, tags, type, validation, flows, mode);
  }
}
