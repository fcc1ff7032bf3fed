package org.lorrerel.pollen.services.bean;

import java.util.Date;

import org.lorrerel.pollen.persistence.entity.Comment;

/**
 * A comment. permission is the author's token, given only to the author or the poll creator.
 * authorAvatar and postDate are filled by the service on output and ignored on input.
 */
public class CommentBean {

    private PollenEntityId<Comment> id;

    private String permission;

    private String authorName;

    private String authorAvatar;

    private String text;

    private Date postDate;

    public PollenEntityId<Comment> getId() {
        return id;
    }

    public void setId(PollenEntityId<Comment> id) {
        this.id = id;
    }

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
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

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Date getPostDate() {
        return postDate;
    }

    public void setPostDate(Date postDate) {
        this.postDate = postDate;
    }
}
