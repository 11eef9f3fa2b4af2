/*
 * Checks ApplicationMapperImpl through the ApplicationMapper interface as it converts between the
 * automation ApplicationSpec and ApplicationState, the management ApplicationCRDSpec,
 * ApplicationEntity and metadata entities, client certificates and CRD errors. Across the tests,
 * empty strings are expected to become null, duplicate groups and grant types collapse, null list
 * elements keep their place, and certificate times move between OffsetDateTime and Date at the
 * same instant. mapAppSpecToState differs from the other mappings in that it writes into an
 * existing state and reuses that state's lists and settings object. Small builders at the bottom
 * create automation objects with only the fields a test reads.
 */
package io.elbetix.apim.rest.api.automation.mapper;

import static org.junit.jupiter.api.Assertions.*;

import io.elbetix.apim.core.application.model.crd.ApplicationCRDStatus;
import io.elbetix.apim.rest.api.automation.model.ApplicationOAuthClientSettings;
import io.elbetix.apim.rest.api.automation.model.ApplicationSettings;
import io.elbetix.apim.rest.api.automation.model.ApplicationSpec;
import io.elbetix.apim.rest.api.automation.model.ApplicationState;
import io.elbetix.apim.rest.api.automation.model.ApplicationTLSSettings;
import io.elbetix.apim.rest.api.automation.model.ClientCertificate;
import io.elbetix.apim.rest.api.automation.model.Errors;
import io.elbetix.apim.rest.api.automation.model.Member;
import io.elbetix.apim.rest.api.automation.model.MembershipMemberType;
import io.elbetix.apim.rest.api.automation.model.Metadata;
import io.elbetix.apim.rest.api.automation.model.PrimaryOwner;
import io.elbetix.apim.rest.api.automation.model.SimpleApplicationSettings;
import io.elbetix.rest.api.management.v2.rest.model.ApplicationCRDMetadata;
import io.elbetix.rest.api.management.v2.rest.model.ApplicationCRDSettings;
import io.elbetix.rest.api.management.v2.rest.model.ApplicationCRDSpec;
import io.elbetix.rest.api.model.ApplicationEntity;
import io.elbetix.rest.api.model.ApplicationMetadataEntity;
import io.elbetix.rest.api.model.MetadataFormat;
import io.elbetix.rest.api.model.application.OAuthClientSettings;
import io.elbetix.rest.api.model.application.TlsSettings;
import io.elbetix.rest.api.model.clientcertificate.CreateClientCertificate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.jupiter.api.Test;

class ApplicationMapperImplTest {

    /**
     * A fixed timestamp with a non-UTC offset, so the tests can tell an equal instant apart from
     * an equal offset.
     */
    private static final OffsetDateTime START = OffsetDateTime.parse("2025-01-02T03:04:05+02:00");

    /**
     * Typed as the interface, so only methods that ApplicationMapper declares are exercised.
     */
    private final ApplicationMapper mapper = new ApplicationMapperImpl();

