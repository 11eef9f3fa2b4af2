/*
 * Holder class whose only member is the API state enum.
 */
package io.elbetix.rest.api.management.v2.rest.model;

public class GenericApi {

    public enum StateEnum {
        CLOSED, INITIALIZED, STARTED, STOPPED, STOPPING
    }
}
