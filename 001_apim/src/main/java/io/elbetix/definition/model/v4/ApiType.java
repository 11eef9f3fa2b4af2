/*
 * Kinds of API definition.
 */
package io.elbetix.definition.model.v4;

public enum ApiType {
    A2A_PROXY, LLM_PROXY, MCP_PROXY, MESSAGE, PROXY, NATIVE
}