    /**
     * Maps a spec full of edge values to a CRD spec. Each empty string, in description, owner
     * email, client id, TLS certificate, metadata name and value, and member sourceId, is expected
     * to come out null. Groups a, b, a become a, b; the ARCHIVED status and the GROUP owner type
     * become plain strings; null certificate and metadata entries stay null at their index; and
     * notifyMembers reads false while unset, then true once it is set.
     */
    @Test
    void specBecomesCrdSpec() {
        ApplicationSpec spec = new ApplicationSpec();
        spec.setHrid("app-1");
        spec.setName("App");
        spec.setDescription("");
        spec.setGroups(List.of("a", "b", "a"));
        spec.setStatus(ApplicationSpec.StatusEnum.ARCHIVED);
        spec.setBackground("bg");
        PrimaryOwner owner = new PrimaryOwner();
        owner.setId("u1");
        owner.setEmail("");
        owner.setType(MembershipMemberType.GROUP);
        spec.setPrimaryOwner(owner);
        spec.setSettings(settings(app("simple", ""), oauth(), tls("", Arrays.asList(cert("c1", "PEM"), null))));
        spec.setMetadata(Arrays.asList(metadata("k", "", io.elbetix.apim.rest.api.automation.model.MetadataFormat.MAIL, "", "d"), null));
        Member member = new Member();
        member.setSource("memory");
        member.setSourceId("");
        member.setRole("OWNER");
        spec.setMembers(Set.of(member));

        ApplicationCRDSpec crd = mapper.applicationSpecToApplicationCRDSpec(spec);

        // Domain and pictureUrl were never set and description was empty, so all three come out
        // null.
        assertEquals(Arrays.asList("app-1", "App", null, null, "ARCHIVED", null, "bg"),
            Arrays.asList(crd.getHrid(), crd.getName(), crd.getDescription(), crd.getDomain(), crd.getStatus(), crd.getPictureUrl(), crd.getBackground()));
        // Copied into an ArrayList so the deduplicated groups compare as an ordered list whatever
        // collection the CRD uses.
        assertEquals(List.of("a", "b"), new ArrayList<>(crd.getGroups()));
        assertFalse(crd.isNotifyMembers());
        assertEquals(Arrays.asList("u1", null, null, "GROUP"),
            Arrays.asList(crd.getPrimaryOwner().getId(), crd.getPrimaryOwner().getEmail(), crd.getPrimaryOwner().getDisplayName(), crd.getPrimaryOwner().getType()));

        ApplicationCRDSettings settings = crd.getSettings();
        assertEquals("simple", settings.getApp().getType());
        assertNull(settings.getApp().getClientId());
        assertEquals("web", settings.getOauth().getApplicationType());
        assertEquals(List.of("authorization_code"), settings.getOauth().getGrantTypes());
        assertEquals(List.of("https://cb"), settings.getOauth().getRedirectUris());
        assertEquals(Map.of("software_id", "42"), settings.getOauth().getAdditionalClientMetadata());
        assertNull(settings.getTls().getClientCertificate());
        // The certificate content PEM moves to the CRD field content, and its OffsetDateTime start
        // becomes a Date at the same instant; the unset end stays null.
        ApplicationCRDSettings.ClientCertificateCRD certificate = settings.getTls().getClientCertificates().get(0);
        assertEquals(List.of("c1", "PEM", Date.from(START.toInstant())), List.of(certificate.getName(), certificate.getContent(), certificate.getStartsAt()));
        assertNull(certificate.getEndsAt());
        assertNull(settings.getTls().getClientCertificates().get(1));

        ApplicationCRDMetadata metadata = crd.getMetadata().get(0);
        // The metadata format becomes the constant of the same name in the entity MetadataFormat
        // enum.
        assertEquals(Arrays.asList("k", null, MetadataFormat.MAIL, null, "d"),
            Arrays.asList(metadata.getKey(), metadata.getName(), metadata.getFormat(), metadata.getValue(), metadata.getDefaultValue()));
        assertNull(crd.getMetadata().get(1));
        assertEquals(Arrays.asList("memory", null, "OWNER"),
            Arrays.asList(crd.getMembers().get(0).getSource(), crd.getMembers().get(0).getSourceId(), crd.getMembers().get(0).getRole()));

        // Mapping again after setting the flag shows that true passes through.
        spec.setNotifyMembers(true);
        assertTrue(mapper.applicationSpecToApplicationCRDSpec(spec).isNotifyMembers());
    }

