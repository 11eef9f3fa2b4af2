/*
 * Drives ApiMapperImpl in both directions between the automation ApiV4Spec and the management
 * ApiCRDSpec, and checks how it builds an ApiV4State from a spec plus four ids or plus an
 * ApiCRDStatus. fullSpec fills every field with distinct values, so a round trip shows that
 * nothing is lost or swapped, while small hand-built inputs probe ordering, list and set
 * conversion, defaults for unset values, null elements and null inputs. The generated enum
 * converters are checked pairwise by constant name through byName. Objects of different classes
 * are compared as Jackson maps through json and specPart.
 */
package io.elbetix.apim.rest.api.automation.mapper;

import static org.junit.jupiter.api.Assertions.*;

import com.fasterxml.jackson.databind.ObjectMapper;
import io.elbetix.apim.core.api.model.crd.ApiCRDStatus;
import io.elbetix.apim.rest.api.automation.model.*;
import io.elbetix.rest.api.management.v2.rest.model.ApiCRDSpec;
import io.elbetix.rest.api.management.v2.rest.model.PageCRD;
import io.elbetix.rest.api.management.v2.rest.model.PlanCRD;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Function;
import org.junit.jupiter.api.Test;

class ApiMapperImplTest {

    /**
     * JUnit's default per-method lifecycle gives each test its own mapper, and the tests share no
     * other state.
     */
    private final ApiMapperImpl mapper = new ApiMapperImpl();

    /**
     * Checks the full spec against selected CRD fields, then asserts that the reverse mapping
     * rebuilds an object equal to the input. The round trip passes only if every field set in
     * fullSpec survives both directions, so a field added to both models but left out of the
     * mapping shows up here.
     */
    @Test
    void specBecomesCrdAndComesBack() {
        ApiV4Spec spec = fullSpec();

        ApiCRDSpec crd = mapper.apiV4SpecToApiCRDSpec(spec);

        // Each listener subclass must come out as the management subclass of the same simple name,
        // in the same order, not as the base Listener.
        assertEquals(
            List.of("HttpListener", "TcpListener", "KafkaListener", "SubscriptionListener"),
            crd.getListeners().stream().map(l -> l.getClass().getSimpleName()).toList()
        );
        // The same rule holds for the four selector subclasses of the first flow.
        assertEquals(
            List.of("HttpSelector", "ChannelSelector", "ConditionSelector", "McpSelector"),
            crd.getFlows().get(0).getSelectors().stream().map(s -> s.getClass().getSimpleName()).toList()
        );
        // fullSpec sets no order on plans or pages, so the expected 0 and 1 follow their positions
        // in the input lists.
        assertEquals(List.of(0, 1), crd.getPlans().stream().map(PlanCRD::getOrder).toList());
        assertEquals(List.of(0, 1), crd.getPages().stream().map(PageCRD::getOrder).toList());
        // The automation Cors holds an EnumSet of AllowMethodsEnum, while the CRD side holds the
        // names as strings; the cast is needed to reach getCors, which only the HTTP subclass has.
        assertEquals(Set.of("GET", "PUT"), ((io.elbetix.rest.api.management.v2.rest.model.HttpListener) crd.getListeners().get(0)).getCors().getAllowMethods());
        // The automation status of 502 is expected under the CRD name statusCode.
        assertEquals(502, crd.getResponseTemplates().get("DEFAULT").get("application/json").getStatusCode());
        assertEquals("dp", crd.getServices().getDynamicProperty().getType());
        assertEquals(300L, crd.getFailover().getOpenStateDuration());
        // Equality relies on the automation model's equals across every nested object, including
        // the entrypoint and flow instances that fullSpec reuses.
        assertEquals(spec, mapper.apiCRDSpecToApiV4Spec(crd));
    }

    /**
     * Builds a CRD directly, with plans out of order and a null plan in the middle, to show that
     * the reverse mapping sorts by order. Orders 2, 0, 1 give the names a, c, b, and the null
     * entry ends up last rather than being dropped.
     */
    @Test
    void crdPlansAndPagesComeBackSortedByOrder() {
        ApiCRDSpec crd = ApiCRDSpec.builder()
            .plans(Arrays.asList(planCrd("b", 2), null, planCrd("a", 0), planCrd("c", 1)))
            .pages(List.of(PageCRD.builder().name("y").order(1).build(), PageCRD.builder().name("x").order(0).build()))
            .build();

        ApiV4Spec spec = mapper.apiCRDSpecToApiV4Spec(crd);

        // The null check is needed because the sorted list still holds the null plan, and
        // Stream.toList accepts null elements.
        assertEquals(Arrays.asList("a", "c", "b", null), spec.getPlans().stream().map(p -> p == null ? null : p.getName()).toList());
        // Pages with orders 1 and 0 come back as x then y.
        assertEquals(List.of("x", "y"), spec.getPages().stream().map(PageV4::getName).toList());
    }

