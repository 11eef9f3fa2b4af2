/*
 * Lombok-built description of an API that gathers identity, listeners, endpoint groups, plans,
 * flows, pages, members and portal settings into one object. ResponseTemplate, Failover and
 * FlowExecution come from the definition model; the other types share this package.
 */
package io.elbetix.rest.api.management.v2.rest.model;

import io.elbetix.definition.model.ResponseTemplate;
import io.elbetix.definition.model.v4.failover.Failover;
import io.elbetix.definition.model.v4.flow.execution.FlowExecution;

import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class ApiCRDSpec {

    private String hrid;
    private String name;
    private String version;
    private ApiType type;
    private String description;
    private Set<String> tags;
    private List<Listener> listeners;
    private List<EndpointGroupV4> endpointGroups;
    private Analytics analytics;
    private Failover failover;
    private List<Property> properties;
    private List<Resource> resources;
    private List<PlanCRD> plans;
    private FlowExecution flowExecution;
    private List<FlowV4> flows;
    /**
     * Two-level map whose inner values are the definition-model ResponseTemplate, not the
     * automation one.
     */
    private Map<String, Map<String, ResponseTemplate>> responseTemplates;
    private ApiServicesCRD services;
    private Set<String> groups;
    private Visibility visibility;
    private GenericApi.StateEnum state;
    private PrimaryOwner primaryOwner;
    private List<String> labels;
    private List<Metadata> metadata;
    private ApiLifecycleState lifecycleState;
    private Set<String> categories;
    private Set<MemberCRD> members;
    /**
     * Primitive, so a builder that never sets it yields false.
     */
    private boolean notifyMembers;
    private List<PageCRD> pages;
}
