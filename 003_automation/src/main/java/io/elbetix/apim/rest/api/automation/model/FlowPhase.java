/*
 * Six flow phases, bound in JSON by their constant names.
 */
package io.elbetix.apim.rest.api.automation.model;

public enum FlowPhase {
  REQUEST, RESPONSE, SUBSCRIBE, PUBLISH, ENTRYPOINT_CONNECT, INTERACT
}
