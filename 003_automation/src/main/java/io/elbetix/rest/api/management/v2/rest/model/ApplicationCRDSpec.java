/*
 * Lombok bean describing an application through its identity strings, groups, owner, settings,
 * metadata and members. Status is a free string, and notifyMembers is a primitive that defaults to
 * false.
 */
package io.elbetix.rest.api.management.v2.rest.model;

import io.elbetix.rest.api.model.PrimaryOwnerEntity;
import java.util.List;
import java.util.Set;
import lombok.Data;

@Data
public class ApplicationCRDSpec {
    private String hrid;
    private String name;
    private String description;
    private String domain;
    private Set<String> groups;
    private String status;
    private String pictureUrl;
    private boolean notifyMembers;
    private String background;
    private PrimaryOwnerEntity primaryOwner;
    private ApplicationCRDSettings settings;
    private List<ApplicationCRDMetadata> metadata;
    private List<ApplicationCRDMember> members;
}