    /**
     * mapAppSpecToState overwrites an existing state rather than building a new one. Lists the
     * state already holds, the groups and the certificate list, keep their identity and receive
     * the spec's contents, and the settings object is reused. Unset spec fields overwrite state
     * values with null, as with metadata and notifyMembers. The app and OAuth settings objects are
     * shared with the spec, not copied, so a later change on the spec side is visible through the
     * state.
     */
    @Test
    void specIsCopiedIntoStateInPlace() {
        ApplicationState state = new ApplicationState();
        // A mutable list, since the mapper writes into it in place.
        List<String> groups = new ArrayList<>(List.of("old"));
        state.setGroups(groups);
        state.setMetadata(new ArrayList<>());
        state.setNotifyMembers(true);
        ApplicationSettings stateSettings = new ApplicationSettings();
        List<ClientCertificate> certificates = new ArrayList<>(List.of(cert("old", "OLD")));
        stateSettings.setTls(tls(null, certificates));
        state.setSettings(stateSettings);

        ApplicationSpec spec = new ApplicationSpec();
        spec.setHrid("");
        spec.setName("App");
        spec.setGroups(List.of("new"));
        Member member = new Member();
        member.setRole("USER");
        spec.setMembers(Set.of(member));
        spec.setStatus(ApplicationSpec.StatusEnum.ACTIVE);
        ClientCertificate certificate = cert("c1", "PEM");
        // The certificate string carries a trailing space and newline.
        spec.setSettings(settings(app("simple", "id"), oauth(), tls("PEM \n", List.of(certificate))));

        mapper.mapAppSpecToState(spec, state);

        // An empty hrid becomes null here too.
        assertNull(state.getHrid());
        assertEquals("App", state.getName());
        assertSame(groups, state.getGroups());
        assertEquals(List.of("new"), groups);
        // The spec has no metadata, so the state's empty list is replaced by null.
        assertNull(state.getMetadata());
        assertEquals(Set.of(member), state.getMembers());
        assertNull(state.getNotifyMembers());
        assertEquals(ApplicationState.StatusEnum.ACTIVE, state.getStatus());
        assertSame(stateSettings, state.getSettings());
        assertSame(spec.getSettings().getApp(), stateSettings.getApp());
        assertSame(spec.getSettings().getOauth(), stateSettings.getOauth());
        assertSame(certificates, stateSettings.getTls().getClientCertificates());
        assertEquals(List.of(certificate), certificates);
        // The trailing space and newline are stripped, leaving PEM.
        assertEquals("PEM", stateSettings.getTls().getClientCertificate());

        // Clearing TLS on the spec clears it on the reused state settings, and clearing all
        // settings leaves the state with none.
        spec.getSettings().setTls(null);
        mapper.mapAppSpecToState(spec, state);
        assertNull(stateSettings.getTls());
        spec.setSettings(null);
        mapper.mapAppSpecToState(spec, state);
        assertNull(state.getSettings());
    }

    /**
     * Maps a builder-made entity to a spec. The empty name, client id and TLS certificate string
     * come back null, groups turn from a set into a list, the status string ARCHIVED becomes the
     * enum constant, and with disableMembershipNotifications true, notifyMembers is false. Grant
     * types listed as client_credentials, refresh_token, client_credentials become a set of two
     * enum constants.
     */
    @Test
    void entityBecomesSpec() {
        Date start = Date.from(START.toInstant());
        ApplicationEntity entity = ApplicationEntity.builder()
            .picture("p.png").hrid("h").name("").domain("dom").groups(Set.of("g")).status("ARCHIVED")
            .disableMembershipNotifications(true)
            .settings(io.elbetix.rest.api.model.application.ApplicationSettings.builder()
                .app(io.elbetix.rest.api.model.application.SimpleApplicationSettings.builder().type("simple").clientId("").build())
                .oauth(OAuthClientSettings.builder().redirectUris(List.of("https://cb")).additionalClientMetadata(Map.of("a", "b"))
                    .applicationType("native").grantTypes(List.of("client_credentials", "refresh_token", "client_credentials")).build())
                .tls(TlsSettings.builder().clientCertificate("")
                    .clientCertificates(List.of(new CreateClientCertificate("c1", start, null, "PEM"))).build())
                .build())
            .build();

        ApplicationSpec spec = mapper.applicationEntityToApplicationSpec(entity);

        assertEquals(Arrays.asList("p.png", "h", null, null, "dom"),
            Arrays.asList(spec.getPictureUrl(), spec.getHrid(), spec.getName(), spec.getDescription(), spec.getDomain()));
        assertEquals(List.of("g"), spec.getGroups());
        assertEquals(ApplicationSpec.StatusEnum.ARCHIVED, spec.getStatus());
        assertEquals(false, spec.getNotifyMembers());
        assertEquals(app("simple", null), spec.getSettings().getApp());
        ApplicationOAuthClientSettings oauth = spec.getSettings().getOauth();
        assertEquals(ApplicationOAuthClientSettings.ApplicationTypeEnum.NATIVE, oauth.getApplicationType());
        assertEquals(Set.of(ApplicationOAuthClientSettings.GrantTypesEnum.CLIENT_CREDENTIALS, ApplicationOAuthClientSettings.GrantTypesEnum.REFRESH_TOKEN),
            oauth.getGrantTypes());
        assertEquals(List.of("https://cb"), oauth.getRedirectUris());
        assertEquals(Map.of("a", "b"), oauth.getAdditionalClientMetadata());
        assertNull(spec.getSettings().getTls().getClientCertificate());
        ClientCertificate certificate = spec.getSettings().getTls().getClientCertificates().get(0);
        assertEquals(List.of("c1", "PEM"), List.of(certificate.getName(), certificate.getContent()));
        // Only the instant is compared here; the offset of the result is checked in
        // clientCertificatesMapBothWaysWithDates.
        assertEquals(START.toInstant(), certificate.getStartsAt().toInstant());
    }

