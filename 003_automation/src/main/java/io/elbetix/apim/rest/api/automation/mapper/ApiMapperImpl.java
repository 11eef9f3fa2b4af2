/*
 * Converts API definitions between the automation REST model, rooted at ApiV4Spec, and the
 * management v2 CRD model, rooted at ApiCRDSpec, and builds ApiV4State objects from a spec plus
 * either identifiers or a CRD status. Each public method walks down a tree of protected helpers,
 * one per nested type, and most helpers come in pairs, one per direction, told apart by a numeric
 * suffix; the parameter type, not the suffix, gives the direction. Nearly every method returns
 * null for null input, and each enum switch throws IllegalArgumentException for a constant it does
 * not list. Listeners, plans, pages and flow selectors go through the mapApi... methods, which
 * receive the whole parent object, while the dynamic-property service goes through the shared
 * ServiceMapper.
 */
package io.elbetix.apim.rest.api.automation.mapper;

import io.elbetix.apim.core.api.model.crd.ApiCRDStatus;
import io.elbetix.apim.rest.api.automation.model.APIResource;
import io.elbetix.apim.rest.api.automation.model.ApiServices;
import io.elbetix.apim.rest.api.automation.model.ApiV4Spec;
import io.elbetix.apim.rest.api.automation.model.ApiV4State;
import io.elbetix.apim.rest.api.automation.model.Cors;
import io.elbetix.apim.rest.api.automation.model.EndpointGroupV4;
import io.elbetix.apim.rest.api.automation.model.Errors;
import io.elbetix.apim.rest.api.automation.model.FailoverV4;
import io.elbetix.apim.rest.api.automation.model.FlowV4;
import io.elbetix.apim.rest.api.automation.model.LifecycleState;
import io.elbetix.apim.rest.api.automation.model.Listener;
import io.elbetix.apim.rest.api.automation.model.Member;
import io.elbetix.apim.rest.api.automation.model.Metadata;
import io.elbetix.apim.rest.api.automation.model.PageSource;
import io.elbetix.apim.rest.api.automation.model.PageType;
import io.elbetix.apim.rest.api.automation.model.PageV4;
import io.elbetix.apim.rest.api.automation.model.PlanV4;
import io.elbetix.apim.rest.api.automation.model.Property;
import io.elbetix.apim.rest.api.automation.model.ResponseTemplate;
import io.elbetix.definition.model.v4.failover.Failover;
import io.elbetix.definition.model.v4.flow.execution.FlowExecution;
import io.elbetix.definition.model.v4.flow.execution.FlowMode;
import io.elbetix.rest.api.management.v2.rest.model.Analytics;
import io.elbetix.rest.api.management.v2.rest.model.ApiCRDSpec;
import io.elbetix.rest.api.management.v2.rest.model.ApiLifecycleState;
import io.elbetix.rest.api.management.v2.rest.model.ApiServicesCRD;
import io.elbetix.rest.api.management.v2.rest.model.ApiType;
import io.elbetix.rest.api.management.v2.rest.model.BaseSelector;
import io.elbetix.rest.api.management.v2.rest.model.ChannelSelector;
import io.elbetix.rest.api.management.v2.rest.model.ConditionSelector;
import io.elbetix.rest.api.management.v2.rest.model.Dlq;
import io.elbetix.rest.api.management.v2.rest.model.EndpointGroupServices;
import io.elbetix.rest.api.management.v2.rest.model.EndpointServices;
import io.elbetix.rest.api.management.v2.rest.model.EndpointV4;
import io.elbetix.rest.api.management.v2.rest.model.Entrypoint;
import io.elbetix.rest.api.management.v2.rest.model.GenericApi;
import io.elbetix.rest.api.management.v2.rest.model.HttpListener;
import io.elbetix.rest.api.management.v2.rest.model.HttpMethod;
import io.elbetix.rest.api.management.v2.rest.model.HttpSelector;
import io.elbetix.rest.api.management.v2.rest.model.KafkaListener;
import io.elbetix.rest.api.management.v2.rest.model.ListenerType;
import io.elbetix.rest.api.management.v2.rest.model.LoadBalancer;
import io.elbetix.rest.api.management.v2.rest.model.LoggingContentV4;
import io.elbetix.rest.api.management.v2.rest.model.LoggingModeV4;
import io.elbetix.rest.api.management.v2.rest.model.LoggingPhase;
import io.elbetix.rest.api.management.v2.rest.model.LoggingV4;
import io.elbetix.rest.api.management.v2.rest.model.McpSelector;
import io.elbetix.rest.api.management.v2.rest.model.MemberCRD;
import io.elbetix.rest.api.management.v2.rest.model.MembershipMemberType;
import io.elbetix.rest.api.management.v2.rest.model.MetadataFormat;
import io.elbetix.rest.api.management.v2.rest.model.Operator;
import io.elbetix.rest.api.management.v2.rest.model.PageCRD;
import io.elbetix.rest.api.management.v2.rest.model.PathV4;
import io.elbetix.rest.api.management.v2.rest.model.PlanCRD;
import io.elbetix.rest.api.management.v2.rest.model.PlanMode;
import io.elbetix.rest.api.management.v2.rest.model.PlanSecurity;
import io.elbetix.rest.api.management.v2.rest.model.PlanSecurityType;
import io.elbetix.rest.api.management.v2.rest.model.PlanStatus;
import io.elbetix.rest.api.management.v2.rest.model.PlanType;
import io.elbetix.rest.api.management.v2.rest.model.PlanValidation;
import io.elbetix.rest.api.management.v2.rest.model.PrimaryOwner;
import io.elbetix.rest.api.management.v2.rest.model.Qos;
import io.elbetix.rest.api.management.v2.rest.model.Resource;
import io.elbetix.rest.api.management.v2.rest.model.Sampling;
import io.elbetix.rest.api.management.v2.rest.model.ServiceV4;
import io.elbetix.rest.api.management.v2.rest.model.StepV4;
import io.elbetix.rest.api.management.v2.rest.model.SubscriptionListener;
import io.elbetix.rest.api.management.v2.rest.model.TcpListener;
import io.elbetix.rest.api.management.v2.rest.model.TracingV4;
import io.elbetix.rest.api.management.v2.rest.model.Visibility;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds no per-call state; its one field is a reference to the shared ServiceMapper. Each call
 * allocates new target objects and new collection containers, and the shown code only reads from
 * its inputs through getters, never calling a setter on them.
 */
public class ApiMapperImpl implements ApiMapper {

    /**
     * Taken from ServiceMapper.INSTANCE once per mapper instance and used in both directions:
     * apiServicesToApiServicesCRD and apiServicesCRDToApiServices hand it the dynamic property
     * service.
     */
    private final ServiceMapper serviceMapper = ServiceMapper.INSTANCE;

    /**
     * Fills the ApiCRDSpec builder field by field. Scalars are copied as they are, enums go
     * through the switch helpers and nested objects through their converters. The two models hold
     * some collections in different kinds: tags stay a set, groups and categories turn from list
     * into LinkedHashSet, and labels from set into ArrayList. For example groups [a, b, a] become
     * {a, b}, so the duplicate is lost and reversing with apiCRDSpecToApiV4Spec gives [a, b].
     */
    @Override
    public ApiCRDSpec apiV4SpecToApiCRDSpec(ApiV4Spec apiV4Spec) {
        if (apiV4Spec == null) {
            return null;
        }

        ApiCRDSpec.ApiCRDSpecBuilder apiCRDSpec = ApiCRDSpec.builder();

        apiCRDSpec.hrid(apiV4Spec.getHrid());
        apiCRDSpec.name(apiV4Spec.getName());
        apiCRDSpec.version(apiV4Spec.getVersion());
        // Type conversion throws IllegalArgumentException for a constant the switch does not list,
        // which aborts the whole spec conversion before build() is reached.
        apiCRDSpec.type(apiTypeToApiType(apiV4Spec.getType()));
        apiCRDSpec.description(apiV4Spec.getDescription());
        Set<String> set = apiV4Spec.getTags();
        if (set != null) {
            apiCRDSpec.tags(new LinkedHashSet<String>(set));
        }
        // Endpoint groups are converted deeply, down to each endpoint, its services and the
        // group's load balancer, so the CRD spec does not share those objects with the automation
        // spec.
        apiCRDSpec.endpointGroups(endpointGroupV4ListToEndpointGroupV4List(apiV4Spec.getEndpointGroups()));
        apiCRDSpec.analytics(analyticsToAnalytics(apiV4Spec.getAnalytics()));
        apiCRDSpec.failover(failoverV4ToFailover(apiV4Spec.getFailover()));
        apiCRDSpec.properties(propertyListToPropertyList(apiV4Spec.getProperties()));
        apiCRDSpec.resources(aPIResourceListToResourceList(apiV4Spec.getResources()));
        apiCRDSpec.flowExecution(flowExecutionToFlowExecution(apiV4Spec.getFlowExecution()));
        apiCRDSpec.flows(flowV4ListToFlowV4List(apiV4Spec.getFlows()));
        // The response templates are a two-level map, and both levels are rebuilt; see
        // stringMapMapToStringMapMap.
        apiCRDSpec.responseTemplates(stringMapMapToStringMapMap(apiV4Spec.getResponseTemplates()));
        apiCRDSpec.services(apiServicesToApiServicesCRD(apiV4Spec.getServices()));
        List<String> list = apiV4Spec.getGroups();
        if (list != null) {
            apiCRDSpec.groups(new LinkedHashSet<String>(list));
        }
        apiCRDSpec.visibility(visibilityToVisibility(apiV4Spec.getVisibility()));
        // The spec's state field goes through lifecycleStateToStateEnum, while the separate
        // lifecycleState field below uses apiLifecycleStateToApiLifecycleState; the two enums are
        // not interchangeable.
        apiCRDSpec.state(lifecycleStateToStateEnum(apiV4Spec.getState()));
        apiCRDSpec.primaryOwner(primaryOwnerToPrimaryOwner(apiV4Spec.getPrimaryOwner()));
        Set<String> set1 = apiV4Spec.getLabels();
        if (set1 != null) {
            apiCRDSpec.labels(new ArrayList<String>(set1));
        }
        apiCRDSpec.metadata(metadataSetToMetadataList(apiV4Spec.getMetadata()));
        apiCRDSpec.lifecycleState(apiLifecycleStateToApiLifecycleState(apiV4Spec.getLifecycleState()));
        List<String> list6 = apiV4Spec.getCategories();
        if (list6 != null) {
            apiCRDSpec.categories(new LinkedHashSet<String>(list6));
        }
        apiCRDSpec.members(memberSetToMemberCRDSet(apiV4Spec.getMembers()));
        // notifyMembers is passed only when non-null, so a spec without it leaves the builder's
        // own value for the field instead of explicitly setting null.
        if (apiV4Spec.getNotifyMembers() != null) {
            apiCRDSpec.notifyMembers(apiV4Spec.getNotifyMembers());
        }
        // Listeners, plans and pages are produced last, by methods that receive the whole spec
        // instead of a single getter's value.
        apiCRDSpec.listeners(mapApiV4SpecListeners(apiV4Spec));
        apiCRDSpec.plans(mapApiV4SpecPlans(apiV4Spec));
        apiCRDSpec.pages(mapApiV4SpecPages(apiV4Spec));

        return apiCRDSpec.build();
    }

    /**
     * Returns null only when all five arguments are null; a null spec with any identifier present
     * still yields a state holding just the identifiers. Spec fields are copied without conversion
     * because ApiV4State uses the same automation types. Collections get new containers, yet their
     * elements and the single-valued objects such as analytics, failover, services and primary
     * owner are the same references as in the spec, so mutating one later shows in both. Errors
     * are never set here.
     */
    @Override
    public ApiV4State apiV4SpecToApiV4State(
        ApiV4Spec apiV4Spec,
        String id,
        String crossId,
        String organizationId,
        String environmentId
    ) {
        if (apiV4Spec == null && id == null && crossId == null && organizationId == null && environmentId == null) {
            return null;
        }

        ApiV4State apiV4State = new ApiV4State();

        // The whole copy is skipped for a null spec; the identifier setters after this block still
        // run.
        if (apiV4Spec != null) {
            apiV4State.setHrid(apiV4Spec.getHrid());
            apiV4State.setName(apiV4Spec.getName());
            apiV4State.setVersion(apiV4Spec.getVersion());
            apiV4State.setType(apiV4Spec.getType());
            apiV4State.setDescription(apiV4Spec.getDescription());
            Set<String> set = apiV4Spec.getTags();
            if (set != null) {
                apiV4State.setTags(new LinkedHashSet<String>(set));
            }
            // Copying into a new ArrayList lets callers add or remove listeners on the state
            // without touching the spec's list, while the Listener objects themselves stay shared.
            List<Listener> list1 = apiV4Spec.getListeners();
            if (list1 != null) {
                apiV4State.setListeners(new ArrayList<Listener>(list1));
            }
            List<EndpointGroupV4> list2 = apiV4Spec.getEndpointGroups();
            if (list2 != null) {
                apiV4State.setEndpointGroups(new ArrayList<EndpointGroupV4>(list2));
            }
            apiV4State.setAnalytics(apiV4Spec.getAnalytics());
            apiV4State.setFailover(apiV4Spec.getFailover());
            List<Property> list3 = apiV4Spec.getProperties();
            if (list3 != null) {
                apiV4State.setProperties(new ArrayList<Property>(list3));
            }
            List<APIResource> list4 = apiV4Spec.getResources();
            if (list4 != null) {
                apiV4State.setResources(new ArrayList<APIResource>(list4));
            }
            List<PlanV4> list5 = apiV4Spec.getPlans();
            if (list5 != null) {
                apiV4State.setPlans(new ArrayList<PlanV4>(list5));
            }
            apiV4State.setFlowExecution(apiV4Spec.getFlowExecution());
            List<FlowV4> list6 = apiV4Spec.getFlows();
            if (list6 != null) {
                apiV4State.setFlows(new ArrayList<FlowV4>(list6));
            }
            // Only the outer map is copied; each inner Map<String, ResponseTemplate> is the same
            // instance the spec holds, so editing an inner map through the state also edits the
            // spec.
            Map<String, Map<String, ResponseTemplate>> map = apiV4Spec.getResponseTemplates();
            if (map != null) {
                apiV4State.setResponseTemplates(new LinkedHashMap<String, Map<String, ResponseTemplate>>(map));
            }
            apiV4State.setServices(apiV4Spec.getServices());
            List<String> list7 = apiV4Spec.getGroups();
            if (list7 != null) {
                apiV4State.setGroups(new ArrayList<String>(list7));
            }
            apiV4State.setVisibility(apiV4Spec.getVisibility());
            apiV4State.setState(apiV4Spec.getState());
            apiV4State.setPrimaryOwner(apiV4Spec.getPrimaryOwner());
            Set<String> set1 = apiV4Spec.getLabels();
            if (set1 != null) {
                apiV4State.setLabels(new LinkedHashSet<String>(set1));
            }
            Set<Metadata> set2 = apiV4Spec.getMetadata();
            if (set2 != null) {
                apiV4State.setMetadata(new LinkedHashSet<Metadata>(set2));
            }
            apiV4State.setLifecycleState(apiV4Spec.getLifecycleState());
            List<String> list8 = apiV4Spec.getCategories();
            if (list8 != null) {
                apiV4State.setCategories(new ArrayList<String>(list8));
            }
            Set<Member> set3 = apiV4Spec.getMembers();
            if (set3 != null) {
                apiV4State.setMembers(new LinkedHashSet<Member>(set3));
            }
            // Copied even when null, unlike the builder path in apiV4SpecToApiCRDSpec, because a
            // plain setter has no default to preserve.
            apiV4State.setNotifyMembers(apiV4Spec.getNotifyMembers());
            List<PageV4> list9 = apiV4Spec.getPages();
            if (list9 != null) {
                apiV4State.setPages(new ArrayList<PageV4>(list9));
            }
        }

        // The four identifiers are set unconditionally, so a null argument leaves the matching
        // state field null even when the spec is present.
        apiV4State.setId(id);
        apiV4State.setCrossId(crossId);
        apiV4State.setOrganizationId(organizationId);
        apiV4State.setEnvironmentId(environmentId);

        return apiV4State;
    }

    /**
     * Converts one automation flow into a management flow. Each of the six step phases is mapped
     * on its own, so a null phase stays null, an empty phase stays an empty list, and step order
     * is kept. Tags are copied into a new LinkedHashSet in the source's iteration order.
     * flowV4ListToFlowV4List calls this once per element, for API-level flows and plan flows
     * alike.
     */
    @Override
    public io.elbetix.rest.api.management.v2.rest.model.FlowV4 map(FlowV4 flowV4) {
        if (flowV4 == null) {
            return null;
        }

        io.elbetix.rest.api.management.v2.rest.model.FlowV4 target = new io.elbetix.rest.api.management.v2.rest.model.FlowV4();

        target.setName(flowV4.getName());
        target.setEnabled(flowV4.getEnabled());
        target.setRequest(stepV4ListToStepV4List(flowV4.getRequest()));
        target.setResponse(stepV4ListToStepV4List(flowV4.getResponse()));
        target.setSubscribe(stepV4ListToStepV4List(flowV4.getSubscribe()));
        target.setPublish(stepV4ListToStepV4List(flowV4.getPublish()));
        target.setEntrypointConnect(stepV4ListToStepV4List(flowV4.getEntrypointConnect()));
        target.setInteract(stepV4ListToStepV4List(flowV4.getInteract()));
        Set<String> set = flowV4.getTags();
        if (set != null) {
            target.setTags(new LinkedHashSet<String>(set));
        }
        // Selectors come from mapApiV4SpecSelectors, which takes the whole flow rather than its
        // selector list; the per-type selector maps in this class are the overloads available for
        // that work.
        target.setSelectors(mapApiV4SpecSelectors(flowV4));

        return target;
    }