    /**
     * Fields that are lists on one side and sets on the other must change kind while keeping
     * first-seen order. Groups a, b, a become a, b in the CRD and come back as the list a, b;
     * labels and plan tags, which are sets in the automation model, become lists in iteration
     * order.
     */
    @Test
    void listsAndSetsSwapKindsOnTheWay() {
        ApiV4Spec spec = new ApiV4Spec();
        spec.setGroups(List.of("a", "b", "a"));
        spec.setCategories(List.of("c", "d", "c"));
        // The set helper returns a LinkedHashSet, so the order l2, l1 is fixed and the assertion
        // can check it.
        spec.setLabels(set("l2", "l1"));
        spec.setPlans(List.of(with(new PlanV4(), p -> p.setTags(set("y", "x")))));

        ApiCRDSpec crd = mapper.apiV4SpecToApiCRDSpec(spec);

        // List.copyOf takes a snapshot of whatever collection type the CRD uses for groups and
        // categories, so their order can be compared as a list.
        assertEquals(List.of("a", "b"), List.copyOf(crd.getGroups()));
        assertEquals(List.of("c", "d"), List.copyOf(crd.getCategories()));
        assertEquals(List.of("l2", "l1"), crd.getLabels());
        assertEquals(List.of("y", "x"), crd.getPlans().get(0).getTags());

        // Duplicates now go in on the CRD side, where these fields are lists, to see them collapse
        // on the way back.
        crd.setLabels(List.of("l", "l"));
        crd.getPlans().get(0).setTags(List.of("x", "x"));
        // Two metadata entries built alike, each holding only the key k, are expected to collapse
        // into one.
        crd.setMetadata(List.of(crdMetadata(), crdMetadata()));
        ApiV4Spec back = mapper.apiCRDSpecToApiV4Spec(crd);

        assertEquals(List.of("a", "b"), back.getGroups());
        assertEquals(List.of("c", "d"), back.getCategories());
        assertEquals(Set.of("l"), back.getLabels());
        assertEquals(Set.of("x"), back.getPlans().get(0).getTags());
        assertEquals(1, back.getMetadata().size());
    }

    /**
     * Null in gives null out in both directions. An empty spec maps to a CRD equal to an empty
     * builder result, and the reverse mapping differs from an empty spec only in notifyMembers,
     * which comes back false instead of null.
     */
    @Test
    void emptySpecGivesEmptyCrdAndBackWithNotifyMembersFalse() {
        assertNull(mapper.apiV4SpecToApiCRDSpec(null));
        assertNull(mapper.apiCRDSpecToApiV4Spec(null));

        ApiCRDSpec crd = mapper.apiV4SpecToApiCRDSpec(new ApiV4Spec());

        assertEquals(ApiCRDSpec.builder().build(), crd);
        assertEquals(with(new ApiV4Spec(), s -> s.setNotifyMembers(false)), mapper.apiCRDSpecToApiV4Spec(crd));
    }

    /**
     * Empty nested objects go through a full round trip to show which unset fields come back with
     * values. Numeric and boolean fields return as 0 and false, while unset strings, enums and
     * maps stay null, as failureCondition, mode, headers and body do in the expected objects
     * below.
     */
    @Test
    void unsetValuesComeBackAsDefaults() {
        ApiV4Spec spec = new ApiV4Spec();
        spec.setFailover(new FailoverV4());
        spec.setFlowExecution(new FlowExecution());
        // One empty template sits under the DEFAULT and * keys.
        spec.setResponseTemplates(Map.of("DEFAULT", Map.of("*", new ResponseTemplate())));
        spec.setPages(List.of(new PageV4()));

        ApiV4Spec back = mapper.apiCRDSpecToApiV4Spec(mapper.apiV4SpecToApiCRDSpec(spec));

        // The expected failover lists each field the round trip fills; failureCondition is absent
        // from it, so it must stay null.
        FailoverV4 failover = with(new FailoverV4(), f -> {
            f.setEnabled(false);
            f.setMaxRetries(0);
            f.setSlowCallDuration(0L);
            f.setOpenStateDuration(0L);
            f.setMaxFailures(0);
            f.setPerSubscription(false);
            f.setForceNextEndpointOnFailure(false);
        });
        assertEquals(failover, back.getFailover());
        assertEquals(with(new FlowExecution(), f -> f.setMatchRequired(false)), back.getFlowExecution());
        // Only status and propagateErrorKeyToLogs gain values; headers and body stay null.
        ResponseTemplate template = with(new ResponseTemplate(), t -> { t.setStatus(0); t.setPropagateErrorKeyToLogs(false); });
        assertEquals(Map.of("DEFAULT", Map.of("*", template)), back.getResponseTemplates());
        assertEquals(List.of(with(new PageV4(), p -> { p.setPublished(false); p.setHomepage(false); })), back.getPages());
    }

