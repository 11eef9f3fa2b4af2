/*
 * Converts application descriptions among three model families: the automation API types
 * (ApplicationSpec, ApplicationState and their settings, metadata and member classes), the
 * management CRD types built around ApplicationCRDSpec, and REST entity types such as
 * ApplicationEntity and CreateClientCertificate. Public methods are entry points that mostly
 * delegate to protected per-type helpers, and each helper returns null, or returns without
 * writing, when its source is null. mapAppSpecToState is the exception to building fresh objects:
 * it writes into an existing state and reuses that state's collections and nested settings where
 * they already exist. Enum values cross model boundaries in three ways: exhaustive switches,
 * name() strings, or fromValue/valueOf lookups, so the constant sets on each side must stay
 * aligned.
 */
package io.elbetix.apim.rest.api.automation.mapper;

import io.elbetix.apim.core.application.model.crd.ApplicationCRDStatus;
import io.elbetix.apim.rest.api.automation.model.ApplicationOAuthClientSettings;
import io.elbetix.apim.rest.api.automation.model.ApplicationSettings;
import io.elbetix.apim.rest.api.automation.model.ApplicationSpec;
import io.elbetix.apim.rest.api.automation.model.ApplicationState;
import io.elbetix.apim.rest.api.automation.model.ApplicationTLSSettings;
import io.elbetix.apim.rest.api.automation.model.ClientCertificate;
import io.elbetix.apim.rest.api.automation.model.Errors;
import io.elbetix.apim.rest.api.automation.model.Member;
import io.elbetix.apim.rest.api.automation.model.Metadata;
import io.elbetix.apim.rest.api.automation.model.PrimaryOwner;
import io.elbetix.apim.rest.api.automation.model.SimpleApplicationSettings;
import io.elbetix.rest.api.management.v2.rest.mapper.DateMapper;
import io.elbetix.rest.api.management.v2.rest.model.ApplicationCRDMember;
import io.elbetix.rest.api.management.v2.rest.model.ApplicationCRDMetadata;
import io.elbetix.rest.api.management.v2.rest.model.ApplicationCRDSettings;
import io.elbetix.rest.api.management.v2.rest.model.ApplicationCRDSpec;
import io.elbetix.rest.api.model.ApplicationEntity;
import io.elbetix.rest.api.model.ApplicationMetadataEntity;
import io.elbetix.rest.api.model.MetadataFormat;
import io.elbetix.rest.api.model.PrimaryOwnerEntity;
import io.elbetix.rest.api.model.application.OAuthClientSettings;
import io.elbetix.rest.api.model.application.TlsSettings;
import io.elbetix.rest.api.model.clientcertificate.CreateClientCertificate;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class ApplicationMapperImpl implements ApplicationMapper {

    /**
     * Shared INSTANCE; every certificate date conversion goes through its map overloads: toward
     * CreateClientCertificate, back from it, and toward ClientCertificateCRD.
     */
    private final DateMapper dateMapper = DateMapper.INSTANCE;

    /**
     * Builds a new CRD spec from the automation spec. Primary owner, settings, metadata and
     * members go through the protected helpers, each of which yields null for a null source part,
     * so absent sections stay absent in the CRD.
     */
    @Override
    public ApplicationCRDSpec applicationSpecToApplicationCRDSpec(ApplicationSpec applicationSpec) {
        if (applicationSpec == null) {
            return null;
        }

        ApplicationCRDSpec applicationCRDSpec = new ApplicationCRDSpec();

        // Most string fields in this class pass through returnNullIfEmpty in the same way before
        // being set.
        applicationCRDSpec.setHrid(returnNullIfEmpty(applicationSpec.getHrid()));
        applicationCRDSpec.setName(returnNullIfEmpty(applicationSpec.getName()));
        applicationCRDSpec.setDescription(returnNullIfEmpty(applicationSpec.getDescription()));
        applicationCRDSpec.setDomain(returnNullIfEmpty(applicationSpec.getDomain()));
        // Groups become a LinkedHashSet, so duplicates drop while first-seen order stays: ["dev",
        // "ops", "dev"] becomes {dev, ops}.
        List<String> list = applicationSpec.getGroups();
        if (list != null) {
            applicationCRDSpec.setGroups(new LinkedHashSet<String>(list));
        }
        // Status crosses as the constant's name() string, so ACTIVE becomes "ACTIVE". A null
        // status leaves the CRD field unset.
        if (applicationSpec.getStatus() != null) {
            applicationCRDSpec.setStatus(applicationSpec.getStatus().name());
        }
        applicationCRDSpec.setPictureUrl(returnNullIfEmpty(applicationSpec.getPictureUrl()));
        // Only a non-null flag is copied, so a missing value keeps whatever value a new CRD spec
        // starts with.
        if (applicationSpec.getNotifyMembers() != null) {
            applicationCRDSpec.setNotifyMembers(applicationSpec.getNotifyMembers());
        }
        applicationCRDSpec.setBackground(returnNullIfEmpty(applicationSpec.getBackground()));
        applicationCRDSpec.setPrimaryOwner(primaryOwnerToPrimaryOwnerEntity(applicationSpec.getPrimaryOwner()));
        applicationCRDSpec.setSettings(applicationSettingsToApplicationCRDSettings(applicationSpec.getSettings()));
        applicationCRDSpec.setMetadata(metadataListToApplicationCRDMetadataList(applicationSpec.getMetadata()));
        // Members go from a Set to a List in the set's iteration order.
        applicationCRDSpec.setMembers(memberSetToApplicationCRDMemberList(applicationSpec.getMembers()));

        return applicationCRDSpec;
    }

    /**
     * Overwrites state in place from spec. A null spec leaves state untouched, and state must be
     * non-null otherwise. Scalar fields are set unconditionally rather than only when spec has a
     * value.
     */
    @Override
    public void mapAppSpecToState(ApplicationSpec spec, ApplicationState state) {
        if (spec == null) {
            return;
        }

        state.setHrid(returnNullIfEmpty(spec.getHrid()));
        state.setName(returnNullIfEmpty(spec.getName()));
        state.setDescription(returnNullIfEmpty(spec.getDescription()));
        state.setDomain(returnNullIfEmpty(spec.getDomain()));
        // If state already holds a groups list, that same instance is cleared and refilled, so any
        // holder of the reference sees the new contents. In that case a null spec list replaces it
        // with null. Without an existing list a copy is made, and a null spec list leaves the
        // field null.
        if (state.getGroups() != null) {
            List<String> list = spec.getGroups();
            if (list != null) {
                state.getGroups().clear();
                state.getGroups().addAll(list);
            } else {
                state.setGroups(null);
            }
        } else {
            List<String> list = spec.getGroups();
            if (list != null) {
                state.setGroups(new ArrayList<String>(list));
            }
        }
        state.setPictureUrl(returnNullIfEmpty(spec.getPictureUrl()));
        // Unlike the CRD conversion, the flag is copied even when null, so a null in spec clears
        // the state's value.
        state.setNotifyMembers(spec.getNotifyMembers());
        state.setBackground(returnNullIfEmpty(spec.getBackground()));
        // An existing settings object is updated in place rather than replaced. A null spec
        // settings removes the state's settings entirely.
        if (spec.getSettings() != null) {
            if (state.getSettings() == null) {
                state.setSettings(new ApplicationSettings());
            }
            applicationSettingsToApplicationSettings(spec.getSettings(), state.getSettings());
        } else {
            state.setSettings(null);
        }
        // Uses the same reuse-or-copy rule as groups. The Metadata elements themselves are the
        // same references held by spec, not copies.
        if (state.getMetadata() != null) {
            List<Metadata> list = spec.getMetadata();
            if (list != null) {
                state.getMetadata().clear();
                state.getMetadata().addAll(list);
            } else {
                state.setMetadata(null);
            }
        } else {
            List<Metadata> list = spec.getMetadata();
            if (list != null) {
                state.setMetadata(new ArrayList<Metadata>(list));
            }
        }
        // Members follow the same rule. When state has no set yet, they are copied into a
        // LinkedHashSet that keeps spec's iteration order.
        if (state.getMembers() != null) {
            Set<Member> set = spec.getMembers();
            if (set != null) {
                state.getMembers().clear();
                state.getMembers().addAll(set);
            } else {
                state.setMembers(null);
            }
        } else {
            Set<Member> set = spec.getMembers();
            if (set != null) {
                state.setMembers(new LinkedHashSet<Member>(set));
            }
        }
        // Status goes through the explicit switch, so a spec constant absent from the state enum
        // throws instead of being dropped.
        state.setStatus(statusEnumToStatusEnum(spec.getStatus()));
    }

    /**
     * Copies both message lists into fresh ArrayLists, so later changes to the status errors do
     * not show in the result. A null list stays null.
     */
    @Override
    public Errors toErrors(ApplicationCRDStatus.Errors errors) {
        if (errors == null) {
            return null;
        }

        Errors errors1 = new Errors();

        List<String> list = errors.severe();
        if (list != null) {
            errors1.setSevere(new ArrayList<String>(list));
        }
        List<String> list1 = errors.warning();
        if (list1 != null) {
            errors1.setWarning(new ArrayList<String>(list1));
        }

        return errors1;
    }

    /**
     * Converts an automation certificate into the REST record; a null input yields null.
     */
    @Override
    public CreateClientCertificate map(ClientCertificate clientCertificate) {
        if (clientCertificate == null) {
            return null;
        }

        String certificate = null;
        String name = null;
        Date startsAt = null;
        Date endsAt = null;

        certificate = returnNullIfEmpty(clientCertificate.getContent());
        name = returnNullIfEmpty(clientCertificate.getName());
        // Both dates go through the shared DateMapper to become java.util.Date values for the
        // record.
        startsAt = dateMapper.map(clientCertificate.getStartsAt());
        endsAt = dateMapper.map(clientCertificate.getEndsAt());

        // The record's constructor takes name, start, end and then the certificate text, so the
        // content read first is passed last.
        CreateClientCertificate createClientCertificate = new CreateClientCertificate(name, startsAt, endsAt, certificate);

        return createClientCertificate;
    }

    /**
     * Reverse of the previous overload. It is also applied per element when TLS settings from an
     * entity are converted.
     */
    @Override
    public ClientCertificate map(CreateClientCertificate createClientCertificate) {
        if (createClientCertificate == null) {
            return null;
        }

        ClientCertificate clientCertificate = new ClientCertificate();

        clientCertificate.setContent(returnNullIfEmpty(createClientCertificate.certificate()));
        clientCertificate.setName(returnNullIfEmpty(createClientCertificate.name()));
        clientCertificate.setStartsAt(dateMapper.map(createClientCertificate.startsAt()));
        clientCertificate.setEndsAt(dateMapper.map(createClientCertificate.endsAt()));

        return clientCertificate;
    }

    /**
     * Builds a fresh spec from a stored entity, covering identity, description, domain, groups,
     * background, settings, status and the notification flag. The entity's picture feeds
     * pictureUrl.
     */
    @Override
    public ApplicationSpec applicationEntityToApplicationSpec(ApplicationEntity applicationEntity) {
        if (applicationEntity == null) {
            return null;
        }

        ApplicationSpec applicationSpec = new ApplicationSpec();

        applicationSpec.setPictureUrl(returnNullIfEmpty(applicationEntity.getPicture()));
        applicationSpec.setHrid(returnNullIfEmpty(applicationEntity.getHrid()));
        applicationSpec.setName(returnNullIfEmpty(applicationEntity.getName()));
        applicationSpec.setDescription(returnNullIfEmpty(applicationEntity.getDescription()));
        applicationSpec.setDomain(returnNullIfEmpty(applicationEntity.getDomain()));
        // Entity groups are a Set, so the resulting list follows the set's iteration order.
        Set<String> set = applicationEntity.getGroups();
        if (set != null) {
            applicationSpec.setGroups(new ArrayList<String>(set));
        }
        applicationSpec.setBackground(returnNullIfEmpty(applicationEntity.getBackground()));
        applicationSpec.setSettings(applicationSettingsToApplicationSettings1(applicationEntity.getSettings()));
        // Enum.valueOf needs an exact, case-sensitive constant name: "ACTIVE" maps, while "active"
        // or an unknown value throws IllegalArgumentException.
        if (applicationEntity.getStatus() != null) {
            applicationSpec.setStatus(Enum.valueOf(ApplicationSpec.StatusEnum.class, applicationEntity.getStatus()));
        }
        // The entity stores the inverse flag, so disableMembershipNotifications true gives
        // notifyMembers false.
        applicationSpec.setNotifyMembers(!applicationEntity.isDisableMembershipNotifications());

        return applicationSpec;
    }

    /**
     * Converts each entity in order and keeps the list size; a null element becomes a null entry
     * rather than being skipped.
     */
    @Override
    public List<Metadata> metadataEntityToMetadata(List<ApplicationMetadataEntity> metadataEntities) {
        if (metadataEntities == null) {
            return null;
        }

        List<Metadata> list = new ArrayList<Metadata>(metadataEntities.size());
        for (ApplicationMetadataEntity applicationMetadataEntity : metadataEntities) {
            list.add(applicationMetadataEntityToMetadata(applicationMetadataEntity));
        }

        return list;
    }

    /**
     * Builds the owner entity through its builder. The type enum is passed as its name() string
     * and is omitted from the builder when null.
     */
    protected PrimaryOwnerEntity primaryOwnerToPrimaryOwnerEntity(PrimaryOwner primaryOwner) {
        if (primaryOwner == null) {
            return null;
        }

        PrimaryOwnerEntity.PrimaryOwnerEntityBuilder primaryOwnerEntity = PrimaryOwnerEntity.builder();

        primaryOwnerEntity.id(returnNullIfEmpty(primaryOwner.getId()));
        primaryOwnerEntity.email(returnNullIfEmpty(primaryOwner.getEmail()));
        primaryOwnerEntity.displayName(returnNullIfEmpty(primaryOwner.getDisplayName()));
        if (primaryOwner.getType() != null) {
            primaryOwnerEntity.type(primaryOwner.getType().name());
        }

        return primaryOwnerEntity.build();
    }

    /**
     * Copies type and clientId into the CRD's nested app settings.
     */
    protected ApplicationCRDSettings.SimpleApplicationSettings simpleApplicationSettingsToSimpleApplicationSettings(
        SimpleApplicationSettings simpleApplicationSettings
    ) {
        if (simpleApplicationSettings == null) {
            return null;
        }

        ApplicationCRDSettings.SimpleApplicationSettings simpleApplicationSettings1 =
            new ApplicationCRDSettings.SimpleApplicationSettings();

        simpleApplicationSettings1.setType(returnNullIfEmpty(simpleApplicationSettings.getType()));
        simpleApplicationSettings1.setClientId(returnNullIfEmpty(simpleApplicationSettings.getClientId()));

        return simpleApplicationSettings1;
    }

    /**
     * Redirect URIs and extra client metadata are copied into new collections. The map is a
     * LinkedHashMap, so the source's entry iteration order survives.
     */
    protected ApplicationCRDSettings.OAuthClientSettings applicationOAuthClientSettingsToOAuthClientSettings(
        ApplicationOAuthClientSettings applicationOAuthClientSettings
    ) {
        if (applicationOAuthClientSettings == null) {
            return null;
        }

        ApplicationCRDSettings.OAuthClientSettings oAuthClientSettings = new ApplicationCRDSettings.OAuthClientSettings();

        List<String> list = applicationOAuthClientSettings.getRedirectUris();
        if (list != null) {
            oAuthClientSettings.setRedirectUris(new ArrayList<String>(list));
        }
        Map<String, String> map = applicationOAuthClientSettings.getAdditionalClientMetadata();
        if (map != null) {
            oAuthClientSettings.setAdditionalClientMetadata(new LinkedHashMap<String, String>(map));
        }
        // Requires a non-null application type and grant type collection, since both are
        // dereferenced without a check. Enum names are lowercased for the CRD, so a constant named
        // X_Y would become "x_y".
        oAuthClientSettings.setApplicationType(applicationOAuthClientSettings.getApplicationType().name().toLowerCase());
        // Grant types keep the source collection's iteration order in the unmodifiable list
        // returned by Stream.toList.
        oAuthClientSettings.setGrantTypes(
            applicationOAuthClientSettings.getGrantTypes().stream().map(Enum::name).map(String::toLowerCase).toList()
        );

        return oAuthClientSettings;
    }

    /**
     * Per-certificate CRD copy; both dates pass through the shared DateMapper.
     */
    protected ApplicationCRDSettings.ClientCertificateCRD clientCertificateToClientCertificateCRD(
        ClientCertificate clientCertificate
    ) {
        if (clientCertificate == null) {
            return null;
        }

        ApplicationCRDSettings.ClientCertificateCRD clientCertificateCRD = new ApplicationCRDSettings.ClientCertificateCRD();

        clientCertificateCRD.setName(returnNullIfEmpty(clientCertificate.getName()));
        clientCertificateCRD.setContent(returnNullIfEmpty(clientCertificate.getContent()));
        clientCertificateCRD.setStartsAt(dateMapper.map(clientCertificate.getStartsAt()));
        clientCertificateCRD.setEndsAt(dateMapper.map(clientCertificate.getEndsAt()));

        return clientCertificateCRD;
    }

    /**
     * Preserves order and size; null elements map to null entries.
     */
    protected List<ApplicationCRDSettings.ClientCertificateCRD> clientCertificateListToClientCertificateCRDList(
        List<ClientCertificate> list
    ) {
        if (list == null) {
            return null;
        }

        List<ApplicationCRDSettings.ClientCertificateCRD> list1 = new ArrayList<ApplicationCRDSettings.ClientCertificateCRD>(list.size());
        for (ClientCertificate clientCertificate : list) {
            list1.add(clientCertificateToClientCertificateCRD(clientCertificate));
        }

        return list1;
    }

    /**
     * Carries both the single clientCertificate string and the list form. The list goes through
     * the per-certificate helper.
     */
    protected ApplicationCRDSettings.TLSSettings applicationTLSSettingsToTLSSettings(ApplicationTLSSettings applicationTLSSettings) {
        if (applicationTLSSettings == null) {
            return null;
        }

        ApplicationCRDSettings.TLSSettings tLSSettings = new ApplicationCRDSettings.TLSSettings();

        tLSSettings.setClientCertificate(returnNullIfEmpty(applicationTLSSettings.getClientCertificate()));
        tLSSettings.setClientCertificates(clientCertificateListToClientCertificateCRDList(applicationTLSSettings.getClientCertificates()));

        return tLSSettings;
    }

    /**
     * Each of the three sections converts independently, so settings with only app set yield CRD
     * settings whose oauth and tls are null.
     */
    protected ApplicationCRDSettings applicationSettingsToApplicationCRDSettings(ApplicationSettings applicationSettings) {
        if (applicationSettings == null) {
            return null;
        }

        ApplicationCRDSettings applicationCRDSettings = new ApplicationCRDSettings();

        applicationCRDSettings.setApp(simpleApplicationSettingsToSimpleApplicationSettings(applicationSettings.getApp()));
        applicationCRDSettings.setOauth(applicationOAuthClientSettingsToOAuthClientSettings(applicationSettings.getOauth()));
        applicationCRDSettings.setTls(applicationTLSSettingsToTLSSettings(applicationSettings.getTls()));

        return applicationCRDSettings;
    }

    /**
     * Maps by matching constant. Any constant not listed throws IllegalArgumentException, so a new
     * format must be added both here and in the reverse switch.
     */
    protected MetadataFormat metadataFormatToMetadataFormat(io.elbetix.apim.rest.api.automation.model.MetadataFormat metadataFormat) {
        if (metadataFormat == null) {
            return null;
        }

        MetadataFormat metadataFormat1;

        switch (metadataFormat) {
            case STRING -> metadataFormat1 = MetadataFormat.STRING;
            case NUMERIC -> metadataFormat1 = MetadataFormat.NUMERIC;
            case BOOLEAN -> metadataFormat1 = MetadataFormat.BOOLEAN;
            case DATE -> metadataFormat1 = MetadataFormat.DATE;
            case MAIL -> metadataFormat1 = MetadataFormat.MAIL;
            case URL -> metadataFormat1 = MetadataFormat.URL;
            default -> throw new IllegalArgumentException("Unexpected enum constant: " + metadataFormat);
        }

        return metadataFormat1;
    }

    /**
     * Copies name, format, value, default value and key; the format goes through the enum switch.
     */
    protected ApplicationCRDMetadata metadataToApplicationCRDMetadata(Metadata metadata) {
        if (metadata == null) {
            return null;
        }

        ApplicationCRDMetadata applicationCRDMetadata = new ApplicationCRDMetadata();

        applicationCRDMetadata.setName(returnNullIfEmpty(metadata.getName()));
        applicationCRDMetadata.setFormat(metadataFormatToMetadataFormat(metadata.getFormat()));
        applicationCRDMetadata.setValue(returnNullIfEmpty(metadata.getValue()));
        applicationCRDMetadata.setDefaultValue(returnNullIfEmpty(metadata.getDefaultValue()));
        applicationCRDMetadata.setKey(returnNullIfEmpty(metadata.getKey()));

        return applicationCRDMetadata;
    }

    /**
     * Keeps order and size; null entries stay null.
     */
    protected List<ApplicationCRDMetadata> metadataListToApplicationCRDMetadataList(List<Metadata> list) {
        if (list == null) {
            return null;
        }

        List<ApplicationCRDMetadata> list1 = new ArrayList<ApplicationCRDMetadata>(list.size());
        for (Metadata metadata : list) {
            list1.add(metadataToApplicationCRDMetadata(metadata));
        }

        return list1;
    }

    /**
     * Copies source, sourceId and role; a null member gives null.
     */
    protected ApplicationCRDMember memberToApplicationCRDMember(Member member) {
        if (member == null) {
            return null;
        }

        ApplicationCRDMember applicationCRDMember = new ApplicationCRDMember();

        applicationCRDMember.setSource(returnNullIfEmpty(member.getSource()));
        applicationCRDMember.setSourceId(returnNullIfEmpty(member.getSourceId()));
        applicationCRDMember.setRole(returnNullIfEmpty(member.getRole()));

        return applicationCRDMember;
    }

    /**
     * Iterates the set once, giving a list in the set's iteration order.
     */
    protected List<ApplicationCRDMember> memberSetToApplicationCRDMemberList(Set<Member> set) {
        if (set == null) {
            return null;
        }

        List<ApplicationCRDMember> list = new ArrayList<ApplicationCRDMember>(set.size());
        for (Member member : set) {
            list.add(memberToApplicationCRDMember(member));
        }

        return list;
    }

    /**
     * Updates an existing TLS target in place. mappingTarget must be non-null, and a null source
     * leaves it unchanged.
     */
    protected void applicationTLSSettingsToApplicationTLSSettings(
        ApplicationTLSSettings applicationTLSSettings,
        ApplicationTLSSettings mappingTarget
    ) {
        if (applicationTLSSettings == null) {
            return;
        }

        // Reuses the target's list instance when present. The ClientCertificate elements are the
        // source's own references, not copies.
        if (mappingTarget.getClientCertificates() != null) {
            List<ClientCertificate> list = applicationTLSSettings.getClientCertificates();
            if (list != null) {
                mappingTarget.getClientCertificates().clear();
                mappingTarget.getClientCertificates().addAll(list);
            } else {
                mappingTarget.setClientCertificates(null);
            }
        } else {
            List<ClientCertificate> list = applicationTLSSettings.getClientCertificates();
            if (list != null) {
                mappingTarget.setClientCertificates(new ArrayList<ClientCertificate>(list));
            }
        }
        // The single client certificate is kept without its trailing whitespace
        mappingTarget.setClientCertificate(
            applicationTLSSettings.getClientCertificate() != null ? applicationTLSSettings.getClientCertificate().stripTrailing() : null
        );
    }

    /**
     * Merges settings into an existing target. App and oauth are assigned by reference, so target
     * and source share those objects afterwards, while TLS is updated field by field.
     */
    protected void applicationSettingsToApplicationSettings(
        ApplicationSettings applicationSettings,
        ApplicationSettings mappingTarget
    ) {
        if (applicationSettings == null) {
            return;
        }

        mappingTarget.setApp(applicationSettings.getApp());
        mappingTarget.setOauth(applicationSettings.getOauth());
        // A present TLS section reuses the target's TLS object or creates one; an absent section
        // clears it.
        if (applicationSettings.getTls() != null) {
            if (mappingTarget.getTls() == null) {
                mappingTarget.setTls(new ApplicationTLSSettings());
            }
            applicationTLSSettingsToApplicationTLSSettings(applicationSettings.getTls(), mappingTarget.getTls());
        } else {
            mappingTarget.setTls(null);
        }
    }

    /**
     * Only ACTIVE and ARCHIVED are handled; any other constant throws IllegalArgumentException.
     */
    protected ApplicationState.StatusEnum statusEnumToStatusEnum(ApplicationSpec.StatusEnum statusEnum) {
        if (statusEnum == null) {
            return null;
        }

        ApplicationState.StatusEnum statusEnum1;

        switch (statusEnum) {
            case ACTIVE -> statusEnum1 = ApplicationState.StatusEnum.ACTIVE;
            case ARCHIVED -> statusEnum1 = ApplicationState.StatusEnum.ARCHIVED;
            default -> throw new IllegalArgumentException("Unexpected enum constant: " + statusEnum);
        }

        return statusEnum1;
    }

    /**
     * Copies type and clientId from the REST model into the automation model.
     */
    protected SimpleApplicationSettings simpleApplicationSettingsToSimpleApplicationSettings1(
        io.elbetix.rest.api.model.application.SimpleApplicationSettings simpleApplicationSettings
    ) {
        if (simpleApplicationSettings == null) {
            return null;
        }

        SimpleApplicationSettings simpleApplicationSettings1 = new SimpleApplicationSettings();

        simpleApplicationSettings1.setType(returnNullIfEmpty(simpleApplicationSettings.getType()));
        simpleApplicationSettings1.setClientId(returnNullIfEmpty(simpleApplicationSettings.getClientId()));

        return simpleApplicationSettings1;
    }

    /**
     * Converts REST OAuth settings into the automation model. Redirect URIs and the metadata map
     * are copied into new collections.
     */
    protected ApplicationOAuthClientSettings oAuthClientSettingsToApplicationOAuthClientSettings(
        OAuthClientSettings oAuthClientSettings
    ) {
        if (oAuthClientSettings == null) {
            return null;
        }

        ApplicationOAuthClientSettings applicationOAuthClientSettings = new ApplicationOAuthClientSettings();

        List<String> list = oAuthClientSettings.getRedirectUris();
        if (list != null) {
            applicationOAuthClientSettings.setRedirectUris(new ArrayList<String>(list));
        }
        Map<String, String> map = oAuthClientSettings.getAdditionalClientMetadata();
        if (map != null) {
            applicationOAuthClientSettings.setAdditionalClientMetadata(new LinkedHashMap<String, String>(map));
        }
        applicationOAuthClientSettings.setApplicationType(
            ApplicationOAuthClientSettings.ApplicationTypeEnum.fromValue(oAuthClientSettings.getApplicationType())
        );
        // getGrantTypes must be non-null. Values are collected with Collectors.toSet, so
        // duplicates collapse and the resulting set has no guaranteed order.
        applicationOAuthClientSettings.setGrantTypes(
            oAuthClientSettings
                .getGrantTypes()
                .stream()
                .map(ApplicationOAuthClientSettings.GrantTypesEnum::fromValue)
                .collect(Collectors.toSet())
        );

        return applicationOAuthClientSettings;
    }

    /**
     * Reuses the public map overload per element; null elements give null entries.
     */
    protected List<ClientCertificate> createClientCertificateListToClientCertificateList(
        List<CreateClientCertificate> list
    ) {
        if (list == null) {
            return null;
        }

        List<ClientCertificate> list1 = new ArrayList<ClientCertificate>(list.size());
        for (CreateClientCertificate createClientCertificate : list) {
            list1.add(map(createClientCertificate));
        }

        return list1;
    }

    /**
     * Builds automation TLS settings from REST ones, converting the certificate list element by
     * element.
     */
    protected ApplicationTLSSettings tlsSettingsToApplicationTLSSettings(TlsSettings tlsSettings) {
        if (tlsSettings == null) {
            return null;
        }

        ApplicationTLSSettings applicationTLSSettings = new ApplicationTLSSettings();

        applicationTLSSettings.setClientCertificate(returnNullIfEmpty(tlsSettings.getClientCertificate()));
        applicationTLSSettings.setClientCertificates(createClientCertificateListToClientCertificateList(tlsSettings.getClientCertificates()));

        return applicationTLSSettings;
    }

    /**
     * Builds a fresh automation settings object; each section becomes null when it is absent in
     * the source.
     */
    protected ApplicationSettings applicationSettingsToApplicationSettings1(
        io.elbetix.rest.api.model.application.ApplicationSettings applicationSettings
    ) {
        if (applicationSettings == null) {
            return null;
        }

        ApplicationSettings applicationSettings1 = new ApplicationSettings();

        applicationSettings1.setApp(simpleApplicationSettingsToSimpleApplicationSettings1(applicationSettings.getApp()));
        applicationSettings1.setOauth(oAuthClientSettingsToApplicationOAuthClientSettings(applicationSettings.getOauth()));
        applicationSettings1.setTls(tlsSettingsToApplicationTLSSettings(applicationSettings.getTls()));

        return applicationSettings1;
    }

    /**
     * Inverse of the earlier format switch. Both switches must list the same constants, or
     * conversion in one direction throws.
     */
    protected io.elbetix.apim.rest.api.automation.model.MetadataFormat metadataFormatToMetadataFormat1(
        MetadataFormat metadataFormat
    ) {
        if (metadataFormat == null) {
            return null;
        }

        io.elbetix.apim.rest.api.automation.model.MetadataFormat metadataFormat1;

        switch (metadataFormat) {
            case STRING -> metadataFormat1 = io.elbetix.apim.rest.api.automation.model.MetadataFormat.STRING;
            case NUMERIC -> metadataFormat1 = io.elbetix.apim.rest.api.automation.model.MetadataFormat.NUMERIC;
            case BOOLEAN -> metadataFormat1 = io.elbetix.apim.rest.api.automation.model.MetadataFormat.BOOLEAN;
            case DATE -> metadataFormat1 = io.elbetix.apim.rest.api.automation.model.MetadataFormat.DATE;
            case MAIL -> metadataFormat1 = io.elbetix.apim.rest.api.automation.model.MetadataFormat.MAIL;
            case URL -> metadataFormat1 = io.elbetix.apim.rest.api.automation.model.MetadataFormat.URL;
            default -> throw new IllegalArgumentException("Unexpected enum constant: " + metadataFormat);
        }

        return metadataFormat1;
    }

    /**
     * Copies one entity's key, name, format, value and default value. A null format stays null
     * through the switch helper.
     */
    protected Metadata applicationMetadataEntityToMetadata(ApplicationMetadataEntity applicationMetadataEntity) {
        if (applicationMetadataEntity == null) {
            return null;
        }

        Metadata metadata = new Metadata();

        metadata.setKey(returnNullIfEmpty(applicationMetadataEntity.getKey()));
        metadata.setName(returnNullIfEmpty(applicationMetadataEntity.getName()));
        metadata.setFormat(metadataFormatToMetadataFormat1(applicationMetadataEntity.getFormat()));
        metadata.setValue(returnNullIfEmpty(applicationMetadataEntity.getValue()));
        metadata.setDefaultValue(returnNullIfEmpty(applicationMetadataEntity.getDefaultValue()));

        return metadata;
    }
}