    /**
     * Mirror of the map above, going from the management flow back to the automation flow with
     * stepV4ListToStepV4List1 for each phase and mapApiCRDSpecSelectors for selectors. Because
     * tags are a set on both sides and copied into LinkedHashSets, a round trip through both maps
     * returns the same tags in the same iteration order.
     */
    @Override
    public FlowV4 map(io.elbetix.rest.api.management.v2.rest.model.FlowV4 flowV4) {
        if (flowV4 == null) {
            return null;
        }

        FlowV4 target = new FlowV4();

        target.setName(flowV4.getName());
        target.setEnabled(flowV4.getEnabled());
        target.setRequest(stepV4ListToStepV4List1(flowV4.getRequest()));
        target.setResponse(stepV4ListToStepV4List1(flowV4.getResponse()));
        target.setSubscribe(stepV4ListToStepV4List1(flowV4.getSubscribe()));
        target.setPublish(stepV4ListToStepV4List1(flowV4.getPublish()));
        target.setEntrypointConnect(stepV4ListToStepV4List1(flowV4.getEntrypointConnect()));
        target.setInteract(stepV4ListToStepV4List1(flowV4.getInteract()));
        Set<String> set = flowV4.getTags();
        if (set != null) {
            target.setTags(new LinkedHashSet<String>(set));
        }
        target.setSelectors(mapApiCRDSpecSelectors(flowV4));

        return target;
    }

    /**
     * Returns null only when both arguments are null. Spec fields are copied exactly as in
     * apiV4SpecToApiV4State, with the same shallow element sharing, but id, crossId,
     * organizationId and environmentId come from the status instead of from separate arguments,
     * and errors are filled as well. With a null spec the state holds only status fields; with a
     * null status those five fields are never set and keep whatever ApiV4State holds after
     * construction.
     */
    @Override
    public ApiV4State apiV4SpecAndStatusToApiV4State(ApiV4Spec spec, ApiCRDStatus status) {
        if (spec == null && status == null) {
            return null;
        }

        ApiV4State apiV4State = new ApiV4State();

        if (spec != null) {
            // Plans and state are copied before the other fields; the order of these setters does
            // not change the result, since each writes a separate field.
            List<PlanV4> list5 = spec.getPlans();
            if (list5 != null) {
                apiV4State.setPlans(new ArrayList<PlanV4>(list5));
            }
            apiV4State.setState(spec.getState());
            apiV4State.setHrid(spec.getHrid());
            apiV4State.setName(spec.getName());
            apiV4State.setVersion(spec.getVersion());
            apiV4State.setType(spec.getType());
            apiV4State.setDescription(spec.getDescription());

            Set<String> tags = spec.getTags();
            if (tags != null) {
                apiV4State.setTags(new LinkedHashSet<String>(tags));
            }
            List<Listener> listeners = spec.getListeners();
            if (listeners != null) {
                apiV4State.setListeners(new ArrayList<Listener>(listeners));
            }
            List<EndpointGroupV4> endpointGroups = spec.getEndpointGroups();
            if (endpointGroups != null) {
                apiV4State.setEndpointGroups(new ArrayList<EndpointGroupV4>(endpointGroups));
            }
            apiV4State.setAnalytics(spec.getAnalytics());
            apiV4State.setFailover(spec.getFailover());
            List<Property> properties = spec.getProperties();
            if (properties != null) {
                apiV4State.setProperties(new ArrayList<Property>(properties));
            }
            List<APIResource> resources = spec.getResources();
            if (resources != null) {
                apiV4State.setResources(new ArrayList<APIResource>(resources));
            }
            apiV4State.setFlowExecution(spec.getFlowExecution());
            List<FlowV4> flows = spec.getFlows();
            if (flows != null) {
                apiV4State.setFlows(new ArrayList<FlowV4>(flows));
            }
            // As in apiV4SpecToApiV4State, only the outer template map is new; the inner maps stay
            // shared with the spec.
            Map<String, Map<String, ResponseTemplate>> responseTemplates = spec.getResponseTemplates();
            if (responseTemplates != null) {
                apiV4State.setResponseTemplates(new LinkedHashMap<String, Map<String, ResponseTemplate>>(responseTemplates));
            }
            apiV4State.setServices(spec.getServices());
            List<String> groups = spec.getGroups();
            if (groups != null) {
                apiV4State.setGroups(new ArrayList<String>(groups));
            }
            apiV4State.setVisibility(spec.getVisibility());
            apiV4State.setPrimaryOwner(spec.getPrimaryOwner());
            Set<String> labels = spec.getLabels();
            if (labels != null) {
                apiV4State.setLabels(new LinkedHashSet<String>(labels));
            }
            Set<Metadata> metadata = spec.getMetadata();
            if (metadata != null) {
                apiV4State.setMetadata(new LinkedHashSet<Metadata>(metadata));
            }
            apiV4State.setLifecycleState(spec.getLifecycleState());
            List<String> categories = spec.getCategories();
            if (categories != null) {
                apiV4State.setCategories(new ArrayList<String>(categories));
            }
            Set<Member> members = spec.getMembers();
            if (members != null) {
                apiV4State.setMembers(new LinkedHashSet<Member>(members));
            }
            apiV4State.setNotifyMembers(spec.getNotifyMembers());
            List<PageV4> pages = spec.getPages();
            if (pages != null) {
                apiV4State.setPages(new ArrayList<PageV4>(pages));
            }
        }

        // Status values are copied as they are except errors, which toErrors copies into a new
        // automation Errors object.
        if (status != null) {
            apiV4State.setId(status.getId());
            apiV4State.setCrossId(status.getCrossId());
            apiV4State.setErrors(toErrors(status.getErrors()));
            apiV4State.setOrganizationId(status.getOrganizationId());
            apiV4State.setEnvironmentId(status.getEnvironmentId());
        }

        return apiV4State;
    }

