/*
 * Two match operators; Jackson reads and writes each by its constant name.
 */
package io.elbetix.apim.rest.api.automation.model;

public enum Operator {
  EQUALS, STARTS_WITH
}
