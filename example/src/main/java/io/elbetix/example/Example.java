/*
 * Runs each module once on input it builds itself and prints each result to standard output. It
 * opens a LazyCloseable resource and closes it, then maps a PEM trust store and converts a
 * membership role both ways. Next it converts a small proxy API spec to a CRD spec and back, and
 * finally writes a portal spec as JSON. Each step stands on its own, and an exception from any
 * step ends the run.
 */
package io.elbetix.example;

import com.fasterxml.jackson.databind.ObjectMapper;
import io.elbetix.apim.common.lifecycle.LazyCloseable;
import io.elbetix.apim.common.mapper.TrustStoreMapperImpl;
import io.elbetix.apim.core.member.model.MembershipRole;
import io.elbetix.apim.infra.adapter.MembershipRoleAdapter;
import io.elbetix.apim.rest.api.automation.mapper.ApiMapperImpl;
import io.elbetix.apim.rest.api.automation.model.ApiType;
import io.elbetix.apim.rest.api.automation.model.ApiV4Spec;
import io.elbetix.apim.rest.api.automation.model.HttpListener;
import io.elbetix.apim.rest.api.automation.model.ListenerType;
import io.elbetix.apim.rest.api.automation.model.PathV4;
import io.elbetix.apim.rest.api.automation.model.PlanV4;
import io.elbetix.apim.rest.api.automation.model.PortalSpec;
import io.elbetix.definition.model.v4.ssl.pem.PEMTrustStore;
import io.elbetix.rest.api.management.v2.rest.model.ApiCRDSpec;
import io.elbetix.rest.api.model.permissions.RoleScope;
import io.elbetix.rest.api.service.MembershipService;
import java.util.List;

/** Uses one job of each module on input it builds itself and prints each result. */
public class Example {

    public static void main(String[] args) throws Exception {
        // The closer given here appends " (closed)" to the resource. Printing resource after
        // close() shows whether the closer ran on it.
        LazyCloseable<StringBuilder> lazy = new LazyCloseable<>(resource -> resource.append(" (closed)"));
        StringBuilder resource = lazy.getOrBuild(() -> new StringBuilder("resource"));
        lazy.close();
        System.out.println("LazyCloseable: " + resource + ", closed=" + lazy.isClosed());

        // Only the path is set on the PEM store, so the printed content shows what the mapper
        // gives for an unset field.
        var pem = new TrustStoreMapperImpl().map(PEMTrustStore.builder().path("/etc/ssl/ca.pem").build());
        System.out.println("PEM trust store: path=" + pem.getPath() + ", content=" + pem.getContent());

        // Maps the REST-side role to the core role and back, so the output compares scope and name
        // before and after.
        MembershipRole role = MembershipRoleAdapter.INSTANCE.map(new MembershipService.MembershipRole(RoleScope.API, "OWNER"));
        MembershipService.MembershipRole back = MembershipRoleAdapter.INSTANCE.map(role);
        System.out.println("Membership role: core " + role.getScope() + "/" + role.getName() + ", back " + back.getScope() + "/" + back.getName());

        HttpListener listener = new HttpListener();
        listener.setType(ListenerType.HTTP);
        PathV4 path = new PathV4();
        path.setPath("/echo");
        listener.setPaths(List.of(path));
        // No order is set on the plan, so the order printed below after conversion shows what the
        // mapper fills in.
        PlanV4 plan = new PlanV4();
        plan.setHrid("keyless");
        plan.setName("Keyless");
        ApiV4Spec spec = new ApiV4Spec();
        spec.setHrid("echo-api");
        spec.setName("Echo");
        spec.setType(ApiType.PROXY);
        spec.setListeners(List.of(listener));
        spec.setPlans(List.of(plan));
        ApiMapperImpl apiMapper = new ApiMapperImpl();
        ApiCRDSpec crd = apiMapper.apiV4SpecToApiCRDSpec(spec);
        System.out.println("API CRD spec: hrid=" + crd.getHrid() + ", type=" + crd.getType() + ", listeners=" + crd.getListeners()
            + ", plan=" + crd.getPlans().get(0).getName() + " (order " + crd.getPlans().get(0).getOrder() + ")");
        ApiV4Spec again = apiMapper.apiCRDSpecToApiV4Spec(crd);
        // The cast assumes the reverse mapping returns an HttpListener at index 0. Any other
        // listener type there would throw ClassCastException.
        HttpListener againListener = (HttpListener) again.getListeners().get(0);
        System.out.println("API v4 spec back: hrid=" + again.getHrid() + ", type=" + again.getType()
            + ", listener path=" + againListener.getPaths().get(0).getPath() + ", plan=" + again.getPlans().get(0).getName());

        PortalSpec portal = new PortalSpec().hrid("dev-portal").name("Developer portal").activeThemeHrid("default");
        // A plain default mapper is used, so unset properties are written according to the model's
        // own annotations.
        System.out.println("Portal spec JSON: " + new ObjectMapper().writeValueAsString(portal));
    }
}