    /**
     * Shows how values without a matching constant fail. OAuth settings with nothing set make the
     * spec-to-CRD mapping throw NullPointerException, and the lowercase status active is rejected
     * with IllegalArgumentException although ACTIVE exists, so the status lookup is
     * case-sensitive. A grant type named magic fails the same way.
     */
    @Test
    void valuesWithoutAConstantFail() {
        ApplicationSpec spec = new ApplicationSpec();
        spec.setSettings(settings(null, new ApplicationOAuthClientSettings(), null));
        assertThrows(NullPointerException.class, () -> mapper.applicationSpecToApplicationCRDSpec(spec));

        assertThrows(IllegalArgumentException.class,
            () -> mapper.applicationEntityToApplicationSpec(ApplicationEntity.builder().status("active").build()));
        OAuthClientSettings unknownGrant = OAuthClientSettings.builder().applicationType("web").grantTypes(List.of("magic")).build();
        assertThrows(IllegalArgumentException.class, () -> mapper.applicationEntityToApplicationSpec(ApplicationEntity.builder()
            .settings(io.elbetix.rest.api.model.application.ApplicationSettings.builder().oauth(unknownGrant).build()).build()));
    }

    /**
     * Converts entity metadata to automation metadata: the empty name and default value become
     * null, the value 1 is kept, and a null entry stays null. The loop then sends every entity
     * format through the automation format and back via the spec-to-CRD mapping, requiring the
     * same constant at the end.
     */
    @Test
    void metadataEntitiesBecomeMetadata() {
        List<ApplicationMetadataEntity> entities = Arrays.asList(
            ApplicationMetadataEntity.builder().key("k").name("").format(MetadataFormat.NUMERIC).value("1").defaultValue("").build(), null);

        assertEquals(Arrays.asList(metadata("k", null, io.elbetix.apim.rest.api.automation.model.MetadataFormat.NUMERIC, "1", null), null),
            mapper.metadataEntityToMetadata(entities));

        for (MetadataFormat format : MetadataFormat.values()) {
            Metadata metadata = mapper.metadataEntityToMetadata(List.of(ApplicationMetadataEntity.builder().format(format).build())).get(0);
            assertEquals(format.name(), metadata.getFormat().name());
            ApplicationSpec spec = new ApplicationSpec();
            spec.setMetadata(List.of(metadata));
            assertEquals(format, mapper.applicationSpecToApplicationCRDSpec(spec).getMetadata().get(0).getFormat());
        }
    }

    /**
     * A certificate becomes a CreateClientCertificate with both times as Dates at the same
     * instants, and comes back. On the way back the empty name becomes null, the null end stays
     * null, and the start keeps its instant but carries a UTC offset, so it only equals START
     * after withOffsetSameInstant moves START to UTC.
     */
    @Test
    void clientCertificatesMapBothWaysWithDates() {
        ClientCertificate certificate = cert("c1", "PEM");
        certificate.setEndsAt(START.plusDays(1));

        CreateClientCertificate created = mapper.map(certificate);

        assertEquals(new CreateClientCertificate("c1", Date.from(START.toInstant()), Date.from(START.plusDays(1).toInstant()), "PEM"), created);
        ClientCertificate back = mapper.map(new CreateClientCertificate("", created.startsAt(), null, "PEM"));
        assertEquals(Arrays.asList(null, "PEM", null), Arrays.asList(back.getName(), back.getContent(), back.getEndsAt()));
        assertEquals(START.withOffsetSameInstant(ZoneOffset.UTC), back.getStartsAt());
    }

