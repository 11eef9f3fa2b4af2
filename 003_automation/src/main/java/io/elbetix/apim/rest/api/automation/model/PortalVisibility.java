/*
 * Two constants, PUBLIC and PRIVATE, read and written by their names.
 */
package io.elbetix.apim.rest.api.automation.model;

public enum PortalVisibility {
  PUBLIC, PRIVATE
}
