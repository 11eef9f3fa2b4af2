/*
 * Lombok bean whose only field picks one of four balancing strategies.
 */
package io.elbetix.rest.api.management.v2.rest.model;

import lombok.Data;

@Data
public class LoadBalancer {

    public enum TypeEnum {
        RANDOM, ROUND_ROBIN, WEIGHTED_RANDOM, WEIGHTED_ROUND_ROBIN
    }

    private TypeEnum type;
}
