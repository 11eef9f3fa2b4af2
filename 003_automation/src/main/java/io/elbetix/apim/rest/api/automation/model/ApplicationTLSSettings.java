/*
 * Carries an application's TLS client certificate settings: a single certificate string and a list
 * of ClientCertificate entries. The two fields are independent; nothing here reconciles them or
 * requires either one. equals and hashCode compare both fields, and the list is compared in
 * element order.
 */
package io.elbetix.apim.rest.api.automation.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;
import java.util.Objects;

@JsonPropertyOrder({ ApplicationTLSSettings.JSON_PROPERTY_CLIENT_CERTIFICATE, ApplicationTLSSettings.JSON_PROPERTY_CLIENT_CERTIFICATES })
public class ApplicationTLSSettings {

  public static final String JSON_PROPERTY_CLIENT_CERTIFICATE = "clientCertificate";
  private String clientCertificate;

  public static final String JSON_PROPERTY_CLIENT_CERTIFICATES = "clientCertificates";
  // Kept as a List, so the same certificates in another order make two settings unequal; each
  // element is compared with ClientCertificate.equals.
  private List<ClientCertificate> clientCertificates;

  @JsonProperty(JSON_PROPERTY_CLIENT_CERTIFICATE)
  public String getClientCertificate() {
    return clientCertificate;
  }

  @JsonProperty(JSON_PROPERTY_CLIENT_CERTIFICATE)
  public void setClientCertificate(String clientCertificate) {
    this.clientCertificate = clientCertificate;
  }

  @JsonProperty(JSON_PROPERTY_CLIENT_CERTIFICATES)
  public List<ClientCertificate> getClientCertificates() {
    return clientCertificates;
  }

  @JsonProperty(JSON_PROPERTY_CLIENT_CERTIFICATES)
  public void setClientCertificates(List<ClientCertificate> clientCertificates) {
    this.clientCertificates = clientCertificates;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApplicationTLSSettings applicationTLSSettings = (ApplicationTLSSettings) o;
    // A null list and an empty list are not equal. An absent "clientCertificates" property and
    // "clientCertificates": [] therefore produce unequal objects.
    return Objects.equals(this.clientCertificate, applicationTLSSettings.clientCertificate) &&
      Objects.equals(this.clientCertificates, applicationTLSSettings.clientCertificates);
  }

  @Override
  public int hashCode() {
    return Objects.hash(clientCertificate, clientCertificates);
  }
}