    /**
     * Element types the mapper cannot place, the bare Listener and BaseSelector base classes,
     * become null at their own index, and null elements stay null, so list sizes and positions
     * never shift. The same holds in the reverse direction for the management base classes, and
     * the response template maps keep their keys even when an inner map or a template is null.
     */
    @Test
    void unknownOrNullElementsStayInPlaceAsNull() {
        // HashMap is used because Map.of rejects null values, and both the inner template and the
        // NONE entry are null.
        Map<String, ResponseTemplate> inner = new HashMap<>();
        inner.put("*", null);
        Map<String, Map<String, ResponseTemplate>> templates = new HashMap<>();
        templates.put("DEFAULT", inner);
        templates.put("NONE", null);
        ApiV4Spec spec = new ApiV4Spec();
        // Arrays.asList accepts null elements where List.of would throw NullPointerException.
        spec.setListeners(Arrays.asList(new Listener(), null));
        spec.setFlows(Arrays.asList(with(new FlowV4(), f -> f.setSelectors(Arrays.asList(new BaseSelector(), null))), null));
        // The casts make each call a one-element list holding null rather than a null varargs
        // array.
        spec.setPlans(Arrays.asList((PlanV4) null));
        spec.setPages(Arrays.asList((PageV4) null));
        spec.setResponseTemplates(templates);

        ApiCRDSpec crd = mapper.apiV4SpecToApiCRDSpec(spec);

        // The base Listener maps to null at index 0, beside the null already at index 1.
        assertEquals(Arrays.asList(null, null), crd.getListeners());
        assertEquals(Arrays.asList(null, null), crd.getFlows().get(0).getSelectors());
        // The null flow stays null at index 1 while the first flow is still mapped.
        assertNull(crd.getFlows().get(1));
        assertEquals(Arrays.asList((Object) null), crd.getPlans());
        assertEquals(Arrays.asList((Object) null), crd.getPages());
        assertEquals(templates.keySet(), crd.getResponseTemplates().keySet());
        assertEquals(inner.keySet(), crd.getResponseTemplates().get("DEFAULT").keySet());
        assertNull(crd.getResponseTemplates().get("DEFAULT").get("*"));

        // Fully qualified names pick the management base classes, since the wildcard import brings
        // in automation classes with the same simple names.
        crd.setListeners(Arrays.asList(new io.elbetix.rest.api.management.v2.rest.model.Listener(), null));
        crd.getFlows().get(0).setSelectors(Arrays.asList(new io.elbetix.rest.api.management.v2.rest.model.BaseSelector(), null));

        ApiV4Spec back = mapper.apiCRDSpecToApiV4Spec(crd);

        assertEquals(Arrays.asList(null, null), back.getListeners());
        assertEquals(Arrays.asList(null, null), back.getFlows().get(0).getSelectors());
        // The whole template structure, null entries included, comes back equal to the input.
        assertEquals(templates, back.getResponseTemplates());
    }

