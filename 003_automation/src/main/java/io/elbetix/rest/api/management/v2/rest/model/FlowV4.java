/*
 * Lombok bean for one flow. Its selectors list is typed by the base class, so it can hold any
 * selector subclass, alongside six step lists and tags.
 */
package io.elbetix.rest.api.management.v2.rest.model;

import java.util.List;
import java.util.Set;

import lombok.Data;

@Data
public class FlowV4 {

    private String name;
    private Boolean enabled;
    private List<BaseSelector> selectors;
    private List<StepV4> request;
    private List<StepV4> response;
    private List<StepV4> subscribe;
    private List<StepV4> publish;
    private List<StepV4> entrypointConnect;
    private List<StepV4> interact;
    private Set<String> tags;
}
