/*
 * Holds only a comment's text and author name, without the identifier, permission, avatar or date
 * that CommentDto carries.
 */
package org.lorrerel.pollen.rest.api.v2.model;

public class CommentInputsDto {

    private String text;

    private String authorName;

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
}
