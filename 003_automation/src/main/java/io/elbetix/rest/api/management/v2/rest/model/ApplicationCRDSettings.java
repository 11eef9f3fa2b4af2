/*
 * Lombok bean that splits application settings into three optional parts: simple, OAuth client and
 * TLS. Each part is a nested static class, and the TLS part lists ClientCertificateCRD entries.
 */
package io.elbetix.rest.api.management.v2.rest.model;

import java.util.Date;
import java.util.List;
import java.util.Map;
import lombok.Data;

@Data
public class ApplicationCRDSettings {
    private SimpleApplicationSettings app;
    private OAuthClientSettings oauth;
    private TLSSettings tls;

    /**
     * A different class from the automation-model SimpleApplicationSettings; this one has no JSON
     * constants or custom equality.
     */
    @Data
    public static class SimpleApplicationSettings {
        private String type;
        private String clientId;
    }

    @Data
    public static class OAuthClientSettings {
        private List<String> redirectUris;
        private Map<String, String> additionalClientMetadata;
        private String applicationType;
        private List<String> grantTypes;
    }

    @Data
    public static class ClientCertificateCRD {
        private String name;
        private String content;
        /**
         * Validity window held as java.util.Date; DateMapper can turn such values into UTC
         * OffsetDateTime.
         */
        private Date startsAt;
        private Date endsAt;
    }

    @Data
    public static class TLSSettings {
        private String clientCertificate;
        private List<ClientCertificateCRD> clientCertificates;
    }
}
