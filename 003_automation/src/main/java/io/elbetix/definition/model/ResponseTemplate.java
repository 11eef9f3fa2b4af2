/*
 * Lombok builder value; the primitive statusCode and flag default to 0 and false when they are not
 * set.
 */
package io.elbetix.definition.model;

import java.util.Map;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class ResponseTemplate {

    private int statusCode;
    private Map<String, String> headers;
    private String body;
    private boolean propagateErrorKeyToLogs;
}
