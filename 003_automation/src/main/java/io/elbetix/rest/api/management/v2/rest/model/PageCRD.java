/*
 * Lombok-built page definition that links to a parent through parentHrid and declares its own
 * nested type, visibility and source types.
 */
package io.elbetix.rest.api.management.v2.rest.model;

import java.util.Map;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class PageCRD {

    private String hrid;
    private String crossId;
    private String name;
    private Type type;
    private boolean published;
    private Visibility visibility;
    private String parentHrid;
    private PageSource source;
    private Map<String, String> configuration;
    private String content;
    private boolean homepage;
    /**
     * Primitive, so a page built without an order gets 0, just as unset published and homepage get
     * false.
     */
    private int order;

    public enum Type {
        ASCIIDOC, ASYNCAPI, MARKDOWN, MARKDOWN_TEMPLATE, SWAGGER, FOLDER, LINK, ROOT, SYSTEM_FOLDER, TRANSLATION
    }

    public enum Visibility {
        PUBLIC, PRIVATE
    }

    @Data
    @Builder
    public static class PageSource {

        private String type;
        /**
         * Untyped configuration, unlike the string map held on the page itself.
         */
        private Object configuration;
    }
}
