/*
 * Describes a named group of endpoints for JSON binding: a name, a type, a load balancer,
 * free-form shared configuration, a list of EndpointV4 entries and group-level services. Jackson
 * maps each key through the annotated getters and setters. The endpoints list is kept by the
 * reference handed to setEndpoints, and getEndpoints returns that same reference, so edits made
 * through either list show up in this group and in its equals and hashCode.
 */
package io.elbetix.apim.rest.api.automation.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;
import java.util.Objects;

/**
 * Output key order follows this list, not the order in which fields are declared. A new property
 * that is left out of this list is written after the listed ones.
 */
@JsonPropertyOrder({ EndpointGroupV4.JSON_PROPERTY_NAME, EndpointGroupV4.JSON_PROPERTY_TYPE, EndpointGroupV4.JSON_PROPERTY_LOAD_BALANCER, EndpointGroupV4.JSON_PROPERTY_SHARED_CONFIGURATION, EndpointGroupV4.JSON_PROPERTY_ENDPOINTS, EndpointGroupV4.JSON_PROPERTY_SERVICES })
public class EndpointGroupV4 {

  public static final String JSON_PROPERTY_NAME = "name";
  private String name;

  public static final String JSON_PROPERTY_TYPE = "type";
  private String type;

  public static final String JSON_PROPERTY_LOAD_BALANCER = "loadBalancer";
  private LoadBalancer loadBalancer;

  public static final String JSON_PROPERTY_SHARED_CONFIGURATION = "sharedConfiguration";
  // Typed as Object so any JSON value fits. With Jackson's default untyped binding, a JSON object
  // arrives as a Map, an array as a List, and a plain value as a String, Number or Boolean.
  private Object sharedConfiguration;

  public static final String JSON_PROPERTY_ENDPOINTS = "endpoints";
  // Holds the caller's list instance. Null, empty and populated are three distinct states for
  // equals.
  private List<EndpointV4> endpoints;

  public static final String JSON_PROPERTY_SERVICES = "services";
  private EndpointGroupServices services;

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

  @JsonProperty(JSON_PROPERTY_LOAD_BALANCER)
  public LoadBalancer getLoadBalancer() {
    return loadBalancer;
  }

  @JsonProperty(JSON_PROPERTY_LOAD_BALANCER)
  public void setLoadBalancer(LoadBalancer loadBalancer) {
    this.loadBalancer = loadBalancer;
  }

  @JsonProperty(JSON_PROPERTY_SHARED_CONFIGURATION)
  public Object getSharedConfiguration() {
    return sharedConfiguration;
  }

  @JsonProperty(JSON_PROPERTY_SHARED_CONFIGURATION)
  public void setSharedConfiguration(Object sharedConfiguration) {
    this.sharedConfiguration = sharedConfiguration;
  }

  @JsonProperty(JSON_PROPERTY_ENDPOINTS)
  public List<EndpointV4> getEndpoints() {
    return endpoints;
  }

  @JsonProperty(JSON_PROPERTY_ENDPOINTS)
  public void setEndpoints(List<EndpointV4> endpoints) {
    this.endpoints = endpoints;
  }

  @JsonProperty(JSON_PROPERTY_SERVICES)
  public EndpointGroupServices getServices() {
    return services;
  }

  @JsonProperty(JSON_PROPERTY_SERVICES)
  public void setServices(EndpointGroupServices services) {
    this.services = services;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EndpointGroupV4 endpointGroupV4 = (EndpointGroupV4) o;
    // Compares all six fields. List equality is element by element in order, so the same endpoints
    // [a, b] and [b, a] make two groups unequal.
    return Objects.equals(this.name, endpointGroupV4.name) &&
      Objects.equals(this.type, endpointGroupV4.type) &&
      Objects.equals(this.loadBalancer, endpointGroupV4.loadBalancer) &&
      Objects.equals(this.sharedConfiguration, endpointGroupV4.sharedConfiguration) &&
      Objects.equals(this.endpoints, endpointGroupV4.endpoints) &&
      Objects.equals(this.services, endpointGroupV4.services);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares, which keeps the contract. Mutating the
    // endpoints list after the group is put in a HashSet changes its hash and strands the entry.
    return Objects.hash(name, type, loadBalancer, sharedConfiguration, endpoints, services);
  }
}
