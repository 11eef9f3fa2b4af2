/*
 * Declares MapStruct conversions between the automation API's application types and the management
 * and core models: spec to CRD spec, entity back to spec, CRD status errors, client certificates
 * in both directions, and metadata lists. mapAppSpecToState returns nothing, so its result is
 * written into the state object the caller passes.
 */
package io.elbetix.apim.rest.api.automation.mapper;

import io.elbetix.apim.core.application.model.crd.ApplicationCRDStatus;
import io.elbetix.apim.rest.api.automation.model.ApplicationSpec;
import io.elbetix.apim.rest.api.automation.model.ApplicationState;
import io.elbetix.apim.rest.api.automation.model.ClientCertificate;
import io.elbetix.apim.rest.api.automation.model.Errors;
import io.elbetix.apim.rest.api.automation.model.Metadata;
import io.elbetix.rest.api.management.v2.rest.model.ApplicationCRDSpec;
import io.elbetix.rest.api.model.ApplicationEntity;
import io.elbetix.rest.api.model.ApplicationMetadataEntity;
import io.elbetix.rest.api.model.clientcertificate.CreateClientCertificate;
import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public interface ApplicationMapper {
    ApplicationCRDSpec applicationSpecToApplicationCRDSpec(ApplicationSpec applicationSpec);

    void mapAppSpecToState(ApplicationSpec spec, ApplicationState state);

    Errors toErrors(ApplicationCRDStatus.Errors errors);

    CreateClientCertificate map(ClientCertificate clientCertificate);

    ClientCertificate map(CreateClientCertificate createClientCertificate);

    ApplicationSpec applicationEntityToApplicationSpec(ApplicationEntity applicationEntity);

    List<Metadata> metadataEntityToMetadata(List<ApplicationMetadataEntity> metadataEntities);

    default String returnNullIfEmpty(String value) {
        // Turns both null and "" into null; a blank string such as " " is returned unchanged.
        return value == null || value.isEmpty() ? null : value;
    }
}
