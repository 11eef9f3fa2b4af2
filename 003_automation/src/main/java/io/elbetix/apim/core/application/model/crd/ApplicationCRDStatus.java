/*
 * Holds only a nested Errors record with severe and warning message lists.
 */
package io.elbetix.apim.core.application.model.crd;

import java.util.List;

public class ApplicationCRDStatus {

    public record Errors(List<String> severe, List<String> warning) {}
}
