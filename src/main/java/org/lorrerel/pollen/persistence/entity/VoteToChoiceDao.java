/*
 * Reads the VoteToChoice rows of a vote through the Hibernate session that AbstractPollenDao
 * holds, sorted by the order of the choice each row points to.
 */
package org.lorrerel.pollen.persistence.entity;

import java.util.List;

import org.hibernate.Session;
import org.lorrerel.pollen.persistence.AbstractPollenDao;

public class VoteToChoiceDao extends AbstractPollenDao<VoteToChoice> {

    public VoteToChoiceDao(Session session) {
        super(session, VoteToChoice.class);
    }

    /** The values of the vote, in choice order. */
    public List<VoteToChoice> findByVote(Vote vote) {
        // The list is empty when the vote has no rows.
        return getSession().createSelectionQuery("from VoteToChoice c where c.vote = :vote order by c.choice.choiceOrder", VoteToChoice.class)
                .setParameter("vote", vote)
                .getResultList();
    }
}
