/*
 * Selector that matches a path by operator and a set of HTTP methods; its equality includes the
 * inherited type.
 */
package io.elbetix.rest.api.management.v2.rest.model;

import java.util.Set;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class HttpSelector extends BaseSelector {

    private String path;
    private Operator pathOperator;
    private Set<HttpMethod> methods;
}
