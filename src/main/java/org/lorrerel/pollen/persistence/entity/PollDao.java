package org.lorrerel.pollen.persistence.entity;

import java.util.Date;
import java.util.List;

import org.hibernate.Session;
import org.lorrerel.pollen.persistence.AbstractPollenDao;

public class PollDao extends AbstractPollenDao<Poll> {

    public PollDao(Session session) {
        super(session, Poll.class);
    }

    /** The polls still open at the date whose creator asked for a reminder not sent yet. */
    public List<Poll> findEndReminderCandidates(Date date) {
        return getSession().createSelectionQuery("from Poll p where p.endDate > :date"
                        + " and p.endReminderSent = false and p.notifyMeHoursBeforePollEnds > 0", Poll.class)
                .setParameter("date", date)
                .getResultList();
    }
}
