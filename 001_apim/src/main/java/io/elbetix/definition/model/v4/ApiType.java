package io.elbetix.definition.model.v4;

public enum ApiType {
}
