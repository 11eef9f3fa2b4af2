/*
 * Checks how the automation model classes read and write JSON through Jackson. It covers property
 * order on output, which keys are still written when the mapper drops nulls, how collections start
 * out after reading or building, what equals and hashCode count, and round trips that must give
 * back the exact input string. Each test builds its own input and, where it needs different
 * inclusion, its own mapper. Expected strings are compared character for character, so key order
 * and spacing matter.
 */
package io.elbetix.apim.rest.api.automation.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.ObjectMapper;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;

class AutomationModelJsonTest {

    /**
     * Uses Jackson's default inclusion, so null properties are written out, as the expected output
     * in the first test shows with endingAt and startingAt.
     */
    private final ObjectMapper mapper = new ObjectMapper();

    @Test
    void state_reads_server_fields_through_creator_and_writes_them_in_property_order() throws Exception {
        // The input keys come in a different order from the expected output, and errors lists
        // warning before severe. The output comparison therefore checks the order the class
        // writes, not the order it read.
        String json = """
            {"id":"s1","apiHrid":"api","errors":{"warning":["w"],"severe":["s"]},"planHrid":"plan",
             "applicationHrid":"app","hrid":"sub-1","metadata":{"k":"v"},"environmentId":"env","organizationId":"org"}""";

        SubscriptionState state = mapper.readValue(json, SubscriptionState.class);

        assertEquals(
            "{\"hrid\":\"sub-1\",\"applicationHrid\":\"app\",\"planHrid\":\"plan\",\"endingAt\":null,\"metadata\":{\"k\":\"v\"}," +
            "\"apiKeys\":[],\"consumerConfiguration\":null,\"id\":\"s1\",\"environmentId\":\"env\",\"organizationId\":\"org\"," +
            "\"errors\":{\"severe\":[\"s\"],\"warning\":[\"w\"]},\"apiHrid\":\"api\",\"startingAt\":null}",
            mapper.writeValueAsString(state)
        );
    }

    @Test
    void required_properties_are_always_written_and_optional_ones_follow_the_mapper_inclusion() throws Exception {
        // Under NON_NULL, any key expected here as null is written anyway, while other unset
        // properties are left out. An empty collection, such as navigation or apiKeys, still
        // appears as [].
        ObjectMapper nonNull = new ObjectMapper().setSerializationInclusion(JsonInclude.Include.NON_NULL);
        // A LinkedHashMap keeps the listed order, so the classes are checked and fail in that
        // order. The keys are model instances, so lookups go through their own equals and
        // hashCode.
        Map<Object, String> expected = new LinkedHashMap<>();
        expected.put(new PortalSpec(), "{\"hrid\":null,\"name\":null,\"navigation\":[]}");
        expected.put(new PortalThemeSpec(), "{\"hrid\":null,\"name\":null,\"definition\":null}");
        expected.put(new PortalNextThemeDefinition(), "{}");
        expected.put(new PortalNextThemeColor(), "{}");
        expected.put(new PortalNavigationStructure(), "{\"topNavbar\":[]}");
        expected.put(new PortalListingApiEntry(), "{\"apiHrid\":null,\"location\":null}");
        expected.put(new PortalListingSpec(), "{\"hrid\":null,\"apis\":[]}");
        expected.put(new PortalListingState(), "{\"hrid\":null,\"apis\":[]}");
        expected.put(new PortalListingStatus(), "{}");
        expected.put(new SharedPolicyGroupSpec(), "{\"hrid\":null,\"apiType\":null,\"name\":null,\"phase\":null,\"steps\":[]}");
        expected.put(new StepV4(), "{\"enabled\":true,\"policy\":null}");
        expected.put(new ServiceV4(), "{\"overrideConfiguration\":false,\"configuration\":null,\"enabled\":true,\"type\":null}");
        expected.put(new TracingV4(), "{}");
        // SubscriptionSpec and SubscriptionState are expected to write the same keys when fresh,
        // so both share one expected string.
        String subscription = "{\"hrid\":null,\"applicationHrid\":null,\"planHrid\":null,\"metadata\":{},\"apiKeys\":[]}";
        expected.put(new SubscriptionSpec(), subscription);
        expected.put(new SubscriptionState(), subscription);

        for (Map.Entry<Object, String> entry : expected.entrySet()) {
            // The class's simple name becomes the failure message, showing which model broke.
            assertEquals(entry.getValue(), nonNull.writeValueAsString(entry.getKey()), entry.getKey().getClass().getSimpleName());
        }
    }

