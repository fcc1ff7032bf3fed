/*
 * Refers to a comment by its identifier together with a permission string, the two values
 * CommentDto also carries, without text or author.
 */
package org.lorrerel.pollen.rest.api.v2.model;

public class CommentRefDto {

    private String id;

    private String permission;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }
}