    /**
     * Each pair of generated converters must map every constant to the constant of the same name
     * on the other side, map it back to the identical instance, and return null for null. Cors
     * methods are strings on the CRD side, so they are checked separately through the map
     * overloads.
     */
    @Test
    void enumsConvertByNameBothWays() {
        byName(ApiType.values(), mapper::apiTypeToApiType, mapper::apiTypeToApiType1);
        byName(LoadBalancer.TypeEnum.values(), mapper::typeEnumToTypeEnum, mapper::typeEnumToTypeEnum2);
        byName(Sampling.TypeEnum.values(), mapper::typeEnumToTypeEnum1, mapper::typeEnumToTypeEnum3);
        byName(FlowMode.values(), mapper::flowModeToFlowMode, mapper::flowModeToFlowMode1);
        byName(Visibility.values(), mapper::visibilityToVisibility, mapper::visibilityToVisibility1);
        byName(Visibility.values(), mapper::visibilityToVisibility2, mapper::visibilityToVisibility3);
        byName(LifecycleState.values(), mapper::lifecycleStateToStateEnum, mapper::stateEnumToLifecycleState);
        byName(MembershipMemberType.values(), mapper::membershipMemberTypeToMembershipMemberType, mapper::membershipMemberTypeToMembershipMemberType1);
        byName(MetadataFormat.values(), mapper::metadataFormatToMetadataFormat, mapper::metadataFormatToMetadataFormat1);
        byName(ApiLifecycleState.values(), mapper::apiLifecycleStateToApiLifecycleState, mapper::apiLifecycleStateToApiLifecycleState1);
        byName(ListenerType.values(), mapper::listenerTypeToListenerType, mapper::listenerTypeToListenerType1);
        byName(Qos.values(), mapper::qosToQos, mapper::qosToQos1);
        byName(BaseSelector.TypeEnum.values(), mapper::typeEnumToTypeEnum4, mapper::typeEnumToTypeEnum5);
        byName(Operator.values(), mapper::operatorToOperator, mapper::operatorToOperator1);
        byName(HttpMethod.values(), mapper::httpMethodToHttpMethod, mapper::httpMethodToHttpMethod1);
        byName(ChannelSelector.OperationsEnum.values(), mapper::operationsEnumToOperationsEnum, mapper::operationsEnumToOperationsEnum1);
        // The reverse PlanSecurityType converter is one of the overloaded map methods, called
        // through a lambda.
        byName(PlanSecurityType.values(), mapper::planSecurityTypeToPlanSecurityType, t -> mapper.map(t));
        byName(PlanStatus.values(), mapper::planStatusToPlanStatus, mapper::planStatusToPlanStatus1);
        byName(PlanType.values(), mapper::planTypeToPlanType, mapper::planTypeToPlanType1);
        byName(PlanValidation.values(), mapper::planValidationToPlanValidation, mapper::planValidationToPlanValidation1);
        byName(PlanMode.values(), mapper::planModeToPlanMode, mapper::planModeToPlanMode1);
        byName(PageType.values(), mapper::pageTypeToType, mapper::typeToPageType);

        for (Cors.AllowMethodsEnum method : Cors.AllowMethodsEnum.values()) {
            // assertSame requires the round trip through a String to return the identical
            // constant.
            assertSame(method, mapper.map(mapper.map(method)));
        }
        // The String overload rejects OTHER with IllegalArgumentException, unlike HttpMethod,
        // which has an OTHER constant that fullSpec uses.
        assertThrows(IllegalArgumentException.class, () -> mapper.map("OTHER"));
    }

    /**
     * Builds a state from the full spec and four ids. The spec fields must reach the state
     * unchanged, the ids must land in id, crossId, organizationId and environmentId in that order,
     * and errors stay null. The plans list is a new list holding the same plan instances, so the
     * copy is shallow.
     */
    @Test
    void specWithIdsBecomesState() {
        ApiV4Spec spec = fullSpec();

        ApiV4State state = mapper.apiV4SpecToApiV4State(spec, "id", "cross", "org", "env");

        // ApiV4State and ApiV4Spec are different classes, so equals cannot compare them; both go
        // through Jackson maps, and specPart drops the keys only the state has.
        assertEquals(json(spec), specPart(state));
        assertEquals(List.of("id", "cross", "org", "env"), ids(state));
        assertNull(state.getErrors());
        assertNotSame(spec.getPlans(), state.getPlans());
        assertSame(spec.getPlans().get(0), state.getPlans().get(0));
    }

    /**
     * A null spec with all four ids null yields null, but any single id is enough to get a state.
     * The loop sets exactly one id per pass; for i = 2 the ids are null, null, x, null and the
     * result is a state holding only organizationId x.
     */
    @Test
    void stateIsNullOnlyWhenEveryInputIsNull() {
        assertNull(mapper.apiV4SpecToApiV4State(null, null, null, null, null));
        assertNull(mapper.apiV4SpecAndStatusToApiV4State(null, null));
        for (int i = 0; i < 4; i++) {
            String[] ids = new String[4];
            ids[i] = "x";
            assertEquals(idsOnly(ids), mapper.apiV4SpecToApiV4State(null, ids[0], ids[1], ids[2], ids[3]));
        }
    }