    @Test
    void collections_keep_their_empty_default_when_omitted_but_not_after_an_explicit_null() throws Exception {
        // Omitting apis leaves its empty default list in place, and the absent id stays null.
        PortalListingState listing = mapper.readValue("{\"portalHrid\":\"portal\"}", PortalListingState.class);
        assertEquals(List.of(), listing.getApis());
        assertEquals("portal", listing.getPortalHrid());
        assertNull(listing.getId());

        // An explicit "steps":null replaces the default list with null, unlike an omitted key.
        SharedPolicyGroupSpec group = mapper.readValue("{\"apiType\":\"PROXY\",\"steps\":null}", SharedPolicyGroupSpec.class);
        assertEquals(ApiType.PROXY, group.getApiType());
        assertNull(group.getSteps());
        StepV4 step = new StepV4().policy("rate-limit");
        // Adding a step after steps was set to null must give a one-item list, so addStepsItem has
        // to make a new list rather than fail.
        assertEquals(List.of(step), group.addStepsItem(step).getSteps());

        // After metadata is cleared to null, the put calls must build a map that keeps insertion
        // order, so "b" is written before "a".
        SubscriptionSpec spec = new SubscriptionSpec().metadata(null).putMetadataItem("b", "1").putMetadataItem("a", "2");
        assertEquals("{\"b\":\"1\",\"a\":\"2\"}", mapper.writeValueAsString(spec.getMetadata()));
    }

    @Test
    void equality_counts_server_fields_and_tells_null_from_empty() throws Exception {
        // The %s template gives two states that differ only in their one severe error.
        String json = "{\"hrid\":\"sub-1\",\"errors\":{\"severe\":[\"%s\"]}}";
        SubscriptionState state = mapper.readValue(json.formatted("bad"), SubscriptionState.class);
        SubscriptionState same = mapper.readValue(json.formatted("bad"), SubscriptionState.class);
        assertEquals(state, same);
        assertEquals(state.hashCode(), same.hashCode());
        // Changing "bad" to "worse" must break equality, so the errors field takes part in equals.
        assertNotEquals(state, mapper.readValue(json.formatted("worse"), SubscriptionState.class));

        String withKey = "{\"apiKeys\":[{\"key\":\"k1\"}]}";
        SubscriptionSpec spec = mapper.readValue(withKey, SubscriptionSpec.class);
        assertEquals(spec, mapper.readValue(withKey, SubscriptionSpec.class));
        assertEquals(spec.hashCode(), mapper.readValue(withKey, SubscriptionSpec.class).hashCode());
        // An empty ApiKeySpec must not equal one read with key k1. Parsing "{}" must equal a
        // freshly built one.
        assertNotEquals(new SubscriptionSpec().addApiKeysItem(new ApiKeySpec()), spec);
        assertEquals(new SubscriptionSpec().addApiKeysItem(new ApiKeySpec()), mapper.readValue("{\"apiKeys\":[{}]}", SubscriptionSpec.class));
        // The default empty topNavbar and an explicit null must count as different.
        assertNotEquals(new PortalNavigationStructure(), new PortalNavigationStructure().topNavbar(null));
        assertNotEquals(new TracingV4(), new TracingV4().enabled(false));
    }

    @Test
    void shared_policy_group_phase_is_read_and_written_back() throws Exception {
        String json = "{\"hrid\":\"spg\",\"apiType\":\"MESSAGE\",\"name\":\"group\",\"phase\":\"ENTRYPOINT_CONNECT\",\"steps\":[]}";
        SharedPolicyGroupSpec group = mapper.readValue(json, SharedPolicyGroupSpec.class);

        assertEquals(FlowPhase.ENTRYPOINT_CONNECT, group.getPhase());
        // copy() gives a separate NON_NULL mapper, leaving the shared mapper's inclusion untouched
        // for the other tests.
        assertEquals(json, mapper.copy().setSerializationInclusion(JsonInclude.Include.NON_NULL).writeValueAsString(group));
    }

    @Test
    void portal_navigation_path_keeps_the_properties_it_is_given() throws Exception {
        // The navigation item carries an additionalProperties object that must come back unchanged
        // in the round trip.
        String json = "{\"hrid\":\"portal\",\"name\":\"Portal\",\"navigation\":[{\"path\":\"/apis\",\"order\":1,\"additionalProperties\":{\"children\":[]}}]}";
        PortalSpec spec = mapper.readValue(json, PortalSpec.class);

        assertEquals(json, mapper.copy().setSerializationInclusion(JsonInclude.Include.NON_NULL).writeValueAsString(spec));
    }
}
