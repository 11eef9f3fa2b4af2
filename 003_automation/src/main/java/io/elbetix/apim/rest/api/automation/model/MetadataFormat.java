/*
 * Six formats a metadata value may be tagged with, bound by constant name.
 */
package io.elbetix.apim.rest.api.automation.model;

public enum MetadataFormat {
  STRING, NUMERIC, BOOLEAN, DATE, MAIL, URL
}