    /**
     * With both inputs present, the ids come from the status and its errors are converted into the
     * automation Errors type, with severe and warning messages kept apart.
     */
    @Test
    void specAndStatusBecomeState() {
        ApiV4Spec spec = fullSpec();
        // The status helper fixes the ids to id, cross, org and env, which ids(state) must return
        // in that order.
        ApiCRDStatus status = status(new ApiCRDStatus.Errors(List.of("severe"), List.of("warning")));

        ApiV4State state = mapper.apiV4SpecAndStatusToApiV4State(spec, status);

        assertEquals(json(spec), specPart(state));
        assertEquals(List.of("id", "cross", "org", "env"), ids(state));
        Errors errors = with(new Errors(), e -> { e.setSevere(List.of("severe")); e.setWarning(List.of("warning")); });
        assertEquals(errors, state.getErrors());
    }

    /**
     * A spec without a status gives a state with the spec fields but null ids, and a status
     * without a spec gives a state with only the ids, since status(null) carries no errors.
     * toErrors keeps a null side null instead of turning it into an empty list.
     */
    @Test
    void specOrStatusAloneGivesPartialState() {
        ApiV4State withoutStatus = mapper.apiV4SpecAndStatusToApiV4State(fullSpec(), null);
        assertEquals(Arrays.asList(null, null, null, null), ids(withoutStatus));
        assertEquals("api", withoutStatus.getHrid());

        assertEquals(idsOnly("id", "cross", "org", "env"), mapper.apiV4SpecAndStatusToApiV4State(null, status(null)));

        assertEquals(with(new Errors(), e -> e.setWarning(List.of("w"))), mapper.toErrors(new ApiCRDStatus.Errors(null, List.of("w"))));
        assertEquals(with(new Errors(), e -> e.setSevere(List.of("s"))), mapper.toErrors(new ApiCRDStatus.Errors(List.of("s"), null)));
    }

    /**
     * Checks one pair of enum converters. The first loop maps each source constant forward,
     * compares names and requires back to return the identical source constant. The second loop
     * walks every constant of the target enum, found through the class of the first converted
     * value, so a target constant without a same-named source constant fails here. Both converters
     * must return null for null. values must not be empty, since values[0] is used to find the
     * target type.
     */
    private static <A extends Enum<A>, B extends Enum<B>> void byName(A[] values, Function<A, B> to, Function<B, A> back) {
        for (A value : values) {
            B converted = to.apply(value);
            assertEquals(value.name(), converted.name());
            assertSame(value, back.apply(converted));
        }
        // getDeclaringClass rather than getClass yields the enum type even for constants that have
        // their own bodies.
        for (B value : to.apply(values[0]).getDeclaringClass().getEnumConstants()) {
            assertEquals(value.name(), back.apply(value).name());
        }
        assertNull(to.apply(null));
        assertNull(back.apply(null));
    }

    /**
     * Builds a status with the fixed ids id, cross, org and env and the given errors, which may be
     * null.
     */
    private static ApiCRDStatus status(ApiCRDStatus.Errors errors) {
        return ApiCRDStatus.builder().id("id").crossId("cross").organizationId("org").environmentId("env").errors(errors).build();
    }

    /**
     * Expects exactly four ids in the order id, crossId, organizationId, environmentId; fewer
     * throws ArrayIndexOutOfBoundsException. Everything else in the state stays unset.
     */
    private static ApiV4State idsOnly(String... ids) {
        return with(new ApiV4State(), s -> {
            s.setId(ids[0]);
            s.setCrossId(ids[1]);
            s.setOrganizationId(ids[2]);
            s.setEnvironmentId(ids[3]);
        });
    }

    /**
     * Arrays.asList is used because some ids are null and List.of would reject them.
     */
    private static List<String> ids(ApiV4State state) {
        return Arrays.asList(state.getId(), state.getCrossId(), state.getOrganizationId(), state.getEnvironmentId());
    }

    /**
     * Converts any bean into nested maps and lists through Jackson, so objects of different
     * classes with the same JSON shape compare equal.
     */
    private static Map<?, ?> json(Object value) {
        return new ObjectMapper().convertValue(value, Map.class);
    }

