/*
 * Lombok @Data bean pairing a sampling kind from its nested enum with a string value.
 */
package io.elbetix.rest.api.management.v2.rest.model;

import lombok.Data;

@Data
public class Sampling {

    private TypeEnum type;
    private String value;

    public enum TypeEnum {
        PROBABILITY, TEMPORAL, COUNT, WINDOWED_COUNT
    }
}
