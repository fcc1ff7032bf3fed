package org.lorrerel.pollen.persistence.entity;

import org.hibernate.Session;
import org.lorrerel.pollen.persistence.AbstractPollenDao;

public class CommentDao extends AbstractPollenDao<Comment> {

    public CommentDao(Session session) {
        super(session, Comment.class);
    }

    /** Comments on the poll itself (not on one of its questions). */
    public long countByPoll(Poll poll) {
        return getSession().createSelectionQuery(
                        "select count(c) from Comment c where c.poll = :poll and c.question is null", Long.class)
                .setParameter("poll", poll)
                .getSingleResult();
    }

    public long countByQuestion(Question question) {
        return getSession().createSelectionQuery(
                        "select count(c) from Comment c where c.question = :question", Long.class)
                .setParameter("question", question)
                .getSingleResult();
    }
}
