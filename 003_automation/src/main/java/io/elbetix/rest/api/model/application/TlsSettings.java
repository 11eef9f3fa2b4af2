/*
 * Builder-built TLS settings holding one certificate string plus a list of certificates to create,
 * each with its own validity window.
 */
package io.elbetix.rest.api.model.application;

import io.elbetix.rest.api.model.clientcertificate.CreateClientCertificate;
import java.util.List;
import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class TlsSettings {
    private String clientCertificate;
    private List<CreateClientCertificate> clientCertificates;
}
