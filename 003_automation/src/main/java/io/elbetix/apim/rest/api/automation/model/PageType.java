/*
 * Ten page kinds, folders and links among them, bound by constant name.
 */
package io.elbetix.apim.rest.api.automation.model;

public enum PageType {
  ASCIIDOC, ASYNCAPI, MARKDOWN, MARKDOWN_TEMPLATE, SWAGGER, FOLDER, LINK, ROOT, SYSTEM_FOLDER, TRANSLATION
}
