/*
 * Implements both ServiceMapper directions with the same steps: return null for a null source,
 * otherwise build a new target and copy overrideConfiguration, configuration, enabled and type
 * through their getters and setters.
 */
package io.elbetix.apim.rest.api.automation.mapper;

import io.elbetix.apim.rest.api.automation.model.ServiceV4;

public class ServiceMapperImpl implements ServiceMapper {

    @Override
    public io.elbetix.rest.api.management.v2.rest.model.ServiceV4 map(ServiceV4 service) {
        // A null source gives null rather than an empty target, so an absent service stays absent.
        if (service == null) {
            return null;
        }

        io.elbetix.rest.api.management.v2.rest.model.ServiceV4 target = new io.elbetix.rest.api.management.v2.rest.model.ServiceV4();

        // A property added to either ServiceV4 must be copied here in both methods, or it is
        // dropped on conversion.
        target.setOverrideConfiguration(service.getOverrideConfiguration());
        target.setConfiguration(service.getConfiguration());
        target.setEnabled(service.getEnabled());
        target.setType(service.getType());

        return target;
    }

    @Override
    public ServiceV4 map(io.elbetix.rest.api.management.v2.rest.model.ServiceV4 service) {
        if (service == null) {
            return null;
        }

        ServiceV4 target = new ServiceV4();

        target.setOverrideConfiguration(service.getOverrideConfiguration());
        target.setConfiguration(service.getConfiguration());
        target.setEnabled(service.getEnabled());
        target.setType(service.getType());

        return target;
    }
}
