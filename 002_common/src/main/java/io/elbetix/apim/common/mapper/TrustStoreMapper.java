/*
 * Declares one overloaded map method per trust store format, each converting a definition-model
 * trust store into the same-named client SSL type. The overload is picked at compile time from the
 * argument's declared type.
 */
package io.elbetix.apim.common.mapper;

import io.elbetix.node.vertx.client.ssl.jks.JKSTrustStore;
import io.elbetix.node.vertx.client.ssl.none.NoneTrustStore;
import io.elbetix.node.vertx.client.ssl.pem.PEMTrustStore;
import io.elbetix.node.vertx.client.ssl.pkcs12.PKCS12TrustStore;

public interface TrustStoreMapper {
    PEMTrustStore map(io.elbetix.definition.model.v4.ssl.pem.PEMTrustStore trustStore);

    JKSTrustStore map(io.elbetix.definition.model.v4.ssl.jks.JKSTrustStore trustStore);

    PKCS12TrustStore map(io.elbetix.definition.model.v4.ssl.pkcs12.PKCS12TrustStore trustStore);

    NoneTrustStore map(io.elbetix.definition.model.v4.ssl.none.NoneTrustStore trustStore);
}
