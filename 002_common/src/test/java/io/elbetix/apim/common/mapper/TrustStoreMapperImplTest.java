/*
 * Tests TrustStoreMapperImpl for each of the four trust store formats. Every field is copied to
 * the client type, the field-less type maps to a non-null instance, and null maps to null.
 */
package io.elbetix.apim.common.mapper;

import static org.junit.jupiter.api.Assertions.*;

import io.elbetix.node.vertx.client.ssl.jks.JKSTrustStore;
import io.elbetix.node.vertx.client.ssl.pem.PEMTrustStore;
import io.elbetix.node.vertx.client.ssl.pkcs12.PKCS12TrustStore;
import org.junit.jupiter.api.Test;

class TrustStoreMapperImplTest {

    private final TrustStoreMapper mapper = new TrustStoreMapperImpl();

    @Test
    void mapsEveryFormat() {
        PEMTrustStore pem = mapper.map(io.elbetix.definition.model.v4.ssl.pem.PEMTrustStore.builder().path("/ca.pem").content("PEM").build());
        assertEquals("/ca.pem", pem.getPath());
        assertEquals("PEM", pem.getContent());

        JKSTrustStore jks = mapper.map(io.elbetix.definition.model.v4.ssl.jks.JKSTrustStore.builder()
            .path("/ts.jks").content("JKS").password("secret").alias("ca").build());
        // Path, content, password and alias are compared as one list so that a failure shows all
        // four.
        assertEquals(java.util.List.of("/ts.jks", "JKS", "secret", "ca"), java.util.List.of(jks.getPath(), jks.getContent(), jks.getPassword(), jks.getAlias()));

        PKCS12TrustStore p12 = mapper.map(io.elbetix.definition.model.v4.ssl.pkcs12.PKCS12TrustStore.builder()
            .path("/ts.p12").content("P12").password("pw").alias("root").build());
        assertEquals(java.util.List.of("/ts.p12", "P12", "pw", "root"), java.util.List.of(p12.getPath(), p12.getContent(), p12.getPassword(), p12.getAlias()));

        // The no-field type has nothing to compare, so only the existence of a result is checked.
        assertNotNull(mapper.map(io.elbetix.definition.model.v4.ssl.none.NoneTrustStore.builder().build()));
    }

    @Test
    void nullGivesNull() {
        // The cast is needed because a bare null would match all four map overloads and would not
        // compile.
        assertNull(mapper.map((io.elbetix.definition.model.v4.ssl.pem.PEMTrustStore) null));
        assertNull(mapper.map((io.elbetix.definition.model.v4.ssl.jks.JKSTrustStore) null));
        assertNull(mapper.map((io.elbetix.definition.model.v4.ssl.pkcs12.PKCS12TrustStore) null));
        assertNull(mapper.map((io.elbetix.definition.model.v4.ssl.none.NoneTrustStore) null));
    }
}