    /**
     * Severe messages are copied into a new list rather than shared, and a null warning list stays
     * null.
     */
    @Test
    void crdErrorsBecomeAutomationErrors() {
        List<String> severe = new ArrayList<>(List.of("bad"));

        Errors errors = mapper.toErrors(new ApplicationCRDStatus.Errors(severe, null));

        assertEquals(List.of("bad"), errors.getSevere());
        assertNotSame(severe, errors.getSevere());
        assertNull(errors.getWarning());
        assertEquals(List.of("warn"), mapper.toErrors(new ApplicationCRDStatus.Errors(null, List.of("warn"))).getWarning());
    }

    /**
     * Every mapping returns null for null input, and mapAppSpecToState with a null spec leaves the
     * target state untouched.
     */
    @Test
    void nullInputsGiveNull() {
        assertNull(mapper.applicationSpecToApplicationCRDSpec(null));
        assertNull(mapper.applicationEntityToApplicationSpec(null));
        assertNull(mapper.metadataEntityToMetadata(null));
        assertNull(mapper.toErrors(null));
        // The casts choose between the two map overloads, since a bare null would be ambiguous.
        assertNull(mapper.map((ClientCertificate) null));
        assertNull(mapper.map((CreateClientCertificate) null));
        ApplicationState state = new ApplicationState();
        state.setName("kept");
        mapper.mapAppSpecToState(null, state);
        assertEquals("kept", state.getName());
    }

    /**
     * Stores all three parts as given, and any of them may be null.
     */
    private static ApplicationSettings settings(SimpleApplicationSettings app, ApplicationOAuthClientSettings oauth, ApplicationTLSSettings tls) {
        ApplicationSettings settings = new ApplicationSettings();
        settings.setApp(app);
        settings.setOauth(oauth);
        settings.setTls(tls);
        return settings;
    }

    private static SimpleApplicationSettings app(String type, String clientId) {
        SimpleApplicationSettings app = new SimpleApplicationSettings();
        app.setType(type);
        app.setClientId(clientId);
        return app;
    }

    /**
     * Fixed OAuth values that specBecomesCrdSpec reads back: type WEB, one grant type, one
     * redirect URI and one metadata entry.
     */
    private static ApplicationOAuthClientSettings oauth() {
        ApplicationOAuthClientSettings oauth = new ApplicationOAuthClientSettings();
        oauth.setRedirectUris(List.of("https://cb"));
        oauth.setAdditionalClientMetadata(Map.of("software_id", "42"));
        oauth.setApplicationType(ApplicationOAuthClientSettings.ApplicationTypeEnum.WEB);
        oauth.setGrantTypes(Set.of(ApplicationOAuthClientSettings.GrantTypesEnum.AUTHORIZATION_CODE));
        return oauth;
    }

    /**
     * Both arguments are stored as given, so a caller's list can later be checked for identity.
     */
    private static ApplicationTLSSettings tls(String clientCertificate, List<ClientCertificate> clientCertificates) {
        ApplicationTLSSettings tls = new ApplicationTLSSettings();
        tls.setClientCertificate(clientCertificate);
        tls.setClientCertificates(clientCertificates);
        return tls;
    }

    /**
     * The start is always START and the end is left unset.
     */
    private static ClientCertificate cert(String name, String content) {
        ClientCertificate certificate = new ClientCertificate();
        certificate.setName(name);
        certificate.setContent(content);
        certificate.setStartsAt(START);
        return certificate;
    }

    /**
     * Sets all five fields as given, nulls included, for comparison with mapper output.
     */
    private static Metadata metadata(String key, String name, io.elbetix.apim.rest.api.automation.model.MetadataFormat format, String value, String defaultValue) {
        Metadata metadata = new Metadata();
        metadata.setKey(key);
        metadata.setName(name);
        metadata.setFormat(format);
        metadata.setValue(value);
        metadata.setDefaultValue(defaultValue);
        return metadata;
    }
}
