/*
 * Builder-built holder grouping simple app, OAuth client and TLS settings; any part left out of
 * the builder is null.
 */
package io.elbetix.rest.api.model.application;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class ApplicationSettings {
    private SimpleApplicationSettings app;
    private OAuthClientSettings oauth;
    private TlsSettings tls;
}
