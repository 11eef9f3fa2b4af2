/*
 * Holds the input values for creating an API product, with Lombok-generated accessors, equality,
 * constructors and builder.
 */
package io.elbetix.apim.core.api_product.model;

import java.util.List;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class CreateApiProduct {

    private String name;
    private String description;
    private String version;
    /**
     * A List keeps order and allows duplicate ids, unlike the tags Set.
     */
    private List<String> apiIds;
    private Set<String> tags;
}
