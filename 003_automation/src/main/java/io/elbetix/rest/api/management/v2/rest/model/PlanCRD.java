/*
 * Lombok @Data bean describing one plan in CRD form, with its security, status, type, validation,
 * mode, flows and tags.
 */
package io.elbetix.rest.api.management.v2.rest.model;

import java.util.List;

import lombok.Data;

@Data
public class PlanCRD {

    private String hrid;
    private String name;
    private String description;
    private PlanSecurity security;
    private List<String> characteristics;
    private List<String> excludedGroups;
    private String generalConditionsHrid;
    private String selectionRule;
    private PlanStatus status;
    private List<String> tags;
    private PlanType type;
    private PlanValidation validation;
    private List<FlowV4> flows;
    private PlanMode mode;
    /**
     * Primitive int, so an unset order is 0, never null.
     */
    private int order;
}
