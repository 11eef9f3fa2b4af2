/*
 * Definition-model trust store type with no fields, for which Lombok still supplies a builder.
 */
package io.elbetix.definition.model.v4.ssl.none;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class NoneTrustStore {
}