    /**
     * keySet is a live view, so removeAll deletes the state-only entries from the map itself,
     * leaving what should match the spec's map.
     */
    private static Map<?, ?> specPart(ApiV4State state) {
        Map<?, ?> map = json(state);
        map.keySet().removeAll(Set.of("id", "crossId", "organizationId", "environmentId", "errors"));
        return map;
    }

    /**
     * Runs the setters in init on value and returns the same object, so nested beans can be built
     * inside one expression.
     */
    private static <T> T with(T value, Consumer<T> init) {
        init.accept(value);
        return value;
    }

    /**
     * LinkedHashSet keeps insertion order, which the order assertions depend on.
     */
    private static Set<String> set(String... values) {
        return new LinkedHashSet<>(List.of(values));
    }

    /**
     * Only name and order are set, the two fields the sorting test reads.
     */
    private static PlanCRD planCrd(String name, int order) {
        PlanCRD plan = new PlanCRD();
        plan.setName(name);
        plan.setOrder(order);
        return plan;
    }

    /**
     * Only the key is set, so two calls give entries with identical content.
     */
    private static io.elbetix.rest.api.management.v2.rest.model.Metadata crdMetadata() {
        io.elbetix.rest.api.management.v2.rest.model.Metadata metadata = new io.elbetix.rest.api.management.v2.rest.model.Metadata();
        metadata.setKey("k");
        return metadata;
    }

    /**
     * Sets the fields common to every listener kind and returns the subclass type, so callers can
     * still set subclass-only fields such as paths, hosts or host.
     */
    private static <L extends Listener> L listener(L listener, ListenerType type, Entrypoint entrypoint) {
        listener.setType(type);
        listener.setEntrypoints(List.of(entrypoint));
        listener.setServers(List.of("server"));
        return listener;
    }

    /**
     * Every value is derived from the name, so each flow phase gets distinct steps, and a phase
     * mapped into the wrong slot breaks the round trip.
     */
    private static StepV4 step(String name) {
        return with(new StepV4(), s -> {
            s.setName(name);
            s.setDescription("d-" + name);
            s.setEnabled(false);
            s.setPolicy("p-" + name);
            s.setConfiguration(Map.of("c", name));
            s.setCondition("{#c}");
            s.setMessageCondition("{#m}");
        });
    }

    /**
     * The configuration carries the type, so services in different slots stay distinguishable.
     */
    private static ServiceV4 service(String type) {
        return with(new ServiceV4(), s -> {
            s.setOverrideConfiguration(true);
            s.setConfiguration(Map.of("c", type));
            s.setEnabled(false);
            s.setType(type);
        });
    }

    /**
     * Uses a constant other than the first for status, type, validation and mode, so the round
     * trip shows each of them was carried over.
     */
    private static PlanV4 plan(String name, PlanSecurityType security, FlowV4 flow) {
        return with(new PlanV4(), p -> {
            p.setHrid("h-" + name);
            p.setName(name);
            p.setDescription("d");
            p.setSecurity(with(new PlanSecurity(), s -> { s.setType(security); s.setConfiguration(Map.of("s", 1)); }));
            p.setCharacteristics(List.of("ch"));
            p.setExcludedGroups(List.of("eg"));
            p.setGeneralConditionsHrid("gc");
            p.setSelectionRule("{#r}");
            p.setStatus(PlanStatus.DEPRECATED);
            p.setTags(set("t"));
            p.setType(PlanType.CATALOG);
            p.setValidation(PlanValidation.MANUAL);
            p.setFlows(List.of(flow));
            p.setMode(PlanMode.PUSH);
        });
    }

    /**
     * published is true while homepage is false, so the two flags must be mapped separately.
     */
    private static PageV4 page(String name, PageType type) {
        return with(new PageV4(), p -> {
            p.setHrid("h-" + name);
            p.setCrossId("x-" + name);
            p.setName(name);
            p.setType(type);
            p.setPublished(true);
            p.setVisibility(Visibility.PRIVATE);
            p.setParentHrid("parent");
            p.setSource(with(new PageSource(), s -> { s.setType("http-fetcher"); s.setConfiguration(Map.of("url", "u")); }));
            p.setConfiguration(Map.of("k", "v"));
            p.setContent("# " + name);
            p.setHomepage(false);
        });
    }

