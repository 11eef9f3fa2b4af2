/*
 * Definition-model PEM trust store holding a path and content, built through Lombok's builder.
 */
package io.elbetix.definition.model.v4.ssl.pem;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class PEMTrustStore {
    private String path;
    private String content;
}
