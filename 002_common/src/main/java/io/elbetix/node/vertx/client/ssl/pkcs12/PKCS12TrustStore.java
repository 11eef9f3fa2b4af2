/*
 * Client-side PKCS12 trust store with path, content, password and alias, and the target of
 * TrustStoreMapper.
 */
package io.elbetix.node.vertx.client.ssl.pkcs12;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class PKCS12TrustStore {
    private String path;
    private String content;
    private String password;
    private String alias;
}
