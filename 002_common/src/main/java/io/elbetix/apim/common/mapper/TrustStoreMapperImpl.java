/*
 * Converts each definition-model trust store (PEM, JKS, PKCS12 or none) into the client trust
 * store type of the same kind by copying its fields into that type's builder. The overloads share
 * no state, and Java picks one by the argument's static type.
 */
package io.elbetix.apim.common.mapper;

import io.elbetix.node.vertx.client.ssl.jks.JKSTrustStore;
import io.elbetix.node.vertx.client.ssl.none.NoneTrustStore;
import io.elbetix.node.vertx.client.ssl.pem.PEMTrustStore;
import io.elbetix.node.vertx.client.ssl.pkcs12.PKCS12TrustStore;

@Deprecated(since = "4.10.0", forRemoval = true)
public class TrustStoreMapperImpl implements TrustStoreMapper {

    @Override
    public PEMTrustStore map(io.elbetix.definition.model.v4.ssl.pem.PEMTrustStore trustStore) {
        // A null input gives null rather than an empty store, so callers must handle a null
        // result.
        if (trustStore == null) {
            return null;
        }

        PEMTrustStore.PEMTrustStoreBuilder pemBuilder = PEMTrustStore.builder();

        // Path and content are copied unchanged, with no check that either one is set.
        pemBuilder.path(trustStore.getPath());
        pemBuilder.content(trustStore.getContent());

        return pemBuilder.build();
    }

    @Override
    public JKSTrustStore map(io.elbetix.definition.model.v4.ssl.jks.JKSTrustStore trustStore) {
        if (trustStore == null) {
            return null;
        }

        JKSTrustStore.JKSTrustStoreBuilder jksBuilder = JKSTrustStore.builder();

        jksBuilder.path(trustStore.getPath());
        jksBuilder.content(trustStore.getContent());
        // Password and alias are passed through as they are, nulls included.
        jksBuilder.password(trustStore.getPassword());
        jksBuilder.alias(trustStore.getAlias());

        return jksBuilder.build();
    }

    @Override
    public PKCS12TrustStore map(io.elbetix.definition.model.v4.ssl.pkcs12.PKCS12TrustStore trustStore) {
        if (trustStore == null) {
            return null;
        }

        PKCS12TrustStore.PKCS12TrustStoreBuilder pkcs12Builder = PKCS12TrustStore.builder();

        // Copies the same four fields as the JKS overload.
        pkcs12Builder.path(trustStore.getPath());
        pkcs12Builder.content(trustStore.getContent());
        pkcs12Builder.password(trustStore.getPassword());
        pkcs12Builder.alias(trustStore.getAlias());

        return pkcs12Builder.build();
    }

    @Override
    public NoneTrustStore map(io.elbetix.definition.model.v4.ssl.none.NoneTrustStore trustStore) {
        if (trustStore == null) {
            return null;
        }

        // The none type copies no fields, so a non-null input always gives an empty store.
        NoneTrustStore.NoneTrustStoreBuilder noneBuilder = NoneTrustStore.builder();

        return noneBuilder.build();
    }
}
