/*
 * Listener subclass adding a host list; callSuper makes equals and hashCode include the inherited
 * Listener fields as well.
 */
package io.elbetix.rest.api.management.v2.rest.model;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class TcpListener extends Listener {

    private List<String> hosts;
}
