/*
 * Reads a poll's events from the same PollEvent table that PollEventDao writes to, using the
 * session it is given.
 */
package org.lorrerel.pollen.persistence.entity;

import java.util.List;

import org.hibernate.Session;
import org.lorrerel.pollen.persistence.AbstractPollenDao;

/**
 * Read side of a poll's feed: its events, newest first. PollEventDao writes them.
 */
public class PollFeedDao extends AbstractPollenDao<PollEvent> {

    public PollFeedDao(Session session) {
        super(session, PollEvent.class);
    }

    /**
     * Events with the same creation date are ordered by topia id, also descending, so the order
     * stays the same between calls; a poll with no events gives an empty list.
     */
    public List<PollEvent> findFeed(Poll poll) {
        return getSession().createSelectionQuery(
                        "from PollEvent e where e.poll = :poll order by e.topiaCreateDate desc, e.topiaId desc",
                        PollEvent.class)
                .setParameter("poll", poll)
                .getResultList();
    }
}
