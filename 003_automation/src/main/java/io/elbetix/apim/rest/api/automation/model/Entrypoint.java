/*
 * Models an entrypoint in JSON, with keys written in the order type, qos, dlq, configuration. qos
 * and dlq nest typed objects, and configuration takes any JSON value. Equality compares all four
 * fields, reaching into Dlq.equals, which compares only its endpoint, and into Qos's own equals.
 */
package io.elbetix.apim.rest.api.automation.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Objects;

@JsonPropertyOrder({ Entrypoint.JSON_PROPERTY_TYPE, Entrypoint.JSON_PROPERTY_QOS, Entrypoint.JSON_PROPERTY_DLQ, Entrypoint.JSON_PROPERTY_CONFIGURATION })
public class Entrypoint {

  public static final String JSON_PROPERTY_TYPE = "type";
  private String type;

  public static final String JSON_PROPERTY_QOS = "qos";
  private Qos qos;

  public static final String JSON_PROPERTY_DLQ = "dlq";
  // Optional. Null when the input has no "dlq" key, which equals only another entrypoint whose dlq
  // is also null.
  private Dlq dlq;

  public static final String JSON_PROPERTY_CONFIGURATION = "configuration";
  // Object so any JSON value fits. Maps and lists bound here compare structurally in equals.
  private Object configuration;

  @JsonProperty(JSON_PROPERTY_TYPE)
  public String getType() {
    return type;
  }

  @JsonProperty(JSON_PROPERTY_TYPE)
  public void setType(String type) {
    this.type = type;
  }

  @JsonProperty(JSON_PROPERTY_QOS)
  public Qos getQos() {
    return qos;
  }

  @JsonProperty(JSON_PROPERTY_QOS)
  public void setQos(Qos qos) {
    this.qos = qos;
  }

  @JsonProperty(JSON_PROPERTY_DLQ)
  public Dlq getDlq() {
    return dlq;
  }

  @JsonProperty(JSON_PROPERTY_DLQ)
  public void setDlq(Dlq dlq) {
    this.dlq = dlq;
  }

  @JsonProperty(JSON_PROPERTY_CONFIGURATION)
  public Object getConfiguration() {
    return configuration;
  }

  @JsonProperty(JSON_PROPERTY_CONFIGURATION)
  public void setConfiguration(Object configuration) {
    this.configuration = configuration;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Entrypoint entrypoint = (Entrypoint) o;
    // An entrypoint with dlq null and one with a Dlq whose endpoint is null are unequal, because
    // null is never equal to an object.
    return Objects.equals(this.type, entrypoint.type) &&
      Objects.equals(this.qos, entrypoint.qos) &&
      Objects.equals(this.dlq, entrypoint.dlq) &&
      Objects.equals(this.configuration, entrypoint.configuration);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields used by equals.
    return Objects.hash(type, qos, dlq, configuration);
  }
}
