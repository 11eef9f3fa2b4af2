/*
 * Six API kinds a spec can declare, from A2A_PROXY to NATIVE.
 */
package io.elbetix.rest.api.management.v2.rest.model;

public enum ApiType {
    A2A_PROXY, LLM_PROXY, MCP_PROXY, MESSAGE, PROXY, NATIVE
}
