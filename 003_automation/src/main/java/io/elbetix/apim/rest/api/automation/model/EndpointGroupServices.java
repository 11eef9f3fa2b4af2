/*
 * Groups two optional ServiceV4 settings that Jackson binds as "discovery" and then "healthCheck".
 * Either field may be null. equals compares both fields through Objects.equals, so null matches
 * null, and hashCode mixes the same two fields so equal objects hash alike.
 */
package io.elbetix.apim.rest.api.automation.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Objects;

@JsonPropertyOrder({ EndpointGroupServices.JSON_PROPERTY_DISCOVERY, EndpointGroupServices.JSON_PROPERTY_HEALTH_CHECK })
public class EndpointGroupServices {

  public static final String JSON_PROPERTY_DISCOVERY = "discovery";
  private ServiceV4 discovery;

  public static final String JSON_PROPERTY_HEALTH_CHECK = "healthCheck";
  private ServiceV4 healthCheck;

  @JsonProperty(JSON_PROPERTY_DISCOVERY)
  public ServiceV4 getDiscovery() {
    return discovery;
  }

  @JsonProperty(JSON_PROPERTY_DISCOVERY)
  public void setDiscovery(ServiceV4 discovery) {
    this.discovery = discovery;
  }

  @JsonProperty(JSON_PROPERTY_HEALTH_CHECK)
  public ServiceV4 getHealthCheck() {
    return healthCheck;
  }

  @JsonProperty(JSON_PROPERTY_HEALTH_CHECK)
  public void setHealthCheck(ServiceV4 healthCheck) {
    this.healthCheck = healthCheck;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EndpointGroupServices endpointGroupServices = (EndpointGroupServices) o;
    // Goes only as deep as ServiceV4's own equals. If that class does not override it, two
    // separately built but identical services compare unequal here.
    return Objects.equals(this.discovery, endpointGroupServices.discovery) &&
      Objects.equals(this.healthCheck, endpointGroupServices.healthCheck);
  }

  @Override
  public int hashCode() {
    // Objects.hash hashes the values in argument order. Reordering them changes hash values but
    // not equality.
    return Objects.hash(discovery, healthCheck);
  }
}
