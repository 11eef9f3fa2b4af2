/*
 * Kinds of document a scoring asset can be.
 */
package io.elbetix.apim.core.scoring.model;

public enum ScoringAssetType {
    SWAGGER, ASYNCAPI
}
