/*
 * Finds, counts and deletes reports by the topia id they name; because a report holds only that id
 * and no foreign key, deleteByPoll has to gather the ids of a poll's questions, choices and
 * comments itself.
 */
package org.lorrerel.pollen.persistence.entity;

import java.util.List;

import org.hibernate.Session;
import org.lorrerel.pollen.persistence.AbstractPollenDao;

public class ReportDao extends AbstractPollenDao<Report> {

    public ReportDao(Session session) {
        super(session, Report.class);
    }

    /** The reports on the entity of this topia id, oldest first. */
    public List<Report> findByParentId(String parentId) {
        // Reports that share a creation date are ordered by topia id, so repeated calls return the
        // same order.
        return getSession().createSelectionQuery(
                        "from Report r where r.parentId = :parentId order by r.topiaCreateDate, r.topiaId", Report.class)
                .setParameter("parentId", parentId)
                .getResultList();
    }

    /**
     * Returns zero when no report names the id.
     */
    public long countByParentId(String parentId) {
        return getSession().createSelectionQuery(
                        "select count(r) from Report r where r.parentId = :parentId", Long.class)
                .setParameter("parentId", parentId)
                .getSingleResult();
    }

    public void deleteByParentId(String parentId) {
        // A bulk delete that bypasses the session, so reports already loaded stay in memory as if
        // they still existed.
        getSession().createMutationQuery("delete from Report r where r.parentId = :parentId")
                .setParameter("parentId", parentId)
                .executeUpdate();
    }

    /** Deletes the reports on the poll and on its questions, choices and comments. */
    public void deleteByPoll(Poll poll) {
        // Must run while the poll's questions, choices and comments still exist, because the
        // subqueries find their ids through them; the poll is bound twice, as its id string for
        // reports on the poll itself and as the entity for the subqueries.
        getSession().createMutationQuery("delete from Report r where r.parentId = :pollId"
                        + " or r.parentId in (select q.topiaId from Question q where q.poll = :poll)"
                        + " or r.parentId in (select c.topiaId from Choice c where c.question.poll = :poll)"
                        + " or r.parentId in (select c.topiaId from Comment c where c.poll = :poll)")
                .setParameter("pollId", poll.getTopiaId())
                .setParameter("poll", poll)
                .executeUpdate();
    }
}
