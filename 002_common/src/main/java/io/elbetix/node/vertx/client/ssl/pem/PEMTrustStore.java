/*
 * Client-side PEM trust store holding path and content, and the target of TrustStoreMapper's PEM
 * overload.
 */
package io.elbetix.node.vertx.client.ssl.pem;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class PEMTrustStore {
    private String path;
    private String content;
}
