package org.lorrerel.pollen.persistence.entity;

import org.hibernate.Session;
import org.lorrerel.pollen.persistence.AbstractPollenDao;

public class CommentDao extends AbstractPollenDao<Comment> {

    public CommentDao(Session session) {
        super(session, Comment.class);
    }
}
