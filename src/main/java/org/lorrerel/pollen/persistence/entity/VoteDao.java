package org.lorrerel.pollen.persistence.entity;

import java.util.Date;
import java.util.List;
import java.util.Optional;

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

    /** The question's votes, oldest first; of one voter list when list is set; a page of them when max > 0. */
    public List<Vote> findByQuestion(Question question, VoterList list, int first, int max) {
        var query = getSession().createSelectionQuery("from Vote v where v.question = :question"
                        + " and (:list is null or v.voterList.topiaId = :list) order by v.topiaCreateDate, v.topiaId", Vote.class)
                .setParameter("question", question)
                .setParameter("list", list == null ? null : list.getTopiaId())
                .setFirstResult(first);
        return (max > 0 ? query.setMaxResults(max) : query).getResultList();
    }

    public long countByQuestion(Question question, VoterList list) {
        return getSession().createSelectionQuery("select count(v) from Vote v where v.question = :question"
                        + " and (:list is null or v.voterList.topiaId = :list)", Long.class)
                .setParameter("question", question)
                .setParameter("list", list == null ? null : list.getTopiaId())
                .getSingleResult();
    }

    /** The vote on the question of the principal, or of a principal of the user. */
    public Optional<Vote> findByVoter(Question question, PollenPrincipal principal, PollenUser user) {
        return getSession().createSelectionQuery("select v from Vote v join v.voter p where v.question = :question"
                        + " and (p = :principal or p.pollenUser = :user)", Vote.class)
                .setParameter("question", question)
                .setParameter("principal", principal)
                .setParameter("user", user)
                .setMaxResults(1)
                .uniqueResultOptional();
    }

    /** Whether the principal, or a principal of the user, voted in the poll. */
    public boolean hasVoted(Poll poll, PollenPrincipal principal, PollenUser user) {
        return getSession().createSelectionQuery("select count(v) from Vote v join v.voter p where v.question.poll = :poll"
                        + " and (p = :principal or p.pollenUser = :user)", Long.class)
                .setParameter("poll", poll)
                .setParameter("principal", principal)
                .setParameter("user", user)
                .getSingleResult() > 0;
    }

    /** Clears the voter of the votes made before the date; gives their number. */
    public int anonymizeOlderThan(Date date) {
        return getSession().createMutationQuery("update Vote set voter = null where topiaCreateDate < :date and voter is not null")
                .setParameter("date", date)
                .executeUpdate();
    }
}