    /**
     * Builds a spec with every field set, using one of each listener and selector kind, two plans
     * and two pages. The single entrypoint is shared by all four listeners, and the main flow
     * appears both at API level and in the second plan, so the same object is mapped more than
     * once.
     */
    private static ApiV4Spec fullSpec() {
        Entrypoint entrypoint = with(new Entrypoint(), e -> {
            e.setType("sse");
            e.setQos(Qos.AT_LEAST_ONCE);
            e.setDlq(with(new Dlq(), d -> d.setEndpoint("dlq")));
            e.setConfiguration(Map.of("e", 1));
        });
        HttpListener http = listener(new HttpListener(), ListenerType.HTTP, entrypoint);
        http.setPaths(List.of(with(new PathV4(), p -> { p.setHost("host"); p.setPath("/path"); p.setOverrideAccess(true); })));
        http.setCors(with(new Cors(), c -> {
            c.setAllowCredentials(true);
            c.setAllowHeaders(set("ah"));
            // The CRD side expects these as the strings GET and PUT.
            c.setAllowMethods(EnumSet.of(Cors.AllowMethodsEnum.GET, Cors.AllowMethodsEnum.PUT));
            c.setAllowOrigin(set("ao"));
            c.setEnabled(false);
            c.setExposeHeaders(set("eh"));
            c.setMaxAge(60);
            c.setRunPolicies(true);
        }));
        TcpListener tcp = listener(new TcpListener(), ListenerType.TCP, entrypoint);
        tcp.setHosts(List.of("tcp-host"));
        KafkaListener kafka = listener(new KafkaListener(), ListenerType.KAFKA, entrypoint);
        kafka.setHost("kafka-host");

        FlowV4 flow = with(new FlowV4(), f -> {
            f.setName("flow");
            f.setEnabled(true);
            f.setRequest(List.of(step("request")));
            f.setResponse(List.of(step("response")));
            f.setSubscribe(List.of(step("subscribe")));
            f.setPublish(List.of(step("publish")));
            f.setEntrypointConnect(List.of(step("connect")));
            f.setInteract(List.of(step("interact")));
            f.setTags(set("ft"));
            f.setSelectors(List.of(
                with(new HttpSelector(), s -> {
                    s.setType(BaseSelector.TypeEnum.HTTP);
                    s.setPath("/");
                    s.setPathOperator(Operator.STARTS_WITH);
                    s.setMethods(EnumSet.of(HttpMethod.POST, HttpMethod.OTHER));
                }),
                with(new ChannelSelector(), s -> {
                    s.setType(BaseSelector.TypeEnum.CHANNEL);
                    s.setOperations(EnumSet.of(ChannelSelector.OperationsEnum.SUBSCRIBE));
                    s.setChannel("channel");
                    s.setChannelOperator(Operator.EQUALS);
                    s.setEntrypoints(set("sse"));
                }),
                with(new ConditionSelector(), s -> {
                    s.setType(BaseSelector.TypeEnum.CONDITION);
                    s.setCondition("{#true}");
                }),
                with(new McpSelector(), s -> { s.setType(BaseSelector.TypeEnum.MCP); s.setMethods(set("tools/list")); })
            ));
        });
        // An empty request list, not null, so the round trip checks that empty lists stay empty.
        FlowV4 planFlow = with(new FlowV4(), f -> { f.setName("plan-flow"); f.setRequest(List.of()); });

        return with(new ApiV4Spec(), s -> {
            s.setHrid("api");
            s.setName("Api");
            s.setVersion("1.0");
            s.setType(ApiType.MESSAGE);
            s.setDescription("desc");
            s.setTags(set("t1", "t2"));
            // This listener order, HTTP, TCP, the KafkaListener and subscription, is the order
            // specBecomesCrdAndComesBack asserts.
            s.setListeners(List.of(http, tcp, kafka, listener(new SubscriptionListener(), ListenerType.SUBSCRIPTION, entrypoint)));
            s.setEndpointGroups(List.of(with(new EndpointGroupV4(), g -> {
                g.setName("group");
                g.setType("kafka");
                g.setLoadBalancer(with(new LoadBalancer(), b -> b.setType(LoadBalancer.TypeEnum.WEIGHTED_RANDOM)));
                g.setSharedConfiguration(Map.of("shared", 1));
                g.setEndpoints(List.of(with(new EndpointV4(), e -> {
                    e.setName("endpoint");
                    e.setType("kafka");
                    e.setWeight(3);
                    e.setInheritConfiguration(false);
                    e.setConfiguration(Map.of("conf", 2));
                    e.setSharedConfigurationOverride(Map.of("over", 3));
                    e.setServices(with(new EndpointServices(), v -> v.setHealthCheck(service("hc"))));
                    e.setSecondary(true);
                    e.setTenants(List.of("tenant"));
                })));
                g.setServices(with(new EndpointGroupServices(), v -> { v.setDiscovery(service("discovery")); v.setHealthCheck(service("group-hc")); }));
            })));
            s.setAnalytics(with(new Analytics(), a -> {
                a.setEnabled(true);
                a.setSampling(with(new Sampling(), v -> { v.setType(Sampling.TypeEnum.WINDOWED_COUNT); v.setValue("10"); }));
                a.setLogging(with(new LoggingV4(), l -> {
                    l.setCondition("{#c}");
                    l.setMessageCondition("{#m}");
                    l.setContent(with(new LoggingContentV4(), c -> {
                        c.setHeaders(true);
                        c.setMessageHeaders(false);
                        c.setPayload(true);
                        c.setMessagePayload(false);
                        c.setMessageMetadata(true);
                    }));
                    l.setPhase(with(new LoggingPhase(), p -> { p.setRequest(true); p.setResponse(false); }));
                    l.setMode(with(new LoggingModeV4(), m -> { m.setEndpoint(false); m.setEntrypoint(true); }));
                }));
                a.setTracing(with(new TracingV4(), t -> { t.setEnabled(true); t.setVerbose(false); }));
            }));
            s.setFailover(with(new FailoverV4(), f -> {
                f.setEnabled(true);
                f.setMaxRetries(2);
                f.setSlowCallDuration(200L);
                f.setOpenStateDuration(300L);
                f.setMaxFailures(4);
                f.setPerSubscription(false);
                f.setFailureCondition("{#f}");
                f.setForceNextEndpointOnFailure(true);
            }));
            s.setProperties(List.of(with(new Property(), p -> {
                p.setKey("key");
                p.setValue("value");
                p.setEncrypted(true);
                p.setDynamic(false);
                p.setEncryptable(true);
            })));
            s.setResources(List.of(with(new APIResource(), r -> {
                r.setName("cache");
                r.setType("cache");
                r.setConfiguration(Map.of("ttl", 5));
                r.setEnabled(true);
            })));
            s.setFlowExecution(with(new FlowExecution(), f -> { f.setMode(FlowMode.BEST_MATCH); f.setMatchRequired(true); }));
            s.setFlows(List.of(flow));
            s.setResponseTemplates(Map.of("DEFAULT", Map.of("application/json", with(new ResponseTemplate(), t -> {
                t.setStatus(502);
                t.setHeaders(Map.of("h", "v"));
                t.setBody("body");
                t.setPropagateErrorKeyToLogs(true);
            }))));
            s.setServices(with(new ApiServices(), v -> v.setDynamicProperty(service("dp"))));
            s.setGroups(List.of("g1", "g2"));
            s.setVisibility(Visibility.PRIVATE);
            s.setState(LifecycleState.STOPPING);
            s.setPrimaryOwner(with(new PrimaryOwner(), o -> {
                o.setId("po");
                o.setEmail("po@example.com");
                o.setDisplayName("Owner");
                o.setType(MembershipMemberType.GROUP);
            }));
            s.setLabels(set("l1", "l2"));
            // Metadata and members are sets with one element each, so their order never matters.
            s.setMetadata(Set.of(with(new Metadata(), m -> {
                m.setKey("mk");
                m.setName("mn");
                m.setFormat(MetadataFormat.DATE);
                m.setValue("mv");
                m.setDefaultValue("md");
            })));
            s.setLifecycleState(ApiLifecycleState.DEPRECATED);
            s.setCategories(List.of("c1", "c2"));
            s.setMembers(Set.of(with(new Member(), m -> { m.setSource("memory"); m.setSourceId("user"); m.setRole("OWNER"); })));
            s.setNotifyMembers(true);
            // The second plan reuses the top-level flow, while the first gets planFlow.
            s.setPlans(List.of(plan("first", PlanSecurityType.JWT, planFlow), plan("second", PlanSecurityType.MTLS, flow)));
            s.setPages(List.of(page("home", PageType.MARKDOWN), page("spec", PageType.SWAGGER)));
        });
    }
}