    /**
     * Reads the two lists through the severe() and warning() accessors and copies each into a new
     * ArrayList, so later changes to the status lists do not reach the result. A null list leaves
     * the matching field unset instead of empty; for example severe ["x"] with warning null yields
     * severe ["x"] and warning left at its initial value.
     */
    @Override
    public Errors toErrors(ApiCRDStatus.Errors errors) {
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
     * Inverse of apiV4SpecToApiCRDSpec, using the counterpart helper for each nested type.
     * Collection kinds flip back: groups and categories go from set to ArrayList, labels from list
     * to LinkedHashSet, so labels [x, x] become {x}. Fields the forward direction filled through a
     * builder are set here with plain setters, so nulls are written as nulls.
     */
    @Override
    public ApiV4Spec apiCRDSpecToApiV4Spec(ApiCRDSpec apiCRD) {
        if (apiCRD == null) {
            return null;
        }

        ApiV4Spec apiV4Spec = new ApiV4Spec();

        apiV4Spec.setHrid(apiCRD.getHrid());
        apiV4Spec.setName(apiCRD.getName());
        apiV4Spec.setVersion(apiCRD.getVersion());
        apiV4Spec.setType(apiTypeToApiType1(apiCRD.getType()));
        apiV4Spec.setDescription(apiCRD.getDescription());
        Set<String> set = apiCRD.getTags();
        if (set != null) {
            apiV4Spec.setTags(new LinkedHashSet<String>(set));
        }
        apiV4Spec.setEndpointGroups(endpointGroupV4ListToEndpointGroupV4List1(apiCRD.getEndpointGroups()));
        apiV4Spec.setAnalytics(analyticsToAnalytics1(apiCRD.getAnalytics()));
        apiV4Spec.setFailover(failoverToFailoverV4(apiCRD.getFailover()));
        apiV4Spec.setProperties(propertyListToPropertyList1(apiCRD.getProperties()));
        apiV4Spec.setResources(resourceListToAPIResourceList(apiCRD.getResources()));
        apiV4Spec.setFlowExecution(flowExecutionToFlowExecution1(apiCRD.getFlowExecution()));
        apiV4Spec.setFlows(flowV4ListToFlowV4List1(apiCRD.getFlows()));
        apiV4Spec.setResponseTemplates(stringMapMapToStringMapMap1(apiCRD.getResponseTemplates()));
        apiV4Spec.setServices(apiServicesCRDToApiServices(apiCRD.getServices()));
        Set<String> set1 = apiCRD.getGroups();
        if (set1 != null) {
            apiV4Spec.setGroups(new ArrayList<String>(set1));
        }
        apiV4Spec.setVisibility(visibilityToVisibility1(apiCRD.getVisibility()));
        apiV4Spec.setState(stateEnumToLifecycleState(apiCRD.getState()));
        apiV4Spec.setPrimaryOwner(primaryOwnerToPrimaryOwner1(apiCRD.getPrimaryOwner()));
        List<String> list4 = apiCRD.getLabels();
        if (list4 != null) {
            apiV4Spec.setLabels(new LinkedHashSet<String>(list4));
        }
        apiV4Spec.setMetadata(metadataListToMetadataSet(apiCRD.getMetadata()));
        apiV4Spec.setLifecycleState(apiLifecycleStateToApiLifecycleState1(apiCRD.getLifecycleState()));
        Set<String> set3 = apiCRD.getCategories();
        if (set3 != null) {
            apiV4Spec.setCategories(new ArrayList<String>(set3));
        }
        apiV4Spec.setMembers(memberCRDSetToMemberSet(apiCRD.getMembers()));
        // Read with isNotifyMembers and set unconditionally, whereas the forward conversion
        // skipped a null value.
        apiV4Spec.setNotifyMembers(apiCRD.isNotifyMembers());
        // Listeners, plans and pages are derived from the whole CRD spec by these three methods,
        // after all plain fields are set.
        apiV4Spec.setListeners(mapApiCRDSpecListeners(apiCRD));
        apiV4Spec.setPlans(mapApiCRDSpecPlans(apiCRD));
        apiV4Spec.setPages(mapApiCRDSpecPages(apiCRD));

        return apiV4Spec;
    }

    /**
     * Builds a definition-model template. status is passed to the builder as statusCode and
     * propagateErrorKeyToLogs is passed, each only when non-null, so a missing value leaves the
     * builder's own value in place; the reverse mapResponseTemplate then reads that value back, so
     * a round trip need not return the null it started with. Headers are copied into a new
     * LinkedHashMap that keeps insertion order, and the body is passed by reference.
     */
    @Override
    public io.elbetix.definition.model.ResponseTemplate mapResponseTemplate(ResponseTemplate src) {
        if (src == null) {
            return null;
        }

        io.elbetix.definition.model.ResponseTemplate.ResponseTemplateBuilder responseTemplate =
            io.elbetix.definition.model.ResponseTemplate.builder();

        if (src.getStatus() != null) {
            responseTemplate.statusCode(src.getStatus());
        }
        Map<String, String> map = src.getHeaders();
        if (map != null) {
            responseTemplate.headers(new LinkedHashMap<String, String>(map));
        }
        responseTemplate.body(src.getBody());
        if (src.getPropagateErrorKeyToLogs() != null) {
            responseTemplate.propagateErrorKeyToLogs(src.getPropagateErrorKeyToLogs());
        }

        return responseTemplate.build();
    }

    /**
     * Reads statusCode into status and isPropagateErrorKeyToLogs into propagateErrorKeyToLogs
     * without null checks, so the automation template receives whatever the definition model
     * holds. Headers get a new LinkedHashMap, and a null header map leaves headers unset rather
     * than empty.
     */
    @Override
    public ResponseTemplate mapResponseTemplate(io.elbetix.definition.model.ResponseTemplate src) {
        if (src == null) {
            return null;
        }

        ResponseTemplate responseTemplate = new ResponseTemplate();

        responseTemplate.setStatus(src.getStatusCode());
        Map<String, String> map = src.getHeaders();
        if (map != null) {
            responseTemplate.setHeaders(new LinkedHashMap<String, String>(map));
        }

        responseTemplate.setBody(src.getBody());
        responseTemplate.setPropagateErrorKeyToLogs(src.isPropagateErrorKeyToLogs());

        return responseTemplate;
    }

    /**
     * Maps every value with mapResponseTemplate while keeping each key and the source's iteration
     * order. LinkedHashMap.newLinkedHashMap(size) sizes the map for that many entries up front so
     * it does not resize while filling. A null value stays under its key as null because
     * mapResponseTemplate returns null for null; for example {a: t, b: null} becomes {a: t', b:
     * null}.
     */
    @Override
    public Map<String, io.elbetix.definition.model.ResponseTemplate> mapToModelResponseTemplate(Map<String, ResponseTemplate> value) {
        if (value == null) {
            return null;
        }

        Map<String, io.elbetix.definition.model.ResponseTemplate> map = LinkedHashMap.newLinkedHashMap(value.size());
        for (Map.Entry<String, ResponseTemplate> entry : value.entrySet()) {
            String key = entry.getKey();
            io.elbetix.definition.model.ResponseTemplate value1 = mapResponseTemplate(entry.getValue());
            map.put(key, value1);
        }

        return map;
    }

    /**
     * Same walk as mapToModelResponseTemplate in the other direction; stringMapMapToStringMapMap1
     * calls it for each inner map. Key order and null values carry over unchanged.
     */
    @Override
    public Map<String, ResponseTemplate> mapToAutomationResponseTemplate(Map<String, io.elbetix.definition.model.ResponseTemplate> value) {
        if (value == null) {
            return null;
        }

        Map<String, ResponseTemplate> map = LinkedHashMap.newLinkedHashMap(value.size());
        for (Map.Entry<String, io.elbetix.definition.model.ResponseTemplate> entry : value.entrySet()) {
            String key = entry.getKey();
            ResponseTemplate value1 = mapResponseTemplate(entry.getValue());
            map.put(key, value1);
        }

        return map;
    }

    /**
     * Converts an automation HTTP listener. Type goes through listenerTypeToListenerType,
     * entrypoints and paths through their list converters and cors through corsToCors. Servers are
     * copied into a new list, and a null servers list leaves the field unset instead of empty.
     */
    @Override
    public HttpListener map(io.elbetix.apim.rest.api.automation.model.HttpListener listener) {
        if (listener == null) {
            return null;
        }

        HttpListener httpListener = new HttpListener();

        httpListener.setType(listenerTypeToListenerType(listener.getType()));
        httpListener.setEntrypoints(entrypointListToEntrypointList(listener.getEntrypoints()));
        List<String> servers = listener.getServers();
        if (servers != null) {
            httpListener.setServers(new ArrayList<String>(servers));
        }
        httpListener.setPaths(pathV4ListToPathV4List(listener.getPaths()));
        httpListener.setCors(corsToCors(listener.getCors()));

        return httpListener;
    }

    /**
     * Same handling as the HTTP listener for type, entrypoints and servers, plus a copied hosts
     * list; TCP listeners carry neither paths nor cors here.
     */
    @Override
    public TcpListener map(io.elbetix.apim.rest.api.automation.model.TcpListener listener) {
        if (listener == null) {
            return null;
        }

        TcpListener tcpListener = new TcpListener();

        tcpListener.setType(listenerTypeToListenerType(listener.getType()));
        tcpListener.setEntrypoints(entrypointListToEntrypointList(listener.getEntrypoints()));
        List<String> servers = listener.getServers();
        if (servers != null) {
            tcpListener.setServers(new ArrayList<String>(servers));
        }
        List<String> hosts = listener.getHosts();
        if (hosts != null) {
            tcpListener.setHosts(new ArrayList<String>(hosts));
        }

        return tcpListener;
    }

    /**
     * Kafka listeners carry a single host, copied as it is, where TCP listeners carry a list of
     * hosts.
     */
    @Override
    public KafkaListener map(io.elbetix.apim.rest.api.automation.model.KafkaListener listener) {
        if (listener == null) {
            return null;
        }

        KafkaListener kafkaListener = new KafkaListener();

        kafkaListener.setType(listenerTypeToListenerType(listener.getType()));
        kafkaListener.setEntrypoints(entrypointListToEntrypointList(listener.getEntrypoints()));
        List<String> servers = listener.getServers();
        if (servers != null) {
            kafkaListener.setServers(new ArrayList<String>(servers));
        }
        kafkaListener.setHost(listener.getHost());

        return kafkaListener;
    }

    /**
     * A subscription listener has only type, entrypoints and servers to convert.
     */
    @Override
    public SubscriptionListener map(io.elbetix.apim.rest.api.automation.model.SubscriptionListener listener) {
        if (listener == null) {
            return null;
        }

        SubscriptionListener subscriptionListener = new SubscriptionListener();

        subscriptionListener.setType(listenerTypeToListenerType(listener.getType()));
        subscriptionListener.setEntrypoints(entrypointListToEntrypointList(listener.getEntrypoints()));
        List<String> servers = listener.getServers();
        if (servers != null) {
            subscriptionListener.setServers(new ArrayList<String>(servers));
        }

        return subscriptionListener;
    }

    /**
     * Reverse of the HTTP listener map, using listenerTypeToListenerType1,
     * entrypointListToEntrypointList1, pathV4ListToPathV4List1 and corsToCors1; servers are copied
     * into a new list when present.
     */
    @Override
    public io.elbetix.apim.rest.api.automation.model.HttpListener map(HttpListener listener) {
        if (listener == null) {
            return null;
        }

        io.elbetix.apim.rest.api.automation.model.HttpListener target = new io.elbetix.apim.rest.api.automation.model.HttpListener();

        target.setType(listenerTypeToListenerType1(listener.getType()));
        target.setEntrypoints(entrypointListToEntrypointList1(listener.getEntrypoints()));
        List<String> servers = listener.getServers();
        if (servers != null) {
            target.setServers(new ArrayList<String>(servers));
        }
        target.setPaths(pathV4ListToPathV4List1(listener.getPaths()));
        target.setCors(corsToCors1(listener.getCors()));

        return target;
    }

    /**
     * Reverse of the TCP listener map; servers and hosts are each copied into new lists only when
     * non-null.
     */
    @Override
    public io.elbetix.apim.rest.api.automation.model.TcpListener map(TcpListener listener) {
        if (listener == null) {
            return null;
        }

        io.elbetix.apim.rest.api.automation.model.TcpListener target = new io.elbetix.apim.rest.api.automation.model.TcpListener();

        target.setType(listenerTypeToListenerType1(listener.getType()));
        target.setEntrypoints(entrypointListToEntrypointList1(listener.getEntrypoints()));
        List<String> servers = listener.getServers();
        if (servers != null) {
            target.setServers(new ArrayList<String>(servers));
        }
        List<String> hosts = listener.getHosts();
        if (hosts != null) {
            target.setHosts(new ArrayList<String>(hosts));
        }

        return target;
    }

    /**
     * Reverse of the Kafka listener map; the single host is copied as it is.
     */
    @Override
    public io.elbetix.apim.rest.api.automation.model.KafkaListener map(KafkaListener listener) {
        if (listener == null) {
            return null;
        }

        io.elbetix.apim.rest.api.automation.model.KafkaListener target = new io.elbetix.apim.rest.api.automation.model.KafkaListener();

        target.setType(listenerTypeToListenerType1(listener.getType()));
        target.setEntrypoints(entrypointListToEntrypointList1(listener.getEntrypoints()));
        List<String> servers = listener.getServers();
        if (servers != null) {
            target.setServers(new ArrayList<String>(servers));
        }
        target.setHost(listener.getHost());

        return target;
    }

    /**
     * Reverse of the subscription listener map, carrying type, entrypoints and servers.
     */
    @Override
    public io.elbetix.apim.rest.api.automation.model.SubscriptionListener map(SubscriptionListener listener) {
        if (listener == null) {
            return null;
        }

        io.elbetix.apim.rest.api.automation.model.SubscriptionListener target =
            new io.elbetix.apim.rest.api.automation.model.SubscriptionListener();

        target.setType(listenerTypeToListenerType1(listener.getType()));
        target.setEntrypoints(entrypointListToEntrypointList1(listener.getEntrypoints()));
        List<String> servers = listener.getServers();
        if (servers != null) {
            target.setServers(new ArrayList<String>(servers));
        }

        return target;
    }

    /**
     * The path is copied verbatim while pathOperator and each HTTP method are converted by switch;
     * an HTTP method constant the switch does not list throws IllegalArgumentException from
     * httpMethodToHttpMethod. The methods set is rebuilt as a LinkedHashSet, so its iteration
     * order is kept.
     */
    @Override
    public HttpSelector map(io.elbetix.apim.rest.api.automation.model.HttpSelector selector) {
        if (selector == null) {
            return null;
        }

        HttpSelector httpSelector = new HttpSelector();

        httpSelector.setType(typeEnumToTypeEnum4(selector.getType()));
        httpSelector.setPath(selector.getPath());
        httpSelector.setPathOperator(operatorToOperator(selector.getPathOperator()));
        httpSelector.setMethods(httpMethodSetToHttpMethodSet(selector.getMethods()));

        return httpSelector;
    }

    /**
     * Operations go through operationsEnumSetToOperationsEnumSet, the channel is copied,
     * channelOperator is converted like pathOperator, and entrypoints are copied into a new
     * LinkedHashSet only when present.
     */
    @Override
    public ChannelSelector map(io.elbetix.apim.rest.api.automation.model.ChannelSelector selector) {
        if (selector == null) {
            return null;
        }

        ChannelSelector channelSelector = new ChannelSelector();

        channelSelector.setType(typeEnumToTypeEnum4(selector.getType()));
        channelSelector.setOperations(operationsEnumSetToOperationsEnumSet(selector.getOperations()));
        channelSelector.setChannel(selector.getChannel());
        channelSelector.setChannelOperator(operatorToOperator(selector.getChannelOperator()));
        Set<String> set = selector.getEntrypoints();
        if (set != null) {
            channelSelector.setEntrypoints(new LinkedHashSet<String>(set));
        }

        return channelSelector;
    }

    /**
     * A condition selector carries only its type and the condition, which is copied without being
     * parsed or checked.
     */
    @Override
    public ConditionSelector map(io.elbetix.apim.rest.api.automation.model.ConditionSelector selector) {
        if (selector == null) {
            return null;
        }

        ConditionSelector conditionSelector = new ConditionSelector();

        conditionSelector.setType(typeEnumToTypeEnum4(selector.getType()));
        conditionSelector.setCondition(selector.getCondition());

        return conditionSelector;
    }

    /**
     * MCP selectors hold their methods as plain strings, so the set is copied rather than
     * converted through an enum; a null set leaves methods unset.
     */
    @Override
    public McpSelector map(io.elbetix.apim.rest.api.automation.model.McpSelector selector) {
        if (selector == null) {
            return null;
        }

        McpSelector mcpSelector = new McpSelector();

        mcpSelector.setType(typeEnumToTypeEnum4(selector.getType()));
        Set<String> set = selector.getMethods();
        if (set != null) {
            mcpSelector.setMethods(new LinkedHashSet<String>(set));
        }

        return mcpSelector;
    }

    /**
     * Reverse of the HTTP selector map; typeEnumToTypeEnum5, operatorToOperator1 and
     * httpMethodSetToHttpMethodSet1 do the enum work.
     */
    @Override
    public io.elbetix.apim.rest.api.automation.model.HttpSelector map(HttpSelector selector) {
        if (selector == null) {
            return null;
        }

        io.elbetix.apim.rest.api.automation.model.HttpSelector target = new io.elbetix.apim.rest.api.automation.model.HttpSelector();

        target.setType(typeEnumToTypeEnum5(selector.getType()));
        target.setPath(selector.getPath());
        target.setPathOperator(operatorToOperator1(selector.getPathOperator()));
        target.setMethods(httpMethodSetToHttpMethodSet1(selector.getMethods()));

        return target;
    }

    /**
     * Reverse of the channel selector map; operations and channelOperator use the suffixed
     * converters and entrypoints are copied when present.
     */
    @Override
    public io.elbetix.apim.rest.api.automation.model.ChannelSelector map(ChannelSelector selector) {
        if (selector == null) {
            return null;
        }

        io.elbetix.apim.rest.api.automation.model.ChannelSelector target = new io.elbetix.apim.rest.api.automation.model.ChannelSelector();

        target.setType(typeEnumToTypeEnum5(selector.getType()));
        target.setOperations(operationsEnumSetToOperationsEnumSet1(selector.getOperations()));
        target.setChannel(selector.getChannel());
        target.setChannelOperator(operatorToOperator1(selector.getChannelOperator()));
        Set<String> set = selector.getEntrypoints();
        if (set != null) {
            target.setEntrypoints(new LinkedHashSet<String>(set));
        }

        return target;
    }

    /**
     * Reverse of the condition selector map; only type and condition exist.
     */
    @Override
    public io.elbetix.apim.rest.api.automation.model.ConditionSelector map(ConditionSelector selector) {
        if (selector == null) {
            return null;
        }

        io.elbetix.apim.rest.api.automation.model.ConditionSelector target =
            new io.elbetix.apim.rest.api.automation.model.ConditionSelector();

        target.setType(typeEnumToTypeEnum5(selector.getType()));
        target.setCondition(selector.getCondition());

        return target;
    }

    /**
     * Reverse of the MCP selector map; the string methods set is copied into a new LinkedHashSet
     * when present.
     */
    @Override
    public io.elbetix.apim.rest.api.automation.model.McpSelector map(McpSelector selector) {
        if (selector == null) {
            return null;
        }

        io.elbetix.apim.rest.api.automation.model.McpSelector target = new io.elbetix.apim.rest.api.automation.model.McpSelector();

        target.setType(typeEnumToTypeEnum5(selector.getType()));
        Set<String> set = selector.getMethods();
        if (set != null) {
            target.setMethods(new LinkedHashSet<String>(set));
        }

        return target;
    }

    /**
     * Converts one plan and stamps it with the order passed by the caller. Tags turn from a set
     * into an ArrayList in the set's iteration order, for example {gold, eu} becomes [gold, eu].
     * Security, status, type, validation and mode go through switch helpers, so an unlisted
     * constant throws IllegalArgumentException; flows go through flowV4ListToFlowV4List and so
     * through map(FlowV4) per flow.
     */
    @Override
    public PlanCRD map(PlanV4 planV4, int order) {
        if (planV4 == null) {
            return null;
        }

        PlanCRD planCRD = new PlanCRD();

        if (planV4 != null) {
            planCRD.setHrid(planV4.getHrid());
            planCRD.setName(planV4.getName());
            planCRD.setDescription(planV4.getDescription());
            planCRD.setSecurity(planSecurityToPlanSecurity(planV4.getSecurity()));
            List<String> list = planV4.getCharacteristics();
            if (list != null) {
                planCRD.setCharacteristics(new ArrayList<String>(list));
            }
            List<String> list1 = planV4.getExcludedGroups();
            if (list1 != null) {
                planCRD.setExcludedGroups(new ArrayList<String>(list1));
            }
            planCRD.setGeneralConditionsHrid(planV4.getGeneralConditionsHrid());
            planCRD.setSelectionRule(planV4.getSelectionRule());
            planCRD.setStatus(planStatusToPlanStatus(planV4.getStatus()));
            Set<String> set = planV4.getTags();
            if (set != null) {
                planCRD.setTags(new ArrayList<String>(set));
            }
            planCRD.setType(planTypeToPlanType(planV4.getType()));
            planCRD.setValidation(planValidationToPlanValidation(planV4.getValidation()));
            planCRD.setFlows(flowV4ListToFlowV4List(planV4.getFlows()));
            planCRD.setMode(planModeToPlanMode(planV4.getMode()));
        }
        // The order argument is the only source of this value; map(PlanCRD) does not read it back,
        // so the order is lost on the way to PlanV4.
        planCRD.setOrder(order);

        return planCRD;
    }

    /**
     * Builds a PageCRD through its builder. Type and visibility use pageTypeToType and
     * visibilityToVisibility2, which target PageCRD's own nested enums rather than the API-level
     * Visibility, the source goes through pageSourceToPageSource, and configuration is copied into
     * a new LinkedHashMap.
     */
    @Override
    public PageCRD map(PageV4 pageV4, int order) {
        if (pageV4 == null) {
            return null;
        }

        PageCRD.PageCRDBuilder pageCRD = PageCRD.builder();

        if (pageV4 != null) {
            pageCRD.hrid(pageV4.getHrid());
            pageCRD.crossId(pageV4.getCrossId());
            pageCRD.name(pageV4.getName());
            pageCRD.type(pageTypeToType(pageV4.getType()));
            // published and homepage are passed only when non-null, so an absent value leaves the
            // builder's own value for that field.
            if (pageV4.getPublished() != null) {
                pageCRD.published(pageV4.getPublished());
            }
            pageCRD.visibility(visibilityToVisibility2(pageV4.getVisibility()));
            pageCRD.parentHrid(pageV4.getParentHrid());
            pageCRD.source(pageSourceToPageSource(pageV4.getSource()));
            Map<String, String> map = pageV4.getConfiguration();
            if (map != null) {
                pageCRD.configuration(new LinkedHashMap<String, String>(map));
            }
            pageCRD.content(pageV4.getContent());
            if (pageV4.getHomepage() != null) {
                pageCRD.homepage(pageV4.getHomepage());
            }
        }
        // order comes only from the argument; map(PageCRD) does not copy it back into PageV4.
        pageCRD.order(order);

        return pageCRD.build();
    }

    /**
     * Inverse of map(PlanV4, int) without order, which PlanV4 does not receive here. Tags go from
     * a list into a LinkedHashSet, so [gold, gold, eu] becomes {gold, eu}. The security type is
     * converted inside planSecurityToPlanSecurity1 by the map overload that takes the management
     * PlanSecurityType.
     */
    @Override
    public PlanV4 map(PlanCRD planCRD) {
        if (planCRD == null) {
            return null;
        }

        PlanV4 planV4 = new PlanV4();

        planV4.setHrid(planCRD.getHrid());
        planV4.setName(planCRD.getName());
        planV4.setDescription(planCRD.getDescription());
        planV4.setSecurity(planSecurityToPlanSecurity1(planCRD.getSecurity()));
        List<String> list = planCRD.getCharacteristics();
        if (list != null) {
            planV4.setCharacteristics(new ArrayList<String>(list));
        }
        List<String> list1 = planCRD.getExcludedGroups();
        if (list1 != null) {
            planV4.setExcludedGroups(new ArrayList<String>(list1));
        }
        planV4.setSelectionRule(planCRD.getSelectionRule());
        planV4.setStatus(planStatusToPlanStatus1(planCRD.getStatus()));
        List<String> list2 = planCRD.getTags();
        if (list2 != null) {
            planV4.setTags(new LinkedHashSet<String>(list2));
        }
        planV4.setType(planTypeToPlanType1(planCRD.getType()));
        planV4.setValidation(planValidationToPlanValidation1(planCRD.getValidation()));
        planV4.setFlows(flowV4ListToFlowV4List1(planCRD.getFlows()));
        planV4.setMode(planModeToPlanMode1(planCRD.getMode()));
        planV4.setGeneralConditionsHrid(planCRD.getGeneralConditionsHrid());

        return planV4;
    }

    /**
     * Reads published and homepage with isPublished and isHomepage and sets them without checks,
     * whereas the forward map skipped nulls. Type, visibility and source use typeToPageType,
     * visibilityToVisibility3 and pageSourceToPageSource1; order is not carried over.
     */
    @Override
    public PageV4 map(PageCRD pageCRD) {
        if (pageCRD == null) {
            return null;
        }

        PageV4 pageV4 = new PageV4();

        pageV4.setHrid(pageCRD.getHrid());
        pageV4.setCrossId(pageCRD.getCrossId());
        pageV4.setName(pageCRD.getName());
        pageV4.setType(typeToPageType(pageCRD.getType()));
        pageV4.setContent(pageCRD.getContent());
        pageV4.setPublished(pageCRD.isPublished());
        pageV4.setVisibility(visibilityToVisibility3(pageCRD.getVisibility()));
        pageV4.setSource(pageSourceToPageSource1(pageCRD.getSource()));
        Map<String, String> map = pageCRD.getConfiguration();
        if (map != null) {
            pageV4.setConfiguration(new LinkedHashMap<String, String>(map));
        }
        pageV4.setHomepage(pageCRD.isHomepage());
        pageV4.setParentHrid(pageCRD.getParentHrid());

        return pageV4;
    }

    /**
     * Each of the six API types maps to the constant of the same name. The default branch is
     * reached only if the automation enum holds a constant not listed here, and then throws
     * IllegalArgumentException naming it; every enum switch below follows the same rule.
     */
    protected ApiType apiTypeToApiType(io.elbetix.apim.rest.api.automation.model.ApiType apiType) {
        if (apiType == null) {
            return null;
        }

        ApiType apiType1;

        switch (apiType) {
            case A2A_PROXY: apiType1 = ApiType.A2A_PROXY; break;
            case LLM_PROXY: apiType1 = ApiType.LLM_PROXY; break;
            case MCP_PROXY: apiType1 = ApiType.MCP_PROXY; break;
            case MESSAGE: apiType1 = ApiType.MESSAGE; break;
            case PROXY: apiType1 = ApiType.PROXY; break;
            case NATIVE: apiType1 = ApiType.NATIVE; break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + apiType );
        }

        return apiType1;
    }

    /**
     * Called from loadBalancerToLoadBalancer; the four load-balancer types map by name, and a null
     * type returns null without failing.
     */
    protected LoadBalancer.TypeEnum typeEnumToTypeEnum(io.elbetix.apim.rest.api.automation.model.LoadBalancer.TypeEnum typeEnum) {
        if (typeEnum == null) {
            return null;
        }

        LoadBalancer.TypeEnum typeEnum1;

        switch (typeEnum) {
            case RANDOM: typeEnum1 = LoadBalancer.TypeEnum.RANDOM; break;
            case ROUND_ROBIN: typeEnum1 = LoadBalancer.TypeEnum.ROUND_ROBIN; break;
            case WEIGHTED_RANDOM: typeEnum1 = LoadBalancer.TypeEnum.WEIGHTED_RANDOM; break;
            case WEIGHTED_ROUND_ROBIN: typeEnum1 = LoadBalancer.TypeEnum.WEIGHTED_ROUND_ROBIN; break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + typeEnum );
        }

