/*
 * Read-only application record built only through its Lombok builder, with getters and no setters.
 * Fields left out of the builder stay null, except disableMembershipNotifications, a primitive
 * that defaults to false.
 */
package io.elbetix.rest.api.model;

import io.elbetix.rest.api.model.application.ApplicationSettings;
import java.util.Set;
import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class ApplicationEntity {
    private String picture;
    private String hrid;
    private String name;
    private String description;
    private String domain;
    private Set<String> groups;
    private String background;
    private ApplicationSettings settings;
    private String status;
    private boolean disableMembershipNotifications;
}
