package org.lorrerel.pollen.services.bean;

import org.lorrerel.pollen.persistence.entity.Comment;

/**
 * What a client sends to create (null id) or update a comment.
 */
public record CommentInputsBean(PollenEntityId<Comment> id, String text, String authorName) {
}
