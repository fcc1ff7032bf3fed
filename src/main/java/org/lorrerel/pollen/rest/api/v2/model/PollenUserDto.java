/*
 * Describes a user over the REST API by identifier, display name, avatar and default email
 * address, all strings that stay null until set. PollenUserIdDto carries the identifier alone.
 */
package org.lorrerel.pollen.rest.api.v2.model;

public class PollenUserDto {

    private String id;

    private String name;

    private String avatar;

    private String defaultEmailAddress;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getDefaultEmailAddress() {
        return defaultEmailAddress;
    }

    public void setDefaultEmailAddress(String defaultEmailAddress) {
        this.defaultEmailAddress = defaultEmailAddress;
    }
}