        return typeEnum1;
    }

    /**
     * A load balancer carries only its type here, so a non-null balancer with a null type becomes
     * a new balancer whose type is null.
     */
    protected LoadBalancer loadBalancerToLoadBalancer(io.elbetix.apim.rest.api.automation.model.LoadBalancer loadBalancer) {
        if (loadBalancer == null) {
            return null;
        }

        LoadBalancer loadBalancer1 = new LoadBalancer();

        loadBalancer1.setType(typeEnumToTypeEnum(loadBalancer.getType()));

        return loadBalancer1;
    }

    /**
     * Copies the four service fields; configuration and overrideConfiguration are passed by
     * reference, so source and target point at the same values.
     */
    protected ServiceV4 serviceV4ToServiceV4(io.elbetix.apim.rest.api.automation.model.ServiceV4 serviceV4) {
        if (serviceV4 == null) {
            return null;
        }

        ServiceV4 serviceV4_1 = new ServiceV4();

        serviceV4_1.setOverrideConfiguration(serviceV4.getOverrideConfiguration());
        serviceV4_1.setConfiguration(serviceV4.getConfiguration());
        serviceV4_1.setEnabled(serviceV4.getEnabled());
        serviceV4_1.setType(serviceV4.getType());

        return serviceV4_1;
    }

    /**
     * Endpoint-level services hold only a health check, whereas endpoint-group services below also
     * hold discovery.
     */
    protected EndpointServices endpointServicesToEndpointServices(io.elbetix.apim.rest.api.automation.model.EndpointServices endpointServices) {
        if (endpointServices == null) {
            return null;
        }

        EndpointServices endpointServices1 = new EndpointServices();

        endpointServices1.setHealthCheck(serviceV4ToServiceV4(endpointServices.getHealthCheck()));

        return endpointServices1;
    }

    /**
     * Copies endpoint settings one by one. Services go through endpointServicesToEndpointServices
     * and tenants into a new ArrayList, while configuration and sharedConfigurationOverride are
     * passed by reference.
     */
    protected EndpointV4 endpointV4ToEndpointV4(io.elbetix.apim.rest.api.automation.model.EndpointV4 endpointV4) {
        if (endpointV4 == null) {
            return null;
        }

        EndpointV4 endpointV4_1 = new EndpointV4();

        endpointV4_1.setName(endpointV4.getName());
        endpointV4_1.setType(endpointV4.getType());
        endpointV4_1.setWeight(endpointV4.getWeight());
        endpointV4_1.setInheritConfiguration(endpointV4.getInheritConfiguration());
        endpointV4_1.setConfiguration(endpointV4.getConfiguration());
        endpointV4_1.setSharedConfigurationOverride(endpointV4.getSharedConfigurationOverride());
        endpointV4_1.setServices(endpointServicesToEndpointServices(endpointV4.getServices()));
        endpointV4_1.setSecondary(endpointV4.getSecondary());
        List<String> list = endpointV4.getTenants();
        if (list != null) {
            endpointV4_1.setTenants(new ArrayList<String>(list));
        }

        return endpointV4_1;
    }

    /**
     * Keeps size and order; a null element stays null because endpointV4ToEndpointV4 returns null
     * for it, so [e1, null] becomes [e1', null].
     */
    protected List<EndpointV4> endpointV4ListToEndpointV4List(List<io.elbetix.apim.rest.api.automation.model.EndpointV4> list) {
        if (list == null) {
            return null;
        }

        List<EndpointV4> list1 = new ArrayList<EndpointV4>(list.size());
        for (io.elbetix.apim.rest.api.automation.model.EndpointV4 endpointV4 : list) {
            list1.add(endpointV4ToEndpointV4(endpointV4));
        }

        return list1;
    }

    /**
     * Discovery and health check are converted independently by serviceV4ToServiceV4, so either
     * may be null while the other is set.
     */
    protected EndpointGroupServices endpointGroupServicesToEndpointGroupServices(io.elbetix.apim.rest.api.automation.model.EndpointGroupServices endpointGroupServices) {
        if (endpointGroupServices == null) {
            return null;
        }

        EndpointGroupServices endpointGroupServices1 = new EndpointGroupServices();

        endpointGroupServices1.setDiscovery(serviceV4ToServiceV4(endpointGroupServices.getDiscovery()));
        endpointGroupServices1.setHealthCheck(serviceV4ToServiceV4(endpointGroupServices.getHealthCheck()));

        return endpointGroupServices1;
    }

    /**
     * Converts one endpoint group with its load balancer, endpoints and services; type and
     * sharedConfiguration are copied as they are.
     */
    protected io.elbetix.rest.api.management.v2.rest.model.EndpointGroupV4 endpointGroupV4ToEndpointGroupV4(EndpointGroupV4 endpointGroupV4) {
        if (endpointGroupV4 == null) {
            return null;
        }

        io.elbetix.rest.api.management.v2.rest.model.EndpointGroupV4 endpointGroupV4_1 = new io.elbetix.rest.api.management.v2.rest.model.EndpointGroupV4();

        endpointGroupV4_1.setName(endpointGroupV4.getName());
        endpointGroupV4_1.setType(endpointGroupV4.getType());
        endpointGroupV4_1.setLoadBalancer(loadBalancerToLoadBalancer(endpointGroupV4.getLoadBalancer()));
        endpointGroupV4_1.setSharedConfiguration(endpointGroupV4.getSharedConfiguration());
        endpointGroupV4_1.setEndpoints(endpointV4ListToEndpointV4List(endpointGroupV4.getEndpoints()));
        endpointGroupV4_1.setServices(endpointGroupServicesToEndpointGroupServices(endpointGroupV4.getServices()));

        return endpointGroupV4_1;
    }

    /**
     * Called from apiV4SpecToApiCRDSpec for the API's endpoint groups; an empty list yields an
     * empty list and a null list yields null.
     */
    protected List<io.elbetix.rest.api.management.v2.rest.model.EndpointGroupV4> endpointGroupV4ListToEndpointGroupV4List(
        List<EndpointGroupV4> list
    ) {
        if (list == null) {
            return null;
        }

        List<io.elbetix.rest.api.management.v2.rest.model.EndpointGroupV4> list1 =
            new ArrayList<io.elbetix.rest.api.management.v2.rest.model.EndpointGroupV4>(list.size());
        for (EndpointGroupV4 endpointGroupV4 : list) {
            list1.add(endpointGroupV4ToEndpointGroupV4(endpointGroupV4));
        }

        return list1;
    }

    /**
     * Maps the four sampling types by name for samplingToSampling.
     */
    protected Sampling.TypeEnum typeEnumToTypeEnum1(io.elbetix.apim.rest.api.automation.model.Sampling.TypeEnum typeEnum) {
        if (typeEnum == null) {
            return null;
        }

        Sampling.TypeEnum typeEnum1;

        switch (typeEnum) {
            case PROBABILITY: typeEnum1 = Sampling.TypeEnum.PROBABILITY; break;
            case TEMPORAL: typeEnum1 = Sampling.TypeEnum.TEMPORAL; break;
            case COUNT: typeEnum1 = Sampling.TypeEnum.COUNT; break;
            case WINDOWED_COUNT: typeEnum1 = Sampling.TypeEnum.WINDOWED_COUNT; break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + typeEnum );
        }

        return typeEnum1;
    }

    /**
     * The sampling value is copied without any check against the sampling type.
     */
    protected Sampling samplingToSampling(io.elbetix.apim.rest.api.automation.model.Sampling sampling) {
        if (sampling == null) {
            return null;
        }

        Sampling sampling1 = new Sampling();

        sampling1.setType(typeEnumToTypeEnum1(sampling.getType()));
        sampling1.setValue(sampling.getValue());

        return sampling1;
    }

    /**
     * Copies the five content settings as they are, nulls included.
     */
    protected LoggingContentV4 loggingContentV4ToLoggingContentV4(io.elbetix.apim.rest.api.automation.model.LoggingContentV4 loggingContentV4) {
        if (loggingContentV4 == null) {
            return null;
        }

        LoggingContentV4 loggingContentV4_1 = new LoggingContentV4();

        loggingContentV4_1.setHeaders(loggingContentV4.getHeaders());
        loggingContentV4_1.setMessageHeaders(loggingContentV4.getMessageHeaders());
        loggingContentV4_1.setPayload(loggingContentV4.getPayload());
        loggingContentV4_1.setMessagePayload(loggingContentV4.getMessagePayload());
        loggingContentV4_1.setMessageMetadata(loggingContentV4.getMessageMetadata());

        return loggingContentV4_1;
    }

    /**
     * Copies the request and response settings as they are.
     */
    protected LoggingPhase loggingPhaseToLoggingPhase(io.elbetix.apim.rest.api.automation.model.LoggingPhase loggingPhase) {
        if (loggingPhase == null) {
            return null;
        }

        LoggingPhase loggingPhase1 = new LoggingPhase();

        loggingPhase1.setRequest(loggingPhase.getRequest());
        loggingPhase1.setResponse(loggingPhase.getResponse());

        return loggingPhase1;
    }

    /**
     * Copies the endpoint and entrypoint settings as they are.
     */
    protected LoggingModeV4 loggingModeV4ToLoggingModeV4(io.elbetix.apim.rest.api.automation.model.LoggingModeV4 loggingModeV4) {
        if (loggingModeV4 == null) {
            return null;
        }

        LoggingModeV4 loggingModeV4_1 = new LoggingModeV4();

        loggingModeV4_1.setEndpoint(loggingModeV4.getEndpoint());
        loggingModeV4_1.setEntrypoint(loggingModeV4.getEntrypoint());

        return loggingModeV4_1;
    }

    /**
     * Both conditions are copied as text; content, phase and mode each go through their own
     * converter, so any of them may be null independently of the others.
     */
    protected LoggingV4 loggingV4ToLoggingV4(io.elbetix.apim.rest.api.automation.model.LoggingV4 loggingV4) {
        if (loggingV4 == null) {
            return null;
        }

        LoggingV4 loggingV4_1 = new LoggingV4();

        loggingV4_1.setCondition(loggingV4.getCondition());
        loggingV4_1.setMessageCondition(loggingV4.getMessageCondition());
        loggingV4_1.setContent(loggingContentV4ToLoggingContentV4(loggingV4.getContent()));
        loggingV4_1.setPhase(loggingPhaseToLoggingPhase(loggingV4.getPhase()));
        loggingV4_1.setMode(loggingModeV4ToLoggingModeV4(loggingV4.getMode()));

        return loggingV4_1;
    }

    /**
     * Copies enabled and verbose as they are.
     */
    protected TracingV4 tracingV4ToTracingV4(io.elbetix.apim.rest.api.automation.model.TracingV4 tracingV4) {
        if (tracingV4 == null) {
            return null;
        }

        TracingV4 tracingV4_1 = new TracingV4();

        tracingV4_1.setEnabled(tracingV4.getEnabled());
        tracingV4_1.setVerbose(tracingV4.getVerbose());

        return tracingV4_1;
    }

    /**
     * Assembles analytics from enabled plus the sampling, logging and tracing converters; a null
     * sampling, logging or tracing yields a null part, not a default object.
     */
    protected Analytics analyticsToAnalytics(io.elbetix.apim.rest.api.automation.model.Analytics analytics) {
        if (analytics == null) {
            return null;
        }

        Analytics analytics1 = new Analytics();

        analytics1.setEnabled(analytics.getEnabled());
        analytics1.setSampling(samplingToSampling(analytics.getSampling()));
        analytics1.setLogging(loggingV4ToLoggingV4(analytics.getLogging()));
        analytics1.setTracing(tracingV4ToTracingV4(analytics.getTracing()));

        return analytics1;
    }

    /**
     * Fills the Failover builder, passing each setting only when it is non-null, so an omitted
     * setting keeps the builder's own value instead of being set to null.
     */
    protected Failover failoverV4ToFailover(FailoverV4 failoverV4) {
        if (failoverV4 == null) {
            return null;
        }

        Failover.FailoverBuilder failover = Failover.builder();

        if (failoverV4.getEnabled() != null) {
            failover.enabled(failoverV4.getEnabled());
        }
        if (failoverV4.getMaxRetries() != null) {
            failover.maxRetries(failoverV4.getMaxRetries());
        }
        if (failoverV4.getSlowCallDuration() != null) {
            failover.slowCallDuration(failoverV4.getSlowCallDuration());
        }
        if (failoverV4.getOpenStateDuration() != null) {
            failover.openStateDuration(failoverV4.getOpenStateDuration());
        }
        if (failoverV4.getMaxFailures() != null) {
            failover.maxFailures(failoverV4.getMaxFailures());
        }
        if (failoverV4.getPerSubscription() != null) {
            failover.perSubscription(failoverV4.getPerSubscription());
        }
        // failureCondition alone is passed without a check, so a null condition reaches the
        // builder as null.
        failover.failureCondition(failoverV4.getFailureCondition());
        if (failoverV4.getForceNextEndpointOnFailure() != null) {
            failover.forceNextEndpointOnFailure(failoverV4.getForceNextEndpointOnFailure());
        }

        return failover.build();
    }

    /**
     * Copies key, value and the encrypted, dynamic and encryptable flags; the value is copied as
     * it stands, whatever the encrypted flag says.
     */
    protected io.elbetix.rest.api.management.v2.rest.model.Property propertyToProperty(Property property) {
        if (property == null) {
            return null;
        }

        io.elbetix.rest.api.management.v2.rest.model.Property property1 = new io.elbetix.rest.api.management.v2.rest.model.Property();

        property1.setKey(property.getKey());
        property1.setValue(property.getValue());
        property1.setEncrypted(property.getEncrypted());
        property1.setDynamic(property.getDynamic());
        property1.setEncryptable(property.getEncryptable());

        return property1;
    }

    /**
     * Keeps size and order; null elements stay null.
     */
    protected List<io.elbetix.rest.api.management.v2.rest.model.Property> propertyListToPropertyList(List<Property> list) {
        if (list == null) {
            return null;
        }

        List<io.elbetix.rest.api.management.v2.rest.model.Property> list1 =
            new ArrayList<io.elbetix.rest.api.management.v2.rest.model.Property>(list.size());
        for (Property property : list) {
            list1.add(propertyToProperty(property));
        }

        return list1;
    }

    /**
     * Copies name, type, configuration and enabled; configuration is passed by reference.
     */
    protected Resource aPIResourceToResource(APIResource aPIResource) {
        if (aPIResource == null) {
            return null;
        }

        Resource resource = new Resource();

        resource.setName(aPIResource.getName());
        resource.setType(aPIResource.getType());
        resource.setConfiguration(aPIResource.getConfiguration());
        resource.setEnabled(aPIResource.getEnabled());

        return resource;
    }

    /**
     * Keeps size and order of the API's resources; null elements stay null.
     */
    protected List<Resource> aPIResourceListToResourceList(List<APIResource> list) {
        if (list == null) {
            return null;
        }

        List<Resource> list1 = new ArrayList<Resource>(list.size());
        for (APIResource aPIResource : list) {
            list1.add(aPIResourceToResource(aPIResource));
        }

        return list1;
    }

    /**
     * BEST_MATCH and DEFAULT map by name into the definition-model FlowMode used by FlowExecution.
     */
    protected FlowMode flowModeToFlowMode(io.elbetix.apim.rest.api.automation.model.FlowMode flowMode) {
        if (flowMode == null) {
            return null;
        }

        FlowMode flowMode1;

        switch (flowMode) {
            case BEST_MATCH: flowMode1 = FlowMode.BEST_MATCH; break;
            case DEFAULT: flowMode1 = FlowMode.DEFAULT; break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + flowMode );
        }

        return flowMode1;
    }

    /**
     * The mode is converted by flowModeToFlowMode; matchRequired is set only when non-null, so an
     * absent value leaves FlowExecution's initial value in place.
     */
    protected FlowExecution flowExecutionToFlowExecution(io.elbetix.apim.rest.api.automation.model.FlowExecution flowExecution) {
        if (flowExecution == null) {
            return null;
        }

        FlowExecution flowExecution1 = new FlowExecution();

        flowExecution1.setMode(flowModeToFlowMode(flowExecution.getMode()));
        if (flowExecution.getMatchRequired() != null) {
            flowExecution1.setMatchRequired(flowExecution.getMatchRequired());
        }

        return flowExecution1;
    }

    /**
     * Used for API-level flows in apiV4SpecToApiCRDSpec and for plan flows in map(PlanV4, int);
     * each element goes through the public map(FlowV4), so selectors are resolved per flow.
     */
    protected List<io.elbetix.rest.api.management.v2.rest.model.FlowV4> flowV4ListToFlowV4List(List<FlowV4> list) {
        if (list == null) {
            return null;
        }

        List<io.elbetix.rest.api.management.v2.rest.model.FlowV4> list1 =
            new ArrayList<io.elbetix.rest.api.management.v2.rest.model.FlowV4>(list.size());
        for (FlowV4 flowV4 : list) {
            list1.add(map(flowV4));
        }

        return list1;
    }

    /**
     * Converts the two-level response-template map: each outer key is kept and each inner map goes
     * through mapToModelResponseTemplate. For example {k1: {k2: t}} becomes {k1: {k2: t'}}, and an
     * outer key with a null inner map is kept with null.
     */
    protected Map<String, Map<String, io.elbetix.definition.model.ResponseTemplate>> stringMapMapToStringMapMap(
        Map<String, Map<String, ResponseTemplate>> map
    ) {
        if (map == null) {
            return null;
        }

        Map<String, Map<String, io.elbetix.definition.model.ResponseTemplate>> map1 = LinkedHashMap.newLinkedHashMap(map.size());
        for (Map.Entry<String, Map<String, ResponseTemplate>> entry : map.entrySet()) {
            String key = entry.getKey();
            Map<String, io.elbetix.definition.model.ResponseTemplate> value = mapToModelResponseTemplate(entry.getValue());
            map1.put(key, value);
        }

        return map1;
    }

    /**
     * The dynamic property is the one service this conversion carries, and serviceMapper converts
     * it.
     */
    protected ApiServicesCRD apiServicesToApiServicesCRD(ApiServices apiServices) {
        if (apiServices == null) {
            return null;
        }

        ApiServicesCRD apiServicesCRD = new ApiServicesCRD();

        apiServicesCRD.setDynamicProperty(serviceMapper.map(apiServices.getDynamicProperty()));

        return apiServicesCRD;
    }

    /**
     * API-level visibility; pages use visibilityToVisibility2 instead because PageCRD has its own
     * Visibility enum.
     */
    protected Visibility visibilityToVisibility(io.elbetix.apim.rest.api.automation.model.Visibility visibility) {
        if (visibility == null) {
            return null;
        }

        Visibility visibility1;

        switch (visibility) {
            case PUBLIC: visibility1 = Visibility.PUBLIC; break;
            case PRIVATE: visibility1 = Visibility.PRIVATE; break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + visibility );
        }

        return visibility1;
    }

    /**
     * Feeds the spec's state field, not its lifecycleState; the five states map by name into
     * GenericApi.StateEnum.
     */
    protected GenericApi.StateEnum lifecycleStateToStateEnum(LifecycleState lifecycleState) {
        if (lifecycleState == null) {
            return null;
        }

        GenericApi.StateEnum stateEnum;

        switch (lifecycleState) {
            case CLOSED: stateEnum = GenericApi.StateEnum.CLOSED; break;
            case INITIALIZED: stateEnum = GenericApi.StateEnum.INITIALIZED; break;
            case STARTED: stateEnum = GenericApi.StateEnum.STARTED; break;
            case STOPPED: stateEnum = GenericApi.StateEnum.STOPPED; break;
            case STOPPING: stateEnum = GenericApi.StateEnum.STOPPING; break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + lifecycleState );
        }

        return stateEnum;
    }

    /**
     * USER and GROUP map by name; primaryOwnerToPrimaryOwner uses this for the owner's type.
     */
    protected MembershipMemberType membershipMemberTypeToMembershipMemberType(io.elbetix.apim.rest.api.automation.model.MembershipMemberType membershipMemberType) {
        if (membershipMemberType == null) {
            return null;
        }

        MembershipMemberType membershipMemberType1;

        switch (membershipMemberType) {
            case USER: membershipMemberType1 = MembershipMemberType.USER; break;
            case GROUP: membershipMemberType1 = MembershipMemberType.GROUP; break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + membershipMemberType );
        }

        return membershipMemberType1;
    }

    /**
     * Copies id, email and display name as they are and converts the member type.
     */
    protected PrimaryOwner primaryOwnerToPrimaryOwner(io.elbetix.apim.rest.api.automation.model.PrimaryOwner primaryOwner) {
        if (primaryOwner == null) {
            return null;
        }

        PrimaryOwner primaryOwner1 = new PrimaryOwner();

        primaryOwner1.setId(primaryOwner.getId());
        primaryOwner1.setEmail(primaryOwner.getEmail());
        primaryOwner1.setDisplayName(primaryOwner.getDisplayName());
        primaryOwner1.setType(membershipMemberTypeToMembershipMemberType(primaryOwner.getType()));

        return primaryOwner1;
    }

    /**
     * The six metadata formats map by name.
     */
    protected MetadataFormat metadataFormatToMetadataFormat(io.elbetix.apim.rest.api.automation.model.MetadataFormat metadataFormat) {
        if (metadataFormat == null) {
            return null;
        }

        MetadataFormat metadataFormat1;

        switch (metadataFormat) {
            case STRING: metadataFormat1 = MetadataFormat.STRING; break;
            case NUMERIC: metadataFormat1 = MetadataFormat.NUMERIC; break;
            case BOOLEAN: metadataFormat1 = MetadataFormat.BOOLEAN; break;
            case DATE: metadataFormat1 = MetadataFormat.DATE; break;
            case MAIL: metadataFormat1 = MetadataFormat.MAIL; break;
            case URL: metadataFormat1 = MetadataFormat.URL; break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + metadataFormat );
        }

        return metadataFormat1;
    }

    /**
     * value and defaultValue are copied as they are, without being checked against the format.
     */
    protected io.elbetix.rest.api.management.v2.rest.model.Metadata metadataToMetadata(Metadata metadata) {
        if (metadata == null) {
            return null;
        }

        io.elbetix.rest.api.management.v2.rest.model.Metadata metadata1 = new io.elbetix.rest.api.management.v2.rest.model.Metadata();

        metadata1.setKey(metadata.getKey());
        metadata1.setName(metadata.getName());
        metadata1.setFormat(metadataFormatToMetadataFormat(metadata.getFormat()));
        metadata1.setValue(metadata.getValue());
        metadata1.setDefaultValue(metadata.getDefaultValue());

        return metadata1;
    }

    /**
     * Builds a list in the set's iteration order, one entry per source element.
     */
    protected List<io.elbetix.rest.api.management.v2.rest.model.Metadata> metadataSetToMetadataList(Set<Metadata> set) {
        if (set == null) {
            return null;
        }

        List<io.elbetix.rest.api.management.v2.rest.model.Metadata> list =
            new ArrayList<io.elbetix.rest.api.management.v2.rest.model.Metadata>(set.size());
        for (Metadata metadata : set) {
            list.add(metadataToMetadata(metadata));
        }

        return list;
    }

    /**
     * The five publication lifecycle states map by name.
     */
    protected ApiLifecycleState apiLifecycleStateToApiLifecycleState(io.elbetix.apim.rest.api.automation.model.ApiLifecycleState apiLifecycleState) {
        if (apiLifecycleState == null) {
            return null;
        }

        ApiLifecycleState apiLifecycleState1;

        switch (apiLifecycleState) {
            case ARCHIVED: apiLifecycleState1 = ApiLifecycleState.ARCHIVED; break;
            case CREATED: apiLifecycleState1 = ApiLifecycleState.CREATED; break;
            case DEPRECATED: apiLifecycleState1 = ApiLifecycleState.DEPRECATED; break;
            case PUBLISHED: apiLifecycleState1 = ApiLifecycleState.PUBLISHED; break;
            case UNPUBLISHED: apiLifecycleState1 = ApiLifecycleState.UNPUBLISHED; break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + apiLifecycleState );
        }

        return apiLifecycleState1;
    }

    /**
     * Builds through MemberCRD's builder, copying source, sourceId and role.
     */
    protected MemberCRD memberToMemberCRD(Member member) {
        if (member == null) {
            return null;
        }

        MemberCRD.MemberCRDBuilder memberCRD = MemberCRD.builder();

        memberCRD.source(member.getSource());
        memberCRD.sourceId(member.getSourceId());
        memberCRD.role(member.getRole());

        return memberCRD.build();
    }

    /**
     * Rebuilds the set in iteration order; if two members convert to MemberCRD values that compare
     * equal, only the first is kept.
     */
    protected Set<MemberCRD> memberSetToMemberCRDSet(Set<Member> set) {
        if (set == null) {
            return null;
        }

        // newLinkedHashSet(size) sizes the set for that many elements up front so filling it does
        // not resize it.
        Set<MemberCRD> set1 = LinkedHashSet.newLinkedHashSet(set.size());
        for (Member member : set) {
            set1.add(memberToMemberCRD(member));
        }

        return set1;
    }

    /**
     * Copies the seven step fields; the policy is copied as it is and the configuration is passed
     * by reference.
     */
    protected StepV4 stepV4ToStepV4(io.elbetix.apim.rest.api.automation.model.StepV4 stepV4) {
        if (stepV4 == null) {
            return null;
        }

        StepV4 stepV4_1 = new StepV4();

        stepV4_1.setName(stepV4.getName());
        stepV4_1.setDescription(stepV4.getDescription());
        stepV4_1.setEnabled(stepV4.getEnabled());
        stepV4_1.setPolicy(stepV4.getPolicy());
        stepV4_1.setConfiguration(stepV4.getConfiguration());
        stepV4_1.setCondition(stepV4.getCondition());
        stepV4_1.setMessageCondition(stepV4.getMessageCondition());

        return stepV4_1;
    }

    /**
     * Called once per flow phase by map(FlowV4); keeps step order and list size, null steps
     * included.
     */
    protected List<StepV4> stepV4ListToStepV4List(List<io.elbetix.apim.rest.api.automation.model.StepV4> list) {
        if (list == null) {
            return null;
        }

        List<StepV4> list1 = new ArrayList<StepV4>(list.size());
        for (io.elbetix.apim.rest.api.automation.model.StepV4 stepV4 : list) {
            list1.add(stepV4ToStepV4(stepV4));
        }

        return list1;
    }

    /**
     * Reverse of stepV4ToStepV4 with the same seven fields.
     */
    protected io.elbetix.apim.rest.api.automation.model.StepV4 stepV4ToStepV4_1(StepV4 stepV4) {
        if (stepV4 == null) {
            return null;
        }

        io.elbetix.apim.rest.api.automation.model.StepV4 stepV4_1 = new io.elbetix.apim.rest.api.automation.model.StepV4();

        stepV4_1.setName(stepV4.getName());
        stepV4_1.setDescription(stepV4.getDescription());
        stepV4_1.setEnabled(stepV4.getEnabled());
        stepV4_1.setPolicy(stepV4.getPolicy());
        stepV4_1.setConfiguration(stepV4.getConfiguration());
        stepV4_1.setCondition(stepV4.getCondition());
        stepV4_1.setMessageCondition(stepV4.getMessageCondition());

        return stepV4_1;
    }

    /**
     * Called once per flow phase by the management-to-automation map(FlowV4); keeps step order and
     * size.
     */
    protected List<io.elbetix.apim.rest.api.automation.model.StepV4> stepV4ListToStepV4List1(List<StepV4> list) {
        if (list == null) {
            return null;
        }

        List<io.elbetix.apim.rest.api.automation.model.StepV4> list1 =
            new ArrayList<io.elbetix.apim.rest.api.automation.model.StepV4>(list.size());
        for (StepV4 stepV4 : list) {
            list1.add(stepV4ToStepV4_1(stepV4));
        }

        return list1;
    }

    /**
     * Reverse of apiTypeToApiType over the same six constants.
     */
    protected io.elbetix.apim.rest.api.automation.model.ApiType apiTypeToApiType1(ApiType apiType) {
        if (apiType == null) {
            return null;
        }

        io.elbetix.apim.rest.api.automation.model.ApiType apiType1;

        switch (apiType) {
            case A2A_PROXY: apiType1 = io.elbetix.apim.rest.api.automation.model.ApiType.A2A_PROXY; break;
            case LLM_PROXY: apiType1 = io.elbetix.apim.rest.api.automation.model.ApiType.LLM_PROXY; break;
            case MCP_PROXY: apiType1 = io.elbetix.apim.rest.api.automation.model.ApiType.MCP_PROXY; break;
            case MESSAGE: apiType1 = io.elbetix.apim.rest.api.automation.model.ApiType.MESSAGE; break;
            case PROXY: apiType1 = io.elbetix.apim.rest.api.automation.model.ApiType.PROXY; break;
            case NATIVE: apiType1 = io.elbetix.apim.rest.api.automation.model.ApiType.NATIVE; break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + apiType );
        }

        return apiType1;
    }

    /**
     * Reverse of typeEnumToTypeEnum for the four load-balancer types.
     */
    protected io.elbetix.apim.rest.api.automation.model.LoadBalancer.TypeEnum typeEnumToTypeEnum2(LoadBalancer.TypeEnum typeEnum) {
        if (typeEnum == null) {
            return null;
        }

        io.elbetix.apim.rest.api.automation.model.LoadBalancer.TypeEnum typeEnum1;

        switch (typeEnum) {
            case RANDOM: typeEnum1 = io.elbetix.apim.rest.api.automation.model.LoadBalancer.TypeEnum.RANDOM; break;
            case ROUND_ROBIN: typeEnum1 = io.elbetix.apim.rest.api.automation.model.LoadBalancer.TypeEnum.ROUND_ROBIN; break;
            case WEIGHTED_RANDOM: typeEnum1 = io.elbetix.apim.rest.api.automation.model.LoadBalancer.TypeEnum.WEIGHTED_RANDOM; break;
            case WEIGHTED_ROUND_ROBIN: typeEnum1 = io.elbetix.apim.rest.api.automation.model.LoadBalancer.TypeEnum.WEIGHTED_ROUND_ROBIN; break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + typeEnum );
        }

        return typeEnum1;
    }

    /**
     * Reverse of loadBalancerToLoadBalancer; only the type is carried.
     */
    protected io.elbetix.apim.rest.api.automation.model.LoadBalancer loadBalancerToLoadBalancer1(LoadBalancer loadBalancer) {
        if (loadBalancer == null) {
            return null;
        }

        io.elbetix.apim.rest.api.automation.model.LoadBalancer loadBalancer1 = new io.elbetix.apim.rest.api.automation.model.LoadBalancer();

        loadBalancer1.setType(typeEnumToTypeEnum2(loadBalancer.getType()));

        return loadBalancer1;
    }

    /**
     * Reverse of serviceV4ToServiceV4; configurations are passed by reference.
     */
    protected io.elbetix.apim.rest.api.automation.model.ServiceV4 serviceV4ToServiceV4_1(ServiceV4 serviceV4) {
        if (serviceV4 == null) {
            return null;
        }

        io.elbetix.apim.rest.api.automation.model.ServiceV4 serviceV4_1 = new io.elbetix.apim.rest.api.automation.model.ServiceV4();

        serviceV4_1.setOverrideConfiguration(serviceV4.getOverrideConfiguration());
        serviceV4_1.setConfiguration(serviceV4.getConfiguration());
        serviceV4_1.setEnabled(serviceV4.getEnabled());
        serviceV4_1.setType(serviceV4.getType());

        return serviceV4_1;
    }

    /**
     * Reverse of endpointServicesToEndpointServices; only the health check is carried.
     */
    protected io.elbetix.apim.rest.api.automation.model.EndpointServices endpointServicesToEndpointServices1(EndpointServices endpointServices) {
        if (endpointServices == null) {
            return null;
        }

        io.elbetix.apim.rest.api.automation.model.EndpointServices endpointServices1 =
            new io.elbetix.apim.rest.api.automation.model.EndpointServices();

        endpointServices1.setHealthCheck(serviceV4ToServiceV4_1(endpointServices.getHealthCheck()));

        return endpointServices1;
    }

    /**
     * Reverse of endpointV4ToEndpointV4; tenants are copied into a new list when present.
     */
    protected io.elbetix.apim.rest.api.automation.model.EndpointV4 endpointV4ToEndpointV4_1(EndpointV4 endpointV4) {
        if (endpointV4 == null) {
            return null;
        }

        io.elbetix.apim.rest.api.automation.model.EndpointV4 endpointV4_1 = new io.elbetix.apim.rest.api.automation.model.EndpointV4();

        endpointV4_1.setName(endpointV4.getName());
        endpointV4_1.setType(endpointV4.getType());
        endpointV4_1.setWeight(endpointV4.getWeight());
        endpointV4_1.setInheritConfiguration(endpointV4.getInheritConfiguration());
        endpointV4_1.setConfiguration(endpointV4.getConfiguration());
        endpointV4_1.setSharedConfigurationOverride(endpointV4.getSharedConfigurationOverride());
        endpointV4_1.setServices(endpointServicesToEndpointServices1(endpointV4.getServices()));
        endpointV4_1.setSecondary(endpointV4.getSecondary());
        List<String> list = endpointV4.getTenants();
        if (list != null) {
            endpointV4_1.setTenants(new ArrayList<String>(list));
        }

        return endpointV4_1;
    }

    /**
     * Keeps size and order of endpoints; null elements stay null.
     */
    protected List<io.elbetix.apim.rest.api.automation.model.EndpointV4> endpointV4ListToEndpointV4List1(List<EndpointV4> list) {
        if (list == null) {
            return null;
        }

        List<io.elbetix.apim.rest.api.automation.model.EndpointV4> list1 =
            new ArrayList<io.elbetix.apim.rest.api.automation.model.EndpointV4>(list.size());
        for (EndpointV4 endpointV4 : list) {
            list1.add(endpointV4ToEndpointV4_1(endpointV4));
        }

        return list1;
    }

    /**
     * Reverse of endpointGroupServicesToEndpointGroupServices; discovery and health check convert
     * independently.
     */
    protected io.elbetix.apim.rest.api.automation.model.EndpointGroupServices endpointGroupServicesToEndpointGroupServices1(EndpointGroupServices endpointGroupServices) {
        if (endpointGroupServices == null) {
            return null;
        }

        io.elbetix.apim.rest.api.automation.model.EndpointGroupServices endpointGroupServices1 =
            new io.elbetix.apim.rest.api.automation.model.EndpointGroupServices();

        endpointGroupServices1.setDiscovery(serviceV4ToServiceV4_1(endpointGroupServices.getDiscovery()));
        endpointGroupServices1.setHealthCheck(serviceV4ToServiceV4_1(endpointGroupServices.getHealthCheck()));

        return endpointGroupServices1;
    }

    /**
     * Reverse of endpointGroupV4ToEndpointGroupV4, converting load balancer, endpoints and
     * services.
     */
    protected EndpointGroupV4 endpointGroupV4ToEndpointGroupV4_1(io.elbetix.rest.api.management.v2.rest.model.EndpointGroupV4 endpointGroupV4) {
        if (endpointGroupV4 == null) {
            return null;
        }

        EndpointGroupV4 endpointGroupV4_1 = new EndpointGroupV4();

        endpointGroupV4_1.setName(endpointGroupV4.getName());
        endpointGroupV4_1.setType(endpointGroupV4.getType());
        endpointGroupV4_1.setLoadBalancer(loadBalancerToLoadBalancer1(endpointGroupV4.getLoadBalancer()));
        endpointGroupV4_1.setSharedConfiguration(endpointGroupV4.getSharedConfiguration());
        endpointGroupV4_1.setEndpoints(endpointV4ListToEndpointV4List1(endpointGroupV4.getEndpoints()));
        endpointGroupV4_1.setServices(endpointGroupServicesToEndpointGroupServices1(endpointGroupV4.getServices()));

        return endpointGroupV4_1;
    }

    /**
     * Used by apiCRDSpecToApiV4Spec for the endpoint groups; empty stays empty and null stays
     * null.
     */
    protected List<EndpointGroupV4> endpointGroupV4ListToEndpointGroupV4List1(
        List<io.elbetix.rest.api.management.v2.rest.model.EndpointGroupV4> list
    ) {
        if (list == null) {
            return null;
        }

        List<EndpointGroupV4> list1 = new ArrayList<EndpointGroupV4>(list.size());
        for (io.elbetix.rest.api.management.v2.rest.model.EndpointGroupV4 endpointGroupV4 : list) {
            list1.add(endpointGroupV4ToEndpointGroupV4_1(endpointGroupV4));
        }

        return list1;
    }

    /**
     * Reverse of typeEnumToTypeEnum1 for the four sampling types.
     */
    protected io.elbetix.apim.rest.api.automation.model.Sampling.TypeEnum typeEnumToTypeEnum3(Sampling.TypeEnum typeEnum) {
        if (typeEnum == null) {
            return null;
        }

        io.elbetix.apim.rest.api.automation.model.Sampling.TypeEnum typeEnum1;

        switch (typeEnum) {
            case PROBABILITY: typeEnum1 = io.elbetix.apim.rest.api.automation.model.Sampling.TypeEnum.PROBABILITY; break;
            case TEMPORAL: typeEnum1 = io.elbetix.apim.rest.api.automation.model.Sampling.TypeEnum.TEMPORAL; break;
            case COUNT: typeEnum1 = io.elbetix.apim.rest.api.automation.model.Sampling.TypeEnum.COUNT; break;
            case WINDOWED_COUNT: typeEnum1 = io.elbetix.apim.rest.api.automation.model.Sampling.TypeEnum.WINDOWED_COUNT; break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + typeEnum );
        }

        return typeEnum1;
    }

    /**
     * Reverse of samplingToSampling; the value is copied unchanged.
     */
    protected io.elbetix.apim.rest.api.automation.model.Sampling samplingToSampling1(Sampling sampling) {
        if (sampling == null) {
            return null;
        }

        io.elbetix.apim.rest.api.automation.model.Sampling sampling1 = new io.elbetix.apim.rest.api.automation.model.Sampling();

        sampling1.setType(typeEnumToTypeEnum3(sampling.getType()));
        sampling1.setValue(sampling.getValue());

        return sampling1;
    }

    /**
     * Reverse of loggingContentV4ToLoggingContentV4 with the same five settings.
     */
    protected io.elbetix.apim.rest.api.automation.model.LoggingContentV4 loggingContentV4ToLoggingContentV4_1(LoggingContentV4 loggingContentV4) {
        if (loggingContentV4 == null) {
            return null;
        }

        io.elbetix.apim.rest.api.automation.model.LoggingContentV4 loggingContentV4_1 =
            new io.elbetix.apim.rest.api.automation.model.LoggingContentV4();

        loggingContentV4_1.setHeaders(loggingContentV4.getHeaders());
        loggingContentV4_1.setMessageHeaders(loggingContentV4.getMessageHeaders());
        loggingContentV4_1.setPayload(loggingContentV4.getPayload());
        loggingContentV4_1.setMessagePayload(loggingContentV4.getMessagePayload());
        loggingContentV4_1.setMessageMetadata(loggingContentV4.getMessageMetadata());

        return loggingContentV4_1;
    }

    /**
     * Reverse of loggingPhaseToLoggingPhase.
     */
    protected io.elbetix.apim.rest.api.automation.model.LoggingPhase loggingPhaseToLoggingPhase1(LoggingPhase loggingPhase) {
        if (loggingPhase == null) {
            return null;
        }

        io.elbetix.apim.rest.api.automation.model.LoggingPhase loggingPhase1 = new io.elbetix.apim.rest.api.automation.model.LoggingPhase();

        loggingPhase1.setRequest(loggingPhase.getRequest());
        loggingPhase1.setResponse(loggingPhase.getResponse());

        return loggingPhase1;
    }

    /**
     * Reverse of loggingModeV4ToLoggingModeV4.
     */
    protected io.elbetix.apim.rest.api.automation.model.LoggingModeV4 loggingModeV4ToLoggingModeV4_1(LoggingModeV4 loggingModeV4) {
        if (loggingModeV4 == null) {
            return null;
        }

        io.elbetix.apim.rest.api.automation.model.LoggingModeV4 loggingModeV4_1 =
            new io.elbetix.apim.rest.api.automation.model.LoggingModeV4();

        loggingModeV4_1.setEndpoint(loggingModeV4.getEndpoint());
        loggingModeV4_1.setEntrypoint(loggingModeV4.getEntrypoint());

        return loggingModeV4_1;
    }

    /**
     * Reverse of loggingV4ToLoggingV4; content, phase and mode convert independently.
     */
    protected io.elbetix.apim.rest.api.automation.model.LoggingV4 loggingV4ToLoggingV4_1(LoggingV4 loggingV4) {
        if (loggingV4 == null) {
            return null;
        }

        io.elbetix.apim.rest.api.automation.model.LoggingV4 loggingV4_1 = new io.elbetix.apim.rest.api.automation.model.LoggingV4();

        loggingV4_1.setCondition(loggingV4.getCondition());
        loggingV4_1.setMessageCondition(loggingV4.getMessageCondition());
        loggingV4_1.setContent(loggingContentV4ToLoggingContentV4_1(loggingV4.getContent()));
        loggingV4_1.setPhase(loggingPhaseToLoggingPhase1(loggingV4.getPhase()));
        loggingV4_1.setMode(loggingModeV4ToLoggingModeV4_1(loggingV4.getMode()));

        return loggingV4_1;
    }

    /**
     * Reverse of tracingV4ToTracingV4.
     */
    protected io.elbetix.apim.rest.api.automation.model.TracingV4 tracingV4ToTracingV4_1(TracingV4 tracingV4) {
        if (tracingV4 == null) {
            return null;
        }

        io.elbetix.apim.rest.api.automation.model.TracingV4 tracingV4_1 = new io.elbetix.apim.rest.api.automation.model.TracingV4();

        tracingV4_1.setEnabled(tracingV4.getEnabled());
        tracingV4_1.setVerbose(tracingV4.getVerbose());

        return tracingV4_1;
    }

    /**
     * Reverse of analyticsToAnalytics; each nested part may be null on its own.
     */
    protected io.elbetix.apim.rest.api.automation.model.Analytics analyticsToAnalytics1(Analytics analytics) {
        if (analytics == null) {
            return null;
        }

        io.elbetix.apim.rest.api.automation.model.Analytics analytics1 = new io.elbetix.apim.rest.api.automation.model.Analytics();

        analytics1.setEnabled(analytics.getEnabled());
        analytics1.setSampling(samplingToSampling1(analytics.getSampling()));
        analytics1.setLogging(loggingV4ToLoggingV4_1(analytics.getLogging()));
        analytics1.setTracing(tracingV4ToTracingV4_1(analytics.getTracing()));

        return analytics1;
    }

    /**
     * Reads every setting without checks, using isEnabled, isPerSubscription and
     * isForceNextEndpointOnFailure for the flags, so the automation failover receives values for
     * all eight fields even where the forward conversion skipped nulls.
     */
    protected FailoverV4 failoverToFailoverV4(Failover failover) {
        if (failover == null) {
            return null;
        }

        FailoverV4 failoverV4 = new FailoverV4();

        failoverV4.setEnabled(failover.isEnabled());
        failoverV4.setMaxRetries(failover.getMaxRetries());
        failoverV4.setSlowCallDuration(failover.getSlowCallDuration());
        failoverV4.setOpenStateDuration(failover.getOpenStateDuration());
        failoverV4.setMaxFailures(failover.getMaxFailures());
        failoverV4.setPerSubscription(failover.isPerSubscription());
        failoverV4.setFailureCondition(failover.getFailureCondition());
        failoverV4.setForceNextEndpointOnFailure(failover.isForceNextEndpointOnFailure());

        return failoverV4;
    }

    /**
     * Reverse of propertyToProperty with the same five fields.
     */
    protected Property propertyToProperty1(io.elbetix.rest.api.management.v2.rest.model.Property property) {
        if (property == null) {
            return null;
        }

        Property property1 = new Property();

        property1.setKey(property.getKey());
        property1.setValue(property.getValue());
        property1.setEncrypted(property.getEncrypted());
        property1.setDynamic(property.getDynamic());
        property1.setEncryptable(property.getEncryptable());

        return property1;
    }

    /**
     * Keeps size and order of properties.
     */
    protected List<Property> propertyListToPropertyList1(List<io.elbetix.rest.api.management.v2.rest.model.Property> list) {
        if (list == null) {
            return null;
        }

        List<Property> list1 = new ArrayList<Property>(list.size());
        for (io.elbetix.rest.api.management.v2.rest.model.Property property : list) {
            list1.add(propertyToProperty1(property));
        }

        return list1;
    }

    /**
     * Reverse of aPIResourceToResource; configuration is passed by reference.
     */
    protected APIResource resourceToAPIResource(Resource resource) {
        if (resource == null) {
            return null;
        }

        APIResource aPIResource = new APIResource();

        aPIResource.setName(resource.getName());
        aPIResource.setType(resource.getType());
        aPIResource.setConfiguration(resource.getConfiguration());
        aPIResource.setEnabled(resource.getEnabled());

        return aPIResource;
    }

    /**
     * Keeps size and order of resources.
     */
    protected List<APIResource> resourceListToAPIResourceList(List<Resource> list) {
        if (list == null) {
            return null;
        }

        List<APIResource> list1 = new ArrayList<APIResource>(list.size());
        for (Resource resource : list) {
            list1.add(resourceToAPIResource(resource));
        }

        return list1;
    }

    /**
     * Lists DEFAULT before BEST_MATCH, the other way round from flowModeToFlowMode; case order has
     * no effect on the result.
     */
    protected io.elbetix.apim.rest.api.automation.model.FlowMode flowModeToFlowMode1(FlowMode flowMode) {
        if (flowMode == null) {
            return null;
        }

        io.elbetix.apim.rest.api.automation.model.FlowMode flowMode1;

        switch (flowMode) {
            case DEFAULT: flowMode1 = io.elbetix.apim.rest.api.automation.model.FlowMode.DEFAULT; break;
            case BEST_MATCH: flowMode1 = io.elbetix.apim.rest.api.automation.model.FlowMode.BEST_MATCH; break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + flowMode );
        }

        return flowMode1;
    }

    /**
     * matchRequired is read with isMatchRequired and set without a null check.
     */
    protected io.elbetix.apim.rest.api.automation.model.FlowExecution flowExecutionToFlowExecution1(FlowExecution flowExecution) {
        if (flowExecution == null) {
            return null;
        }

        io.elbetix.apim.rest.api.automation.model.FlowExecution flowExecution1 = new io.elbetix.apim.rest.api.automation.model.FlowExecution();

        flowExecution1.setMode(flowModeToFlowMode1(flowExecution.getMode()));
        flowExecution1.setMatchRequired(flowExecution.isMatchRequired());

        return flowExecution1;
    }

    /**
     * Counterpart of flowV4ListToFlowV4List for API and plan flows; each element goes through the
     * management-to-automation map(FlowV4).
     */
    protected List<FlowV4> flowV4ListToFlowV4List1(List<io.elbetix.rest.api.management.v2.rest.model.FlowV4> list) {
        if (list == null) {
            return null;
        }

        List<FlowV4> list1 = new ArrayList<FlowV4>(list.size());
        for (io.elbetix.rest.api.management.v2.rest.model.FlowV4 flowV4 : list) {
            list1.add(map(flowV4));
        }

        return list1;
    }

    /**
     * Reverse of stringMapMapToStringMapMap; outer keys are kept and each inner map goes through
     * mapToAutomationResponseTemplate.
     */
    protected Map<String, Map<String, ResponseTemplate>> stringMapMapToStringMapMap1(
        Map<String, Map<String, io.elbetix.definition.model.ResponseTemplate>> map
    ) {
        if (map == null) {
            return null;
        }

        Map<String, Map<String, ResponseTemplate>> map1 = LinkedHashMap.newLinkedHashMap(map.size());
        for (Map.Entry<String, Map<String, io.elbetix.definition.model.ResponseTemplate>> entry : map.entrySet()) {
            String key = entry.getKey();
            Map<String, ResponseTemplate> value = mapToAutomationResponseTemplate(entry.getValue());
            map1.put(key, value);
        }

        return map1;
    }

    /**
     * Reverse of apiServicesToApiServicesCRD; serviceMapper converts the dynamic property back.
     */
    protected ApiServices apiServicesCRDToApiServices(ApiServicesCRD apiServicesCRD) {
        if (apiServicesCRD == null) {
            return null;
        }

        ApiServices apiServices = new ApiServices();

        apiServices.setDynamicProperty(serviceMapper.map(apiServicesCRD.getDynamicProperty()));

        return apiServices;
    }

    /**
     * Reverse of visibilityToVisibility for API-level visibility.
     */
    protected io.elbetix.apim.rest.api.automation.model.Visibility visibilityToVisibility1(Visibility visibility) {
        if (visibility == null) {
            return null;
        }

        io.elbetix.apim.rest.api.automation.model.Visibility visibility1;

        switch (visibility) {
            case PUBLIC: visibility1 = io.elbetix.apim.rest.api.automation.model.Visibility.PUBLIC; break;
            case PRIVATE: visibility1 = io.elbetix.apim.rest.api.automation.model.Visibility.PRIVATE; break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + visibility );
        }

        return visibility1;
    }

    /**
     * Reverse of lifecycleStateToStateEnum over the same five states.
     */
    protected LifecycleState stateEnumToLifecycleState(GenericApi.StateEnum stateEnum) {
        if (stateEnum == null) {
            return null;
        }

        LifecycleState lifecycleState;

        switch (stateEnum) {
            case CLOSED: lifecycleState = LifecycleState.CLOSED; break;
            case INITIALIZED: lifecycleState = LifecycleState.INITIALIZED; break;
            case STARTED: lifecycleState = LifecycleState.STARTED; break;
            case STOPPED: lifecycleState = LifecycleState.STOPPED; break;
            case STOPPING: lifecycleState = LifecycleState.STOPPING; break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + stateEnum );
        }

        return lifecycleState;
    }

    /**
     * Reverse of membershipMemberTypeToMembershipMemberType.
     */
    protected io.elbetix.apim.rest.api.automation.model.MembershipMemberType membershipMemberTypeToMembershipMemberType1(MembershipMemberType membershipMemberType) {
        if (membershipMemberType == null) {
            return null;
        }

        io.elbetix.apim.rest.api.automation.model.MembershipMemberType membershipMemberType1;

        switch (membershipMemberType) {
            case USER: membershipMemberType1 = io.elbetix.apim.rest.api.automation.model.MembershipMemberType.USER; break;
            case GROUP: membershipMemberType1 = io.elbetix.apim.rest.api.automation.model.MembershipMemberType.GROUP; break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + membershipMemberType );
        }

        return membershipMemberType1;
    }

    /**
     * Reverse of primaryOwnerToPrimaryOwner; the member type is converted, the other fields
     * copied.
     */
    protected io.elbetix.apim.rest.api.automation.model.PrimaryOwner primaryOwnerToPrimaryOwner1(PrimaryOwner primaryOwner) {
        if (primaryOwner == null) {
            return null;
        }

        io.elbetix.apim.rest.api.automation.model.PrimaryOwner primaryOwner1 = new io.elbetix.apim.rest.api.automation.model.PrimaryOwner();

        primaryOwner1.setId(primaryOwner.getId());
        primaryOwner1.setEmail(primaryOwner.getEmail());
        primaryOwner1.setDisplayName(primaryOwner.getDisplayName());
        primaryOwner1.setType(membershipMemberTypeToMembershipMemberType1(primaryOwner.getType()));

        return primaryOwner1;
    }

    /**
     * Reverse of metadataFormatToMetadataFormat over the same six formats.
     */
    protected io.elbetix.apim.rest.api.automation.model.MetadataFormat metadataFormatToMetadataFormat1(MetadataFormat metadataFormat) {
        if (metadataFormat == null) {
            return null;
        }

        io.elbetix.apim.rest.api.automation.model.MetadataFormat metadataFormat1;

        switch (metadataFormat) {
            case STRING: metadataFormat1 = io.elbetix.apim.rest.api.automation.model.MetadataFormat.STRING; break;
            case NUMERIC: metadataFormat1 = io.elbetix.apim.rest.api.automation.model.MetadataFormat.NUMERIC; break;
            case BOOLEAN: metadataFormat1 = io.elbetix.apim.rest.api.automation.model.MetadataFormat.BOOLEAN; break;
            case DATE: metadataFormat1 = io.elbetix.apim.rest.api.automation.model.MetadataFormat.DATE; break;
            case MAIL: metadataFormat1 = io.elbetix.apim.rest.api.automation.model.MetadataFormat.MAIL; break;
            case URL: metadataFormat1 = io.elbetix.apim.rest.api.automation.model.MetadataFormat.URL; break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + metadataFormat );
        }

        return metadataFormat1;
    }

    /**
     * Reverse of metadataToMetadata; value and defaultValue are copied as they are.
     */
    protected Metadata metadataToMetadata1(io.elbetix.rest.api.management.v2.rest.model.Metadata metadata) {
        if (metadata == null) {
            return null;
        }

        Metadata metadata1 = new Metadata();

        metadata1.setKey(metadata.getKey());
        metadata1.setName(metadata.getName());
        metadata1.setFormat(metadataFormatToMetadataFormat1(metadata.getFormat()));
        metadata1.setValue(metadata.getValue());
        metadata1.setDefaultValue(metadata.getDefaultValue());

        return metadata1;
    }

    /**
     * List to set: entries that convert to equal Metadata collapse into the first one, so [m1, m2,
     * m1] gives two entries when the copies of m1 compare equal.
     */
    protected Set<Metadata> metadataListToMetadataSet(List<io.elbetix.rest.api.management.v2.rest.model.Metadata> list) {
        if (list == null) {
            return null;
        }

        Set<Metadata> set = LinkedHashSet.newLinkedHashSet(list.size());
        for (io.elbetix.rest.api.management.v2.rest.model.Metadata metadata : list) {
            set.add(metadataToMetadata1(metadata));
        }

        return set;
    }

    /**
     * Reverse of apiLifecycleStateToApiLifecycleState over the same five states.
     */
    protected io.elbetix.apim.rest.api.automation.model.ApiLifecycleState apiLifecycleStateToApiLifecycleState1(ApiLifecycleState apiLifecycleState) {
        if (apiLifecycleState == null) {
            return null;
        }

        io.elbetix.apim.rest.api.automation.model.ApiLifecycleState apiLifecycleState1;

        switch (apiLifecycleState) {
            case ARCHIVED: apiLifecycleState1 = io.elbetix.apim.rest.api.automation.model.ApiLifecycleState.ARCHIVED; break;
            case CREATED: apiLifecycleState1 = io.elbetix.apim.rest.api.automation.model.ApiLifecycleState.CREATED; break;
            case DEPRECATED: apiLifecycleState1 = io.elbetix.apim.rest.api.automation.model.ApiLifecycleState.DEPRECATED; break;
            case PUBLISHED: apiLifecycleState1 = io.elbetix.apim.rest.api.automation.model.ApiLifecycleState.PUBLISHED; break;
            case UNPUBLISHED: apiLifecycleState1 = io.elbetix.apim.rest.api.automation.model.ApiLifecycleState.UNPUBLISHED; break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + apiLifecycleState );
        }

        return apiLifecycleState1;
    }

    /**
     * Reverse of memberToMemberCRD with plain setters instead of a builder.
     */
    protected Member memberCRDToMember(MemberCRD memberCRD) {
        if (memberCRD == null) {
            return null;
        }

        Member member = new Member();

        member.setSource(memberCRD.getSource());
        member.setSourceId(memberCRD.getSourceId());
        member.setRole(memberCRD.getRole());

        return member;
    }

    /**
     * Rebuilds the member set in iteration order; converted members that compare equal collapse
     * into the first.
     */
    protected Set<Member> memberCRDSetToMemberSet(Set<MemberCRD> set) {
        if (set == null) {
            return null;
        }

        Set<Member> set1 = LinkedHashSet.newLinkedHashSet(set.size());
        for (MemberCRD memberCRD : set) {
            set1.add(memberCRDToMember(memberCRD));
        }

        return set1;
    }

    /**
     * The four listener types map by name; all four listener maps use this for their type.
     */
    protected ListenerType listenerTypeToListenerType(io.elbetix.apim.rest.api.automation.model.ListenerType listenerType) {
        if (listenerType == null) {
            return null;
        }

        ListenerType listenerType1;

        switch (listenerType) {
            case HTTP: listenerType1 = ListenerType.HTTP; break;
            case SUBSCRIPTION: listenerType1 = ListenerType.SUBSCRIPTION; break;
            case TCP: listenerType1 = ListenerType.TCP; break;
            case KAFKA: listenerType1 = ListenerType.KAFKA; break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + listenerType );
        }

        return listenerType1;
    }

    /**
     * The four quality-of-service levels map by name.
     */
    protected Qos qosToQos(io.elbetix.apim.rest.api.automation.model.Qos qos) {
        if (qos == null) {
            return null;
        }

        Qos qos1;

        switch (qos) {
            case NONE: qos1 = Qos.NONE; break;
            case AUTO: qos1 = Qos.AUTO; break;
            case AT_MOST_ONCE: qos1 = Qos.AT_MOST_ONCE; break;
            case AT_LEAST_ONCE: qos1 = Qos.AT_LEAST_ONCE; break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + qos );
        }

        return qos1;
    }

    /**
     * Only the endpoint is carried.
     */
    protected Dlq dlqToDlq(io.elbetix.apim.rest.api.automation.model.Dlq dlq) {
        if (dlq == null) {
            return null;
        }

        Dlq dlq1 = new Dlq();

        dlq1.setEndpoint(dlq.getEndpoint());

        return dlq1;
    }

    /**
     * Type and configuration are copied as they are; qos and dlq are converted, so an entrypoint
     * without a dlq gets null there.
     */
    protected Entrypoint entrypointToEntrypoint(io.elbetix.apim.rest.api.automation.model.Entrypoint entrypoint) {
        if (entrypoint == null) {
            return null;
        }

        Entrypoint entrypoint1 = new Entrypoint();

        entrypoint1.setType(entrypoint.getType());
        entrypoint1.setQos(qosToQos(entrypoint.getQos()));
        entrypoint1.setDlq(dlqToDlq(entrypoint.getDlq()));
        entrypoint1.setConfiguration(entrypoint.getConfiguration());

        return entrypoint1;
    }

    /**
     * Shared by all four automation listener maps; keeps entrypoint order and size.
     */
    protected List<Entrypoint> entrypointListToEntrypointList(List<io.elbetix.apim.rest.api.automation.model.Entrypoint> list) {
        if (list == null) {
            return null;
        }

        List<Entrypoint> list1 = new ArrayList<Entrypoint>(list.size());
        for (io.elbetix.apim.rest.api.automation.model.Entrypoint entrypoint : list) {
            list1.add(entrypointToEntrypoint(entrypoint));
        }

        return list1;
    }

    /**
     * host, path and overrideAccess are copied unchanged; a null host stays null.
     */
    protected PathV4 pathV4ToPathV4(io.elbetix.apim.rest.api.automation.model.PathV4 pathV4) {
        if (pathV4 == null) {
            return null;
        }

        PathV4 pathV4_1 = new PathV4();

        pathV4_1.setHost(pathV4.getHost());
        pathV4_1.setPath(pathV4.getPath());
        pathV4_1.setOverrideAccess(pathV4.getOverrideAccess());

        return pathV4_1;
    }

    /**
     * Keeps path order and size for the HTTP listener.
     */
    protected List<PathV4> pathV4ListToPathV4List(List<io.elbetix.apim.rest.api.automation.model.PathV4> list) {
        if (list == null) {
            return null;
        }

        List<PathV4> list1 = new ArrayList<PathV4>(list.size());
        for (io.elbetix.apim.rest.api.automation.model.PathV4 pathV4 : list) {
            list1.add(pathV4ToPathV4(pathV4));
        }

        return list1;
    }

    /**
     * Turns each CORS method enum into a string through the map overload for
     * Cors.AllowMethodsEnum, in set order; two enums that map to the same string leave a single
     * entry.
     */
    protected Set<String> allowMethodsEnumSetToStringSet(Set<Cors.AllowMethodsEnum> set) {
        if (set == null) {
            return null;
        }

        Set<String> set1 = LinkedHashSet.newLinkedHashSet(set.size());
        for (Cors.AllowMethodsEnum allowMethodsEnum : set) {
            set1.add(map(allowMethodsEnum));
        }

        return set1;
    }

    /**
     * Header and origin sets are copied into new LinkedHashSets only when present; methods go
     * through allowMethodsEnumSetToStringSet because the management Cors keeps them as strings.
     */
    protected io.elbetix.rest.api.management.v2.rest.model.Cors corsToCors(Cors cors) {
        if (cors == null) {
            return null;
        }

        io.elbetix.rest.api.management.v2.rest.model.Cors cors1 = new io.elbetix.rest.api.management.v2.rest.model.Cors();

        cors1.setAllowCredentials(cors.getAllowCredentials());
        Set<String> set = cors.getAllowHeaders();
        if (set != null) {
            cors1.setAllowHeaders(new LinkedHashSet<String>(set));
        }
        cors1.setAllowMethods(allowMethodsEnumSetToStringSet(cors.getAllowMethods()));
        Set<String> set2 = cors.getAllowOrigin();
        if (set2 != null) {
            cors1.setAllowOrigin(new LinkedHashSet<String>(set2));
        }
        cors1.setEnabled(cors.getEnabled());
        Set<String> set3 = cors.getExposeHeaders();
        if (set3 != null) {
            cors1.setExposeHeaders(new LinkedHashSet<String>(set3));
        }
        cors1.setMaxAge(cors.getMaxAge());
        cors1.setRunPolicies(cors.getRunPolicies());

        return cors1;
    }

    /**
     * Reverse of listenerTypeToListenerType; all four reverse listener maps use it.
     */
    protected io.elbetix.apim.rest.api.automation.model.ListenerType listenerTypeToListenerType1(ListenerType listenerType) {
        if (listenerType == null) {
            return null;
        }

        io.elbetix.apim.rest.api.automation.model.ListenerType listenerType1;

        switch (listenerType) {
            case HTTP: listenerType1 = io.elbetix.apim.rest.api.automation.model.ListenerType.HTTP; break;
            case SUBSCRIPTION: listenerType1 = io.elbetix.apim.rest.api.automation.model.ListenerType.SUBSCRIPTION; break;
            case TCP: listenerType1 = io.elbetix.apim.rest.api.automation.model.ListenerType.TCP; break;
            case KAFKA: listenerType1 = io.elbetix.apim.rest.api.automation.model.ListenerType.KAFKA; break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + listenerType );
        }

        return listenerType1;
    }

    /**
     * Reverse of qosToQos over the same four levels.
     */
    protected io.elbetix.apim.rest.api.automation.model.Qos qosToQos1(Qos qos) {
        if (qos == null) {
            return null;
        }

        io.elbetix.apim.rest.api.automation.model.Qos qos1;

        switch (qos) {
            case NONE: qos1 = io.elbetix.apim.rest.api.automation.model.Qos.NONE; break;
            case AUTO: qos1 = io.elbetix.apim.rest.api.automation.model.Qos.AUTO; break;
            case AT_MOST_ONCE: qos1 = io.elbetix.apim.rest.api.automation.model.Qos.AT_MOST_ONCE; break;
            case AT_LEAST_ONCE: qos1 = io.elbetix.apim.rest.api.automation.model.Qos.AT_LEAST_ONCE; break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + qos );
        }

        return qos1;
    }

    /**
     * Reverse of dlqToDlq; only the endpoint is carried.
     */
    protected io.elbetix.apim.rest.api.automation.model.Dlq dlqToDlq1(Dlq dlq) {
        if (dlq == null) {
            return null;
        }

        io.elbetix.apim.rest.api.automation.model.Dlq dlq1 = new io.elbetix.apim.rest.api.automation.model.Dlq();

        dlq1.setEndpoint(dlq.getEndpoint());

        return dlq1;
    }

    /**
     * Reverse of entrypointToEntrypoint; qos and dlq are converted, the rest copied.
     */
    protected io.elbetix.apim.rest.api.automation.model.Entrypoint entrypointToEntrypoint1(Entrypoint entrypoint) {
        if (entrypoint == null) {
            return null;
        }

        io.elbetix.apim.rest.api.automation.model.Entrypoint entrypoint1 = new io.elbetix.apim.rest.api.automation.model.Entrypoint();

        entrypoint1.setType(entrypoint.getType());
        entrypoint1.setQos(qosToQos1(entrypoint.getQos()));
        entrypoint1.setDlq(dlqToDlq1(entrypoint.getDlq()));
        entrypoint1.setConfiguration(entrypoint.getConfiguration());

        return entrypoint1;
    }

    /**
     * Shared by the four reverse listener maps; keeps entrypoint order and size.
     */
    protected List<io.elbetix.apim.rest.api.automation.model.Entrypoint> entrypointListToEntrypointList1(List<Entrypoint> list) {
        if (list == null) {
            return null;
        }

        List<io.elbetix.apim.rest.api.automation.model.Entrypoint> list1 =
            new ArrayList<io.elbetix.apim.rest.api.automation.model.Entrypoint>(list.size());
        for (Entrypoint entrypoint : list) {
            list1.add(entrypointToEntrypoint1(entrypoint));
        }

        return list1;
    }

    /**
     * Reverse of pathV4ToPathV4 with the same three fields.
     */
    protected io.elbetix.apim.rest.api.automation.model.PathV4 pathV4ToPathV4_1(PathV4 pathV4) {
        if (pathV4 == null) {
            return null;
        }

        io.elbetix.apim.rest.api.automation.model.PathV4 pathV4_1 = new io.elbetix.apim.rest.api.automation.model.PathV4();

        pathV4_1.setHost(pathV4.getHost());
        pathV4_1.setPath(pathV4.getPath());
        pathV4_1.setOverrideAccess(pathV4.getOverrideAccess());

        return pathV4_1;
    }

    /**
     * Keeps path order and size for the reverse HTTP listener map.
     */
    protected List<io.elbetix.apim.rest.api.automation.model.PathV4> pathV4ListToPathV4List1(List<PathV4> list) {
        if (list == null) {
            return null;
        }

        List<io.elbetix.apim.rest.api.automation.model.PathV4> list1 =
            new ArrayList<io.elbetix.apim.rest.api.automation.model.PathV4>(list.size());
        for (PathV4 pathV4 : list) {
            list1.add(pathV4ToPathV4_1(pathV4));
        }

        return list1;
    }

    /**
     * Converts each method name back with the map(String) overload, in set order; whatever that
     * overload returns for a name is added as it is.
     */
    protected Set<Cors.AllowMethodsEnum> stringSetToAllowMethodsEnumSet(Set<String> set) {
        if (set == null) {
            return null;
        }

        Set<Cors.AllowMethodsEnum> set1 = LinkedHashSet.newLinkedHashSet(set.size());
        for (String string : set) {
            set1.add(map(string));
        }

        return set1;
    }

    /**
     * Sets enabled first and otherwise carries the same fields as corsToCors; setter order does
     * not change the result.
     */
    protected Cors corsToCors1(io.elbetix.rest.api.management.v2.rest.model.Cors cors) {
        if (cors == null) {
            return null;
        }

        Cors cors1 = new Cors();

        cors1.setEnabled(cors.getEnabled());
        cors1.setAllowCredentials(cors.getAllowCredentials());
        Set<String> set = cors.getAllowHeaders();
        if (set != null) {
            cors1.setAllowHeaders(new LinkedHashSet<String>(set));
        }
        cors1.setAllowMethods(stringSetToAllowMethodsEnumSet(cors.getAllowMethods()));
        Set<String> set2 = cors.getAllowOrigin();
        if (set2 != null) {
            cors1.setAllowOrigin(new LinkedHashSet<String>(set2));
        }
        Set<String> set3 = cors.getExposeHeaders();
        if (set3 != null) {
            cors1.setExposeHeaders(new LinkedHashSet<String>(set3));
        }
        cors1.setMaxAge(cors.getMaxAge());
        cors1.setRunPolicies(cors.getRunPolicies());

        return cors1;
    }

    /**
     * Shared by the four automation selector maps to set the selector type; HTTP, CHANNEL,
     * CONDITION and MCP map by name.
     */
    protected BaseSelector.TypeEnum typeEnumToTypeEnum4(io.elbetix.apim.rest.api.automation.model.BaseSelector.TypeEnum typeEnum) {
        if (typeEnum == null) {
            return null;
        }

        BaseSelector.TypeEnum typeEnum1;

        switch (typeEnum) {
            case HTTP: typeEnum1 = BaseSelector.TypeEnum.HTTP; break;
            case CHANNEL: typeEnum1 = BaseSelector.TypeEnum.CHANNEL; break;
            case CONDITION: typeEnum1 = BaseSelector.TypeEnum.CONDITION; break;
            case MCP: typeEnum1 = BaseSelector.TypeEnum.MCP; break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + typeEnum );
        }

        return typeEnum1;
    }

    /**
     * Used for both pathOperator and channelOperator; EQUALS and STARTS_WITH map by name.
     */
    protected Operator operatorToOperator(io.elbetix.apim.rest.api.automation.model.Operator operator) {
        if (operator == null) {
            return null;
        }

        Operator operator1;

        switch (operator) {
            case EQUALS: operator1 = Operator.EQUALS; break;
            case STARTS_WITH: operator1 = Operator.STARTS_WITH; break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + operator );
        }

        return operator1;
    }

    /**
     * The ten method constants, OTHER included, map by name.
     */
    protected HttpMethod httpMethodToHttpMethod(io.elbetix.apim.rest.api.automation.model.HttpMethod httpMethod) {
        if (httpMethod == null) {
            return null;
        }

        HttpMethod httpMethod1;

        switch (httpMethod) {
            case CONNECT: httpMethod1 = HttpMethod.CONNECT; break;
            case DELETE: httpMethod1 = HttpMethod.DELETE; break;
            case GET: httpMethod1 = HttpMethod.GET; break;
            case HEAD: httpMethod1 = HttpMethod.HEAD; break;
            case OPTIONS: httpMethod1 = HttpMethod.OPTIONS; break;
            case PATCH: httpMethod1 = HttpMethod.PATCH; break;
            case POST: httpMethod1 = HttpMethod.POST; break;
            case PUT: httpMethod1 = HttpMethod.PUT; break;
            case TRACE: httpMethod1 = HttpMethod.TRACE; break;
            case OTHER: httpMethod1 = HttpMethod.OTHER; break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + httpMethod );
        }

        return httpMethod1;
    }

    /**
     * Rebuilds the method set in order; a method the switch does not list aborts the whole
     * selector conversion with IllegalArgumentException.
     */
    protected Set<HttpMethod> httpMethodSetToHttpMethodSet(Set<io.elbetix.apim.rest.api.automation.model.HttpMethod> set) {
        if (set == null) {
            return null;
        }

        Set<HttpMethod> set1 = LinkedHashSet.newLinkedHashSet(set.size());
        for (io.elbetix.apim.rest.api.automation.model.HttpMethod httpMethod : set) {
            set1.add(httpMethodToHttpMethod(httpMethod));
        }

        return set1;
    }

    /**
     * PUBLISH and SUBSCRIBE map by name.
     */
    protected ChannelSelector.OperationsEnum operationsEnumToOperationsEnum(io.elbetix.apim.rest.api.automation.model.ChannelSelector.OperationsEnum operationsEnum) {
        if (operationsEnum == null) {
            return null;
        }

        ChannelSelector.OperationsEnum operationsEnum1;

        switch (operationsEnum) {
            case PUBLISH: operationsEnum1 = ChannelSelector.OperationsEnum.PUBLISH; break;
            case SUBSCRIBE: operationsEnum1 = ChannelSelector.OperationsEnum.SUBSCRIBE; break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + operationsEnum );
        }

        return operationsEnum1;
    }

    /**
     * Rebuilds the operations set in iteration order.
     */
    protected Set<ChannelSelector.OperationsEnum> operationsEnumSetToOperationsEnumSet(Set<io.elbetix.apim.rest.api.automation.model.ChannelSelector.OperationsEnum> set) {
        if (set == null) {
            return null;
        }

        Set<ChannelSelector.OperationsEnum> set1 = LinkedHashSet.newLinkedHashSet(set.size());
        for (io.elbetix.apim.rest.api.automation.model.ChannelSelector.OperationsEnum operationsEnum : set) {
            set1.add(operationsEnumToOperationsEnum(operationsEnum));
        }

        return set1;
    }

    /**
     * Reverse of typeEnumToTypeEnum4 for the four selector types.
     */
    protected io.elbetix.apim.rest.api.automation.model.BaseSelector.TypeEnum typeEnumToTypeEnum5(BaseSelector.TypeEnum typeEnum) {
        if (typeEnum == null) {
            return null;
        }

        io.elbetix.apim.rest.api.automation.model.BaseSelector.TypeEnum typeEnum1;

        switch (typeEnum) {
            case HTTP: typeEnum1 = io.elbetix.apim.rest.api.automation.model.BaseSelector.TypeEnum.HTTP; break;
            case CHANNEL: typeEnum1 = io.elbetix.apim.rest.api.automation.model.BaseSelector.TypeEnum.CHANNEL; break;
            case CONDITION: typeEnum1 = io.elbetix.apim.rest.api.automation.model.BaseSelector.TypeEnum.CONDITION; break;
            case MCP: typeEnum1 = io.elbetix.apim.rest.api.automation.model.BaseSelector.TypeEnum.MCP; break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + typeEnum );
        }

        return typeEnum1;
    }

    /**
     * Reverse of operatorToOperator, used for path and channel operators.
     */
    protected io.elbetix.apim.rest.api.automation.model.Operator operatorToOperator1(Operator operator) {
        if (operator == null) {
            return null;
        }

        io.elbetix.apim.rest.api.automation.model.Operator operator1;

        switch (operator) {
            case EQUALS: operator1 = io.elbetix.apim.rest.api.automation.model.Operator.EQUALS; break;
            case STARTS_WITH: operator1 = io.elbetix.apim.rest.api.automation.model.Operator.STARTS_WITH; break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + operator );
        }

        return operator1;
    }

    /**
     * Reverse of httpMethodToHttpMethod over the same ten constants.
     */
    protected io.elbetix.apim.rest.api.automation.model.HttpMethod httpMethodToHttpMethod1(HttpMethod httpMethod) {
        if (httpMethod == null) {
            return null;
        }

        io.elbetix.apim.rest.api.automation.model.HttpMethod httpMethod1;

        switch (httpMethod) {
            case CONNECT: httpMethod1 = io.elbetix.apim.rest.api.automation.model.HttpMethod.CONNECT; break;
            case DELETE: httpMethod1 = io.elbetix.apim.rest.api.automation.model.HttpMethod.DELETE; break;
            case GET: httpMethod1 = io.elbetix.apim.rest.api.automation.model.HttpMethod.GET; break;
            case HEAD: httpMethod1 = io.elbetix.apim.rest.api.automation.model.HttpMethod.HEAD; break;
            case OPTIONS: httpMethod1 = io.elbetix.apim.rest.api.automation.model.HttpMethod.OPTIONS; break;
            case PATCH: httpMethod1 = io.elbetix.apim.rest.api.automation.model.HttpMethod.PATCH; break;
            case POST: httpMethod1 = io.elbetix.apim.rest.api.automation.model.HttpMethod.POST; break;
            case PUT: httpMethod1 = io.elbetix.apim.rest.api.automation.model.HttpMethod.PUT; break;
            case TRACE: httpMethod1 = io.elbetix.apim.rest.api.automation.model.HttpMethod.TRACE; break;
            case OTHER: httpMethod1 = io.elbetix.apim.rest.api.automation.model.HttpMethod.OTHER; break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + httpMethod );
        }

        return httpMethod1;
    }

    /**
     * Rebuilds the reverse method set in iteration order.
     */
    protected Set<io.elbetix.apim.rest.api.automation.model.HttpMethod> httpMethodSetToHttpMethodSet1(Set<HttpMethod> set) {
        if (set == null) {
            return null;
        }

        Set<io.elbetix.apim.rest.api.automation.model.HttpMethod> set1 = LinkedHashSet.newLinkedHashSet(set.size());
        for (HttpMethod httpMethod : set) {
            set1.add(httpMethodToHttpMethod1(httpMethod));
        }

        return set1;
    }

    /**
     * Reverse of operationsEnumToOperationsEnum.
     */
    protected io.elbetix.apim.rest.api.automation.model.ChannelSelector.OperationsEnum operationsEnumToOperationsEnum1(ChannelSelector.OperationsEnum operationsEnum) {
        if (operationsEnum == null) {
            return null;
        }

        io.elbetix.apim.rest.api.automation.model.ChannelSelector.OperationsEnum operationsEnum1;

        switch (operationsEnum) {
            case PUBLISH: operationsEnum1 = io.elbetix.apim.rest.api.automation.model.ChannelSelector.OperationsEnum.PUBLISH; break;
            case SUBSCRIBE: operationsEnum1 = io.elbetix.apim.rest.api.automation.model.ChannelSelector.OperationsEnum.SUBSCRIBE; break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + operationsEnum );
        }

        return operationsEnum1;
    }

    /**
     * Rebuilds the reverse operations set in iteration order.
     */
    protected Set<io.elbetix.apim.rest.api.automation.model.ChannelSelector.OperationsEnum> operationsEnumSetToOperationsEnumSet1(Set<ChannelSelector.OperationsEnum> set) {
        if (set == null) {
            return null;
        }

        Set<io.elbetix.apim.rest.api.automation.model.ChannelSelector.OperationsEnum> set1 =
            LinkedHashSet.newLinkedHashSet(set.size());
        for (ChannelSelector.OperationsEnum operationsEnum : set) {
            set1.add(operationsEnumToOperationsEnum1(operationsEnum));
        }

        return set1;
    }

    /**
     * The five plan security types map by name; the reverse direction uses the map overload inside
     * planSecurityToPlanSecurity1 instead of a switch here.
     */
    protected PlanSecurityType planSecurityTypeToPlanSecurityType(io.elbetix.apim.rest.api.automation.model.PlanSecurityType planSecurityType) {
        if (planSecurityType == null) {
            return null;
        }

        PlanSecurityType planSecurityType1;

        switch (planSecurityType) {
            case KEY_LESS: planSecurityType1 = PlanSecurityType.KEY_LESS; break;
            case API_KEY: planSecurityType1 = PlanSecurityType.API_KEY; break;
            case OAUTH2: planSecurityType1 = PlanSecurityType.OAUTH2; break;
            case JWT: planSecurityType1 = PlanSecurityType.JWT; break;
            case MTLS: planSecurityType1 = PlanSecurityType.MTLS; break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + planSecurityType );
        }

        return planSecurityType1;
    }

    /**
     * The security type is converted and the configuration passed by reference.
     */
    protected PlanSecurity planSecurityToPlanSecurity(io.elbetix.apim.rest.api.automation.model.PlanSecurity planSecurity) {
        if (planSecurity == null) {
            return null;
        }

        PlanSecurity planSecurity1 = new PlanSecurity();

        planSecurity1.setType(planSecurityTypeToPlanSecurityType(planSecurity.getType()));
        planSecurity1.setConfiguration(planSecurity.getConfiguration());

        return planSecurity1;
    }

    /**
     * The four plan statuses map by name.
     */
    protected PlanStatus planStatusToPlanStatus(io.elbetix.apim.rest.api.automation.model.PlanStatus planStatus) {
        if (planStatus == null) {
            return null;
        }

        PlanStatus planStatus1;

        switch (planStatus) {
            case STAGING: planStatus1 = PlanStatus.STAGING; break;
            case PUBLISHED: planStatus1 = PlanStatus.PUBLISHED; break;
            case DEPRECATED: planStatus1 = PlanStatus.DEPRECATED; break;
            case CLOSED: planStatus1 = PlanStatus.CLOSED; break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + planStatus );
        }

        return planStatus1;
    }

    /**
     * API and CATALOG map by name.
     */
    protected PlanType planTypeToPlanType(io.elbetix.apim.rest.api.automation.model.PlanType planType) {
        if (planType == null) {
            return null;
        }

        PlanType planType1;

        switch (planType) {
            case API: planType1 = PlanType.API; break;
            case CATALOG: planType1 = PlanType.CATALOG; break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + planType );
        }

        return planType1;
    }

    /**
     * AUTO and MANUAL map by name.
     */
    protected PlanValidation planValidationToPlanValidation(io.elbetix.apim.rest.api.automation.model.PlanValidation planValidation) {
        if (planValidation == null) {
            return null;
        }

        PlanValidation planValidation1;

        switch (planValidation) {
            case AUTO: planValidation1 = PlanValidation.AUTO; break;
            case MANUAL: planValidation1 = PlanValidation.MANUAL; break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + planValidation );
        }

        return planValidation1;
    }

    /**
     * STANDARD and PUSH map by name.
     */
    protected PlanMode planModeToPlanMode(io.elbetix.apim.rest.api.automation.model.PlanMode planMode) {
        if (planMode == null) {
            return null;
        }

        PlanMode planMode1;

        switch (planMode) {
            case STANDARD: planMode1 = PlanMode.STANDARD; break;
            case PUSH: planMode1 = PlanMode.PUSH; break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + planMode );
        }

        return planMode1;
    }

    /**
     * The ten page types map by name onto PageCRD.Type.
     */
    protected PageCRD.Type pageTypeToType(PageType pageType) {
        if (pageType == null) {
            return null;
        }

        PageCRD.Type type;

        switch (pageType) {
            case ASCIIDOC: type = PageCRD.Type.ASCIIDOC; break;
            case ASYNCAPI: type = PageCRD.Type.ASYNCAPI; break;
            case MARKDOWN: type = PageCRD.Type.MARKDOWN; break;
            case MARKDOWN_TEMPLATE: type = PageCRD.Type.MARKDOWN_TEMPLATE; break;
            case SWAGGER: type = PageCRD.Type.SWAGGER; break;
            case FOLDER: type = PageCRD.Type.FOLDER; break;
            case LINK: type = PageCRD.Type.LINK; break;
            case ROOT: type = PageCRD.Type.ROOT; break;
            case SYSTEM_FOLDER: type = PageCRD.Type.SYSTEM_FOLDER; break;
            case TRANSLATION: type = PageCRD.Type.TRANSLATION; break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + pageType );
        }

        return type;
    }

    /**
     * Targets PageCRD.Visibility, separate from the API-level Visibility used by
     * visibilityToVisibility.
     */
    protected PageCRD.Visibility visibilityToVisibility2(io.elbetix.apim.rest.api.automation.model.Visibility visibility) {
        if (visibility == null) {
            return null;
        }

        PageCRD.Visibility visibility1;

        switch (visibility) {
            case PUBLIC: visibility1 = PageCRD.Visibility.PUBLIC; break;
            case PRIVATE: visibility1 = PageCRD.Visibility.PRIVATE; break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + visibility );
        }

        return visibility1;
    }

    /**
     * Builds through PageCRD.PageSource's builder; the configuration is passed by reference.
     */
    protected PageCRD.PageSource pageSourceToPageSource(PageSource pageSource) {
        if (pageSource == null) {
            return null;
        }

        PageCRD.PageSource.PageSourceBuilder pageSource1 = PageCRD.PageSource.builder();

        pageSource1.type(pageSource.getType());
        pageSource1.configuration(pageSource.getConfiguration());

        return pageSource1.build();
    }

    /**
     * Unlike the forward direction, the type is converted by the map overload for the management
     * PlanSecurityType rather than by a switch here; the configuration is passed by reference.
     */
    protected io.elbetix.apim.rest.api.automation.model.PlanSecurity planSecurityToPlanSecurity1(PlanSecurity planSecurity) {
        if (planSecurity == null) {
            return null;
        }

        io.elbetix.apim.rest.api.automation.model.PlanSecurity planSecurity1 =
            new io.elbetix.apim.rest.api.automation.model.PlanSecurity();

        planSecurity1.setType(map(planSecurity.getType()));
        planSecurity1.setConfiguration(planSecurity.getConfiguration());

        return planSecurity1;
    }

    /**
     * Reverse of planStatusToPlanStatus over the same four statuses.
     */
    protected io.elbetix.apim.rest.api.automation.model.PlanStatus planStatusToPlanStatus1(PlanStatus planStatus) {
        if (planStatus == null) {
            return null;
        }

        io.elbetix.apim.rest.api.automation.model.PlanStatus planStatus1;

        switch (planStatus) {
            case STAGING: planStatus1 = io.elbetix.apim.rest.api.automation.model.PlanStatus.STAGING; break;
            case PUBLISHED: planStatus1 = io.elbetix.apim.rest.api.automation.model.PlanStatus.PUBLISHED; break;
            case DEPRECATED: planStatus1 = io.elbetix.apim.rest.api.automation.model.PlanStatus.DEPRECATED; break;
            case CLOSED: planStatus1 = io.elbetix.apim.rest.api.automation.model.PlanStatus.CLOSED; break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + planStatus );
        }

        return planStatus1;
    }

    /**
     * Reverse of planTypeToPlanType.
     */
    protected io.elbetix.apim.rest.api.automation.model.PlanType planTypeToPlanType1(PlanType planType) {
        if (planType == null) {
            return null;
        }

        io.elbetix.apim.rest.api.automation.model.PlanType planType1;

        switch (planType) {
            case API: planType1 = io.elbetix.apim.rest.api.automation.model.PlanType.API; break;
            case CATALOG: planType1 = io.elbetix.apim.rest.api.automation.model.PlanType.CATALOG; break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + planType );
        }

        return planType1;
    }

    /**
     * Reverse of planValidationToPlanValidation.
     */
    protected io.elbetix.apim.rest.api.automation.model.PlanValidation planValidationToPlanValidation1(PlanValidation planValidation) {
        if (planValidation == null) {
            return null;
        }

        io.elbetix.apim.rest.api.automation.model.PlanValidation planValidation1;

        switch (planValidation) {
            case AUTO: planValidation1 = io.elbetix.apim.rest.api.automation.model.PlanValidation.AUTO; break;
            case MANUAL: planValidation1 = io.elbetix.apim.rest.api.automation.model.PlanValidation.MANUAL; break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + planValidation );
        }

        return planValidation1;
    }

    /**
     * Reverse of planModeToPlanMode.
     */
    protected io.elbetix.apim.rest.api.automation.model.PlanMode planModeToPlanMode1(PlanMode planMode) {
        if (planMode == null) {
            return null;
        }

        io.elbetix.apim.rest.api.automation.model.PlanMode planMode1;

        switch (planMode) {
            case STANDARD: planMode1 = io.elbetix.apim.rest.api.automation.model.PlanMode.STANDARD; break;
            case PUSH: planMode1 = io.elbetix.apim.rest.api.automation.model.PlanMode.PUSH; break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + planMode );
        }

        return planMode1;
    }

    /**
     * Reverse of pageTypeToType; the cases are listed in another order, which does not affect the
     * result.
     */
    protected PageType typeToPageType(PageCRD.Type type) {
        if (type == null) {
            return null;
        }

        PageType pageType;

        switch (type) {
            case FOLDER: pageType = PageType.FOLDER; break;
            case MARKDOWN: pageType = PageType.MARKDOWN; break;
            case ASCIIDOC: pageType = PageType.ASCIIDOC; break;
            case ASYNCAPI: pageType = PageType.ASYNCAPI; break;
            case LINK: pageType = PageType.LINK; break;
            case MARKDOWN_TEMPLATE: pageType = PageType.MARKDOWN_TEMPLATE; break;
            case ROOT: pageType = PageType.ROOT; break;
            case SWAGGER: pageType = PageType.SWAGGER; break;
            case SYSTEM_FOLDER: pageType = PageType.SYSTEM_FOLDER; break;
            case TRANSLATION: pageType = PageType.TRANSLATION; break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + type );
        }

        return pageType;
    }

    /**
     * Reverse of visibilityToVisibility2, from PageCRD.Visibility back to the automation
     * Visibility.
     */
    protected io.elbetix.apim.rest.api.automation.model.Visibility visibilityToVisibility3(PageCRD.Visibility visibility) {
        if (visibility == null) {
            return null;
        }

        io.elbetix.apim.rest.api.automation.model.Visibility visibility1;

        switch (visibility) {
            case PUBLIC: visibility1 = io.elbetix.apim.rest.api.automation.model.Visibility.PUBLIC; break;
            case PRIVATE: visibility1 = io.elbetix.apim.rest.api.automation.model.Visibility.PRIVATE; break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + visibility );
        }

        return visibility1;
    }

    /**
     * Reverse of pageSourceToPageSource with plain setters; the configuration is passed by
     * reference.
     */
    protected PageSource pageSourceToPageSource1(PageCRD.PageSource pageSource) {
        if (pageSource == null) {
            return null;
        }

        PageSource pageSource1 = new PageSource();

        pageSource1.setType(pageSource.getType());
        pageSource1.setConfiguration(pageSource.getConfiguration());

        return pageSource1;
    }
}
