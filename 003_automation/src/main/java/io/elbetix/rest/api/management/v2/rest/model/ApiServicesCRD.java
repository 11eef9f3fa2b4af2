/*
 * Lombok bean holding the single dynamic property service setting.
 */
package io.elbetix.rest.api.management.v2.rest.model;

import lombok.Data;

@Data
public class ApiServicesCRD {

    private ServiceV4 dynamicProperty;
}
