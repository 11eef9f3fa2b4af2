/*
 * Listener subtype adding one host string; its equality includes the inherited fields.
 */
package io.elbetix.rest.api.management.v2.rest.model;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class KafkaListener extends Listener {

    private String host;
}
