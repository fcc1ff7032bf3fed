/*
 * Holds one comment as sent over the REST API: an identifier, the text, the author's name and
 * avatar, a permission string and the posting time. All fields are mutable and start null, and
 * PaginatedCommentsDto carries a list of them.
 */
package org.lorrerel.pollen.rest.api.v2.model;

import java.time.OffsetDateTime;

public class CommentDto {

    private String id;

    private String text;

    private String authorName;

    private String authorAvatar;

    private String permission;

    /**
     * Unlike the java.util.Date of CommentBean, the posting time keeps its UTC offset as an
     * OffsetDateTime.
     */
    private OffsetDateTime postDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getAuthorAvatar() {
        return authorAvatar;
    }

    public void setAuthorAvatar(String authorAvatar) {
        this.authorAvatar = authorAvatar;
    }

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public OffsetDateTime getPostDate() {
        return postDate;
    }

    public void setPostDate(OffsetDateTime postDate) {
        this.postDate = postDate;
    }
}
