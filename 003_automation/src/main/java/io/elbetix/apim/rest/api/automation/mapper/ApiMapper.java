/*
 * MapStruct mapper between the automation API models and the management v2 CRD models for v4 APIs,
 * covering specs, flows, listeners, selectors, plans, pages, response templates and status errors.
 * MapStruct generates the abstract methods, and the default methods hold the hand-written cases.
 * Listener and selector lists are polymorphic, so those defaults test each element's concrete
 * type, call the matching overload and put null in place of an unknown type. Plans and pages get
 * their order from their list position when going to CRD form, and are sorted back by that order
 * when coming out of it.
 */
package io.elbetix.apim.rest.api.automation.mapper;

import io.elbetix.apim.core.api.model.crd.ApiCRDStatus;
import io.elbetix.apim.rest.api.automation.model.ApiV4Spec;
import io.elbetix.apim.rest.api.automation.model.ApiV4State;
import io.elbetix.apim.rest.api.automation.model.Cors;
import io.elbetix.apim.rest.api.automation.model.Errors;
import io.elbetix.apim.rest.api.automation.model.FlowV4;
import io.elbetix.apim.rest.api.automation.model.PageV4;
import io.elbetix.apim.rest.api.automation.model.PlanV4;
import io.elbetix.apim.rest.api.automation.model.ResponseTemplate;
import io.elbetix.rest.api.management.v2.rest.model.ApiCRDSpec;
import io.elbetix.rest.api.management.v2.rest.model.BaseSelector;
import io.elbetix.rest.api.management.v2.rest.model.ChannelSelector;
import io.elbetix.rest.api.management.v2.rest.model.ConditionSelector;
import io.elbetix.rest.api.management.v2.rest.model.HttpListener;
import io.elbetix.rest.api.management.v2.rest.model.HttpSelector;
import io.elbetix.rest.api.management.v2.rest.model.KafkaListener;
import io.elbetix.rest.api.management.v2.rest.model.Listener;
import io.elbetix.rest.api.management.v2.rest.model.McpSelector;
import io.elbetix.rest.api.management.v2.rest.model.PageCRD;
import io.elbetix.rest.api.management.v2.rest.model.PlanCRD;
import io.elbetix.rest.api.management.v2.rest.model.PlanSecurityType;
import io.elbetix.rest.api.management.v2.rest.model.SubscriptionListener;
import io.elbetix.rest.api.management.v2.rest.model.TcpListener;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.mapstruct.Mapper;

@Mapper
public interface ApiMapper {
    ApiCRDSpec apiV4SpecToApiCRDSpec(ApiV4Spec apiV4Spec);

    /**
     * The four String parameters are extra sources that MapStruct can match by name to properties
     * of the state.
     */
    ApiV4State apiV4SpecToApiV4State(ApiV4Spec apiV4Spec, String id, String crossId, String organizationId, String environmentId);

    /**
     * Takes a spec and a CRD status together, and MapStruct can draw target properties from either
     * source.
     */
    ApiV4State apiV4SpecAndStatusToApiV4State(ApiV4Spec spec, ApiCRDStatus status);

    /**
     * Converts the severe and warning lists of a status into the automation Errors model.
     */
    Errors toErrors(ApiCRDStatus.Errors errors);

    ApiV4Spec apiCRDSpecToApiV4Spec(ApiCRDSpec apiCRD);

    /**
     * Flows, templates, listeners and selectors come in pairs of overloads, one per direction,
     * told apart only by parameter type.
     */
    io.elbetix.rest.api.management.v2.rest.model.FlowV4 map(FlowV4 flowV4);

    FlowV4 map(io.elbetix.rest.api.management.v2.rest.model.FlowV4 flowV4);

    io.elbetix.definition.model.ResponseTemplate mapResponseTemplate(ResponseTemplate src);

    ResponseTemplate mapResponseTemplate(io.elbetix.definition.model.ResponseTemplate src);

    Map<String, io.elbetix.definition.model.ResponseTemplate> mapToModelResponseTemplate(Map<String, ResponseTemplate> value);

    Map<String, ResponseTemplate> mapToAutomationResponseTemplate(Map<String, io.elbetix.definition.model.ResponseTemplate> value);

    HttpListener map(io.elbetix.apim.rest.api.automation.model.HttpListener listener);

    TcpListener map(io.elbetix.apim.rest.api.automation.model.TcpListener listener);

