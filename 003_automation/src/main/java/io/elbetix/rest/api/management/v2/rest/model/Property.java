/*
 * Lombok @Data bean for a key/value property with three nullable Boolean flags.
 */
package io.elbetix.rest.api.management.v2.rest.model;

import lombok.Data;

@Data
public class Property {

    private String key;
    private String value;
    private Boolean encrypted;
    private Boolean dynamic;
    private Boolean encryptable;
}
