/*
 * Base for the four selector subclasses, tagged by a four-value type enum.
 */
package io.elbetix.rest.api.management.v2.rest.model;

import lombok.Data;

@Data
public class BaseSelector {

    public enum TypeEnum {
        HTTP, CHANNEL, CONDITION, MCP
    }

    private TypeEnum type;
}
