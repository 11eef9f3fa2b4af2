/*
 * Two flow modes, which Jackson binds by their constant names.
 */
package io.elbetix.apim.rest.api.automation.model;

public enum FlowMode {
  BEST_MATCH, DEFAULT
}
