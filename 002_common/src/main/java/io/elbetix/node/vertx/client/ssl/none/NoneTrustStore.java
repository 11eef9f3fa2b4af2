/*
 * Client-side trust store type with no fields, produced by TrustStoreMapper from its
 * definition-model counterpart.
 */
package io.elbetix.node.vertx.client.ssl.none;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class NoneTrustStore {
}
