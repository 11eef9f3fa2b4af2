/*
 * Lombok bean holding an entrypoint's type, qos, dlq target and untyped configuration.
 */
package io.elbetix.rest.api.management.v2.rest.model;

import lombok.Data;

@Data
public class Entrypoint {

    private String type;
    private Qos qos;
    private Dlq dlq;
    private Object configuration;
}