    KafkaListener map(io.elbetix.apim.rest.api.automation.model.KafkaListener listener);

    SubscriptionListener map(io.elbetix.apim.rest.api.automation.model.SubscriptionListener listener);

    io.elbetix.apim.rest.api.automation.model.HttpListener map(HttpListener listener);

    io.elbetix.apim.rest.api.automation.model.TcpListener map(TcpListener listener);

    io.elbetix.apim.rest.api.automation.model.KafkaListener map(KafkaListener listener);

    io.elbetix.apim.rest.api.automation.model.SubscriptionListener map(SubscriptionListener listener);

    HttpSelector map(io.elbetix.apim.rest.api.automation.model.HttpSelector selector);

    ChannelSelector map(io.elbetix.apim.rest.api.automation.model.ChannelSelector selector);

    ConditionSelector map(io.elbetix.apim.rest.api.automation.model.ConditionSelector selector);

    McpSelector map(io.elbetix.apim.rest.api.automation.model.McpSelector selector);

    io.elbetix.apim.rest.api.automation.model.HttpSelector map(HttpSelector selector);

    io.elbetix.apim.rest.api.automation.model.ChannelSelector map(ChannelSelector selector);

    io.elbetix.apim.rest.api.automation.model.ConditionSelector map(ConditionSelector selector);

    io.elbetix.apim.rest.api.automation.model.McpSelector map(McpSelector selector);

    /**
     * The order argument is supplied by the list defaults below, which pass each plan's or page's
     * index.
     */
    PlanCRD map(PlanV4 planV4, int order);

    PageCRD map(PageV4 pageV4, int order);

    PlanV4 map(PlanCRD planCRD);

    PageV4 map(PageCRD pageCRD);

    /**
     * Writes a CORS method as its constant name, and null stays null.
     */
    default String map(Cors.AllowMethodsEnum method) {
        return method == null ? null : method.name();
    }

    /**
     * Reads a method name back with valueOf, which needs an exact constant name and otherwise
     * throws IllegalArgumentException, for example on lower-case input.
     */
    default Cors.AllowMethodsEnum map(String method) {
        return method == null ? null : Cors.AllowMethodsEnum.valueOf(method);
    }

    /**
     * Converts between the two plan security enums by constant name, so a name missing from the
     * automation enum makes valueOf throw IllegalArgumentException.
     */
    default io.elbetix.apim.rest.api.automation.model.PlanSecurityType map(PlanSecurityType type) {
        return type == null ? null : io.elbetix.apim.rest.api.automation.model.PlanSecurityType.valueOf(type.name());
    }

    default List<Listener> mapApiV4SpecListeners(ApiV4Spec spec) {
        if (spec == null || spec.getListeners() == null) {
            return null;
        }
        // Presized to the input, and each input element adds exactly one output element, so
        // positions line up.
        List<Listener> listeners = new ArrayList<>(spec.getListeners().size());
        for (io.elbetix.apim.rest.api.automation.model.Listener listener : spec.getListeners()) {
            // Pattern matching picks the concrete listener type so the right overload is called,
            // and a null element fails every instanceof test.
            if (listener instanceof io.elbetix.apim.rest.api.automation.model.HttpListener http) {
                listeners.add(map(http));
            } else if (listener instanceof io.elbetix.apim.rest.api.automation.model.TcpListener tcp) {
                listeners.add(map(tcp));
            } else if (listener instanceof io.elbetix.apim.rest.api.automation.model.KafkaListener kafka) {
                listeners.add(map(kafka));
            } else if (listener instanceof io.elbetix.apim.rest.api.automation.model.SubscriptionListener subscription) {
                listeners.add(map(subscription));
            } else {
                // An unknown subtype or a null element becomes null rather than being dropped,
                // which keeps the indexes of the other listeners.
                listeners.add(null);
            }
        }
        return listeners;
    }

    /**
     * Same dispatch in the other direction, from CRD listeners back to automation listeners.
     */
    default List<io.elbetix.apim.rest.api.automation.model.Listener> mapApiCRDSpecListeners(ApiCRDSpec spec) {
        if (spec == null || spec.getListeners() == null) {
            return null;
        }
        List<io.elbetix.apim.rest.api.automation.model.Listener> listeners = new ArrayList<>(spec.getListeners().size());
        for (Listener listener : spec.getListeners()) {
            if (listener instanceof HttpListener http) {
                listeners.add(map(http));
            } else if (listener instanceof TcpListener tcp) {
                listeners.add(map(tcp));
            } else if (listener instanceof KafkaListener kafka) {
                listeners.add(map(kafka));
            } else if (listener instanceof SubscriptionListener subscription) {
                listeners.add(map(subscription));
            } else {
                listeners.add(null);
            }
        }
        return listeners;
    }

