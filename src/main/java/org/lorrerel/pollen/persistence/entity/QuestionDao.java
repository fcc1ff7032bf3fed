/*
 * Lists a poll's questions in their set order, in addition to the inherited operations.
 */
package org.lorrerel.pollen.persistence.entity;

import java.util.List;

import org.hibernate.Session;
import org.lorrerel.pollen.persistence.AbstractPollenDao;

public class QuestionDao extends AbstractPollenDao<Question> {

    public QuestionDao(Session session) {
        super(session, Question.class);
    }

    /**
     * Sorted by questionOrder only, with no second key; gives an empty list when the poll has no
     * questions.
     */
    public List<Question> findByPoll(Poll poll) {
        return getSession().createSelectionQuery(
                        "from Question q where q.poll = :poll order by q.questionOrder", Question.class)
                .setParameter("poll", poll)
                .getResultList();
    }
}
