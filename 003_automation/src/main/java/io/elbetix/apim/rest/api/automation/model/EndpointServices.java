/*
 * Wraps one optional ServiceV4 health check for a single endpoint, bound as "healthCheck", with no
 * discovery entry. Equality and hash depend only on that field, so two instances that both lack a
 * health check are equal.
 */
package io.elbetix.apim.rest.api.automation.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Objects;

@JsonPropertyOrder({ EndpointServices.JSON_PROPERTY_HEALTH_CHECK })
public class EndpointServices {

  public static final String JSON_PROPERTY_HEALTH_CHECK = "healthCheck";
  private ServiceV4 healthCheck;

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
    EndpointServices endpointServices = (EndpointServices) o;
    return Objects.equals(this.healthCheck, endpointServices.healthCheck);
  }

  @Override
  public int hashCode() {
    // Objects.hash over one null value gives a fixed result, so every empty instance shares one
    // hash.
    return Objects.hash(healthCheck);
  }
}
