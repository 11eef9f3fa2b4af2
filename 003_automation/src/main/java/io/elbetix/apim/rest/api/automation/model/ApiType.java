/*
 * Lists the kinds of API; Jackson binds each one by its constant name.
 */
package io.elbetix.apim.rest.api.automation.model;

public enum ApiType {
  A2A_PROXY, LLM_PROXY, MCP_PROXY, MESSAGE, PROXY, NATIVE
}
