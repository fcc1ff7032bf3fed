/*
 * Reads the choices of one question, or of every question of a poll, on the context's session.
 */
package org.lorrerel.pollen.persistence.entity;

import java.util.List;

import org.hibernate.Session;
import org.lorrerel.pollen.persistence.AbstractPollenDao;

public class ChoiceDao extends AbstractPollenDao<Choice> {

    public ChoiceDao(Session session) {
        super(session, Choice.class);
    }

    /**
     * Sorted only by choiceOrder, so two choices with the same order value have no fixed relative
     * order.
     */
    public List<Choice> findByQuestion(Question question) {
        return getSession().createSelectionQuery(
                        "from Choice c where c.question = :question order by c.choiceOrder", Choice.class)
                .setParameter("question", question)
                .getResultList();
    }

    /**
     * Sorts by the question's order first, so the choices come grouped question by question and in
     * choice order within each.
     */
    public List<Choice> findByPoll(Poll poll) {
        return getSession().createSelectionQuery(
                        "from Choice c where c.question.poll = :poll order by c.question.questionOrder, c.choiceOrder", Choice.class)
                .setParameter("poll", poll)
                .getResultList();
    }
}
