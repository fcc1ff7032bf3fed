package org.lorrerel.pollen.persistence.entity;

import org.hibernate.Session;
import org.lorrerel.pollen.persistence.AbstractPollenDao;

public class VoteDao extends AbstractPollenDao<Vote> {

    public VoteDao(Session session) {
        super(session, Vote.class);
    }

    public long countByQuestion(Question question) {
        return getSession().createSelectionQuery(
                        "select count(v) from Vote v where v.question = :question", Long.class)
                .setParameter("question", question)
                .getSingleResult();
    }
}