    /**
     * The selectors of a flow are converted the same way, one branch per selector type, with null
     * for anything else.
     */
    default List<BaseSelector> mapApiV4SpecSelectors(FlowV4 flow) {
        if (flow == null || flow.getSelectors() == null) {
            return null;
        }
        List<BaseSelector> selectors = new ArrayList<>(flow.getSelectors().size());
        for (io.elbetix.apim.rest.api.automation.model.BaseSelector selector : flow.getSelectors()) {
            if (selector instanceof io.elbetix.apim.rest.api.automation.model.HttpSelector http) {
                selectors.add(map(http));
            } else if (selector instanceof io.elbetix.apim.rest.api.automation.model.ChannelSelector channel) {
                selectors.add(map(channel));
            } else if (selector instanceof io.elbetix.apim.rest.api.automation.model.ConditionSelector condition) {
                selectors.add(map(condition));
            } else if (selector instanceof io.elbetix.apim.rest.api.automation.model.McpSelector mcp) {
                selectors.add(map(mcp));
            } else {
                selectors.add(null);
            }
        }
        return selectors;
    }

    /**
     * Reverse selector conversion for a CRD flow, with the same null handling.
     */
    default List<io.elbetix.apim.rest.api.automation.model.BaseSelector> mapApiCRDSpecSelectors(
        io.elbetix.rest.api.management.v2.rest.model.FlowV4 flow
    ) {
        if (flow == null || flow.getSelectors() == null) {
            return null;
        }
        List<io.elbetix.apim.rest.api.automation.model.BaseSelector> selectors = new ArrayList<>(flow.getSelectors().size());
        for (BaseSelector selector : flow.getSelectors()) {
            if (selector instanceof HttpSelector http) {
                selectors.add(map(http));
            } else if (selector instanceof ChannelSelector channel) {
                selectors.add(map(channel));
            } else if (selector instanceof ConditionSelector condition) {
                selectors.add(map(condition));
            } else if (selector instanceof McpSelector mcp) {
                selectors.add(map(mcp));
            } else {
                selectors.add(null);
            }
        }
        return selectors;
    }

    default List<PlanCRD> mapApiV4SpecPlans(ApiV4Spec spec) {
        if (spec == null || spec.getPlans() == null) {
            return null;
        }
        List<PlanCRD> plans = new ArrayList<>(spec.getPlans().size());
        for (PlanV4 plan : spec.getPlans()) {
            // plans.size() is read before the add, so it equals the index of the current plan:
            // three plans get orders 0, 1 and 2.
            plans.add(map(plan, plans.size()));
        }
        return plans;
    }

    default List<PlanV4> mapApiCRDSpecPlans(ApiCRDSpec spec) {
        if (spec == null || spec.getPlans() == null) {
            return null;
        }
        // Plans are sorted by ascending order before mapping, so CRD orders 2, 0 and 1 come out as
        // the plans ordered 0, 1 and 2. The stream sort is stable, so equal orders keep their
        // input order, and nullsLast moves null plan elements to the end. The result from toList
        // is unmodifiable.
        return spec.getPlans()
            .stream()
            .sorted(Comparator.nullsLast(Comparator.comparingInt(PlanCRD::getOrder)))
            .map(this::map)
            .toList();
    }

    default List<PageCRD> mapApiV4SpecPages(ApiV4Spec spec) {
        if (spec == null || spec.getPages() == null) {
            return null;
        }
        List<PageCRD> pages = new ArrayList<>(spec.getPages().size());
        for (PageV4 page : spec.getPages()) {
            // As with plans, each page's order is its position in the spec list.
            pages.add(map(page, pages.size()));
        }
        return pages;
    }

    default List<PageV4> mapApiCRDSpecPages(ApiCRDSpec spec) {
        if (spec == null || spec.getPages() == null) {
            return null;
        }
        // Pages are sorted by order the same way as plans before conversion, undoing the numbering
        // done by mapApiV4SpecPages.
        return spec.getPages()
            .stream()
            .sorted(Comparator.nullsLast(Comparator.comparingInt(PageCRD::getOrder)))
            .map(this::map)
            .toList();
    }
}
