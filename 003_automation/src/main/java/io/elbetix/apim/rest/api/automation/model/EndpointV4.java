/*
 * Describes one endpoint in JSON form: a name, a type, a weight, an inherit flag, a configuration
 * and a shared-configuration override, per-endpoint services, a secondary flag and a tenant list.
 * Every field is a reference or a wrapper type, so a key missing from the input leaves the field
 * null rather than 0 or false. equals and hashCode cover all nine fields, so any single difference
 * makes two endpoints unequal.
 */
package io.elbetix.apim.rest.api.automation.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;
import java.util.Objects;

@JsonPropertyOrder({ EndpointV4.JSON_PROPERTY_NAME, EndpointV4.JSON_PROPERTY_TYPE, EndpointV4.JSON_PROPERTY_WEIGHT, EndpointV4.JSON_PROPERTY_INHERIT_CONFIGURATION, EndpointV4.JSON_PROPERTY_CONFIGURATION, EndpointV4.JSON_PROPERTY_SHARED_CONFIGURATION_OVERRIDE, EndpointV4.JSON_PROPERTY_SERVICES, EndpointV4.JSON_PROPERTY_SECONDARY, EndpointV4.JSON_PROPERTY_TENANTS })
public class EndpointV4 {

  public static final String JSON_PROPERTY_NAME = "name";
  private String name;

  public static final String JSON_PROPERTY_TYPE = "type";
  private String type;

  public static final String JSON_PROPERTY_WEIGHT = "weight";
  // Integer rather than int, so an absent weight stays null. Unboxing it, as in int w =
  // getWeight(), then throws NullPointerException. No range is enforced here, so zero or negative
  // values are stored as given.
  private Integer weight;

  public static final String JSON_PROPERTY_INHERIT_CONFIGURATION = "inheritConfiguration";
  // Null means the key was absent, which is distinct from false. Test it with
  // Boolean.TRUE.equals(...) rather than unboxing.
  private Boolean inheritConfiguration;

  public static final String JSON_PROPERTY_CONFIGURATION = "configuration";
  // Any JSON shape is accepted and kept as bound. Equality on it relies on the bound value's
  // equals, which for Maps and Lists is structural.
  private Object configuration;

  public static final String JSON_PROPERTY_SHARED_CONFIGURATION_OVERRIDE = "sharedConfigurationOverride";
  // Free-form like configuration. It is stored and compared independently of configuration, and
  // nothing here merges the two.
  private Object sharedConfigurationOverride;

  public static final String JSON_PROPERTY_SERVICES = "services";
  private EndpointServices services;

  public static final String JSON_PROPERTY_SECONDARY = "secondary";
  // Null when absent. Callers should not unbox it directly.
  private Boolean secondary;

  public static final String JSON_PROPERTY_TENANTS = "tenants";
  // List order and duplicates are kept. Tenants ["a","b"] and ["b","a"] make two endpoints
  // unequal.
  private List<String> tenants;

  @JsonProperty(JSON_PROPERTY_NAME)
  public String getName() {
    return name;
  }

  @JsonProperty(JSON_PROPERTY_NAME)
  public void setName(String name) {
    this.name = name;
  }

  @JsonProperty(JSON_PROPERTY_TYPE)
  public String getType() {
    return type;
  }

  @JsonProperty(JSON_PROPERTY_TYPE)
  public void setType(String type) {
    this.type = type;
  }

  @JsonProperty(JSON_PROPERTY_WEIGHT)
  public Integer getWeight() {
    return weight;
  }

  @JsonProperty(JSON_PROPERTY_WEIGHT)
  public void setWeight(Integer weight) {
    this.weight = weight;
  }

  @JsonProperty(JSON_PROPERTY_INHERIT_CONFIGURATION)
  public Boolean getInheritConfiguration() {
    return inheritConfiguration;
  }

  @JsonProperty(JSON_PROPERTY_INHERIT_CONFIGURATION)
  public void setInheritConfiguration(Boolean inheritConfiguration) {
    this.inheritConfiguration = inheritConfiguration;
  }

  @JsonProperty(JSON_PROPERTY_CONFIGURATION)
  public Object getConfiguration() {
    return configuration;
  }

  @JsonProperty(JSON_PROPERTY_CONFIGURATION)
  public void setConfiguration(Object configuration) {
    this.configuration = configuration;
  }

  @JsonProperty(JSON_PROPERTY_SHARED_CONFIGURATION_OVERRIDE)
  public Object getSharedConfigurationOverride() {
    return sharedConfigurationOverride;
  }

  @JsonProperty(JSON_PROPERTY_SHARED_CONFIGURATION_OVERRIDE)
  public void setSharedConfigurationOverride(Object sharedConfigurationOverride) {
    this.sharedConfigurationOverride = sharedConfigurationOverride;
  }

  @JsonProperty(JSON_PROPERTY_SERVICES)
  public EndpointServices getServices() {
    return services;
  }

  @JsonProperty(JSON_PROPERTY_SERVICES)
  public void setServices(EndpointServices services) {
    this.services = services;
  }

  @JsonProperty(JSON_PROPERTY_SECONDARY)
  public Boolean getSecondary() {
    return secondary;
  }

  @JsonProperty(JSON_PROPERTY_SECONDARY)
  public void setSecondary(Boolean secondary) {
    this.secondary = secondary;
  }

  @JsonProperty(JSON_PROPERTY_TENANTS)
  public List<String> getTenants() {
    return tenants;
  }

  @JsonProperty(JSON_PROPERTY_TENANTS)
  public void setTenants(List<String> tenants) {
    this.tenants = tenants;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EndpointV4 endpointV4 = (EndpointV4) o;
    // Compares each field with Objects.equals, so null matches only null. For example, weight 1
    // against weight null is unequal.
    return Objects.equals(this.name, endpointV4.name) &&
      Objects.equals(this.type, endpointV4.type) &&
      Objects.equals(this.weight, endpointV4.weight) &&
      Objects.equals(this.inheritConfiguration, endpointV4.inheritConfiguration) &&
      Objects.equals(this.configuration, endpointV4.configuration) &&
      Objects.equals(this.sharedConfigurationOverride, endpointV4.sharedConfigurationOverride) &&
      Objects.equals(this.services, endpointV4.services) &&
      Objects.equals(this.secondary, endpointV4.secondary) &&
      Objects.equals(this.tenants, endpointV4.tenants);
  }

  @Override
  public int hashCode() {
    // Uses the same nine fields as equals. A change to any field, including the contents of the
    // tenants list, changes the hash.
    return Objects.hash(name, type, weight, inheritConfiguration, configuration, sharedConfigurationOverride, services, secondary, tenants);
  }
}
