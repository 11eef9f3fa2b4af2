/*
 * Offers four delivery choices as plain constants: NONE, AUTO, AT_MOST_ONCE, AT_LEAST_ONCE.
 */
package io.elbetix.apim.rest.api.automation.model;

public enum Qos {
  NONE, AUTO, AT_MOST_ONCE, AT_LEAST_ONCE
}
