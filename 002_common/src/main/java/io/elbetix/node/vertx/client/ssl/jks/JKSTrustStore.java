/*
 * Client-side JKS trust store with the same four fields as the definition model, and the target of
 * TrustStoreMapper.
 */
package io.elbetix.node.vertx.client.ssl.jks;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class JKSTrustStore {
    private String path;
    private String content;
    private String password;
    private String alias;
}
