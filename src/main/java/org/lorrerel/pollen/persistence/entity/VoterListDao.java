/*
 * Queries voter lists by their parent link: the parentless main list of a poll, and the groups
 * under a given list.
 */
package org.lorrerel.pollen.persistence.entity;

import java.util.List;
import java.util.Optional;

import org.hibernate.Session;
import org.lorrerel.pollen.persistence.AbstractPollenDao;

public class VoterListDao extends AbstractPollenDao<VoterList> {

    public VoterListDao(Session session) {
        super(session, VoterList.class);
    }

    /** The poll's main list: the one without a parent. */
    public Optional<VoterList> findMainList(Poll poll) {
        // At most one row is fetched, so the result is empty when the poll has no parentless list
        // and holds one list otherwise.
        return getSession().createSelectionQuery(
                        "from VoterList l where l.poll = :poll and l.parent is null", VoterList.class)
                .setParameter("poll", poll)
                .setMaxResults(1)
                .uniqueResultOptional();
    }

    /** The groups under a list, oldest first. */
    public List<VoterList> findChildren(VoterList parent) {
        // topiaId breaks ties between groups created at the same date, so the order stays stable
        // from call to call.
        return getSession().createSelectionQuery(
                        "from VoterList l where l.parent = :parent order by l.topiaCreateDate, l.topiaId", VoterList.class)
                .setParameter("parent", parent)
                .getResultList();
    }
}
