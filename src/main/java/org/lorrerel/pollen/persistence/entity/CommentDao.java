package org.lorrerel.pollen.persistence.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.hibernate.Session;
import org.lorrerel.pollen.persistence.AbstractPollenDao;
import org.nuiton.util.pagination.PaginationParameter;
import org.nuiton.util.pagination.PaginationResult;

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

    /** Properties a page of comments may be ordered by; by post date otherwise. */
    protected static final Set<String> ORDERS = Set.of("authorName", "text", "topiaCreateDate");

    /** A page of the comments on the question, or on the poll itself when question is null. */
    public PaginationResult<Comment> findComments(Poll poll, Question question, PaginationParameter page) {
        Map<String, Object> parameters = new HashMap<>(Map.of("poll", poll));
        if (question != null) {
            parameters.put("question", question);
        }
        return findPage("c", "from Comment c where c.poll = :poll and c.question " + (question == null ? "is null" : "= :question"),
                parameters, ORDERS, "c.topiaCreateDate", page);
    }
}
