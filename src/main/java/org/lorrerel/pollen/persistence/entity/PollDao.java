package org.lorrerel.pollen.persistence.entity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.hibernate.Session;
import org.lorrerel.pollen.persistence.AbstractPollenDao;
import org.nuiton.util.pagination.PaginationParameter;
import org.nuiton.util.pagination.PaginationResult;

public class PollDao extends AbstractPollenDao<Poll> {

    /** Properties a search may be ordered by. */
    protected static final Set<String> ORDERS = Set.of("title", "beginDate", "endDate", "topiaCreateDate");

    public PollDao(Session session) {
        super(session, Poll.class);
    }

    /**
     * One page of polls whose title or description holds the search text. With a user, only the
     * polls he created, was invited to (as member of a voter list, by principal or by one of his
     * addresses) or voted in, as the three flags ask; without, every poll. closed (if not null)
     * keeps the polls closed at now, or those still open.
     */
    public PaginationResult<Poll> findPolls(PollenUser user, boolean created, boolean invited, boolean participated,
                                            String search, Boolean closed, Date now, PaginationParameter page) {
        List<String> where = new ArrayList<>();
        Map<String, Object> parameters = new HashMap<>();
        if (user != null) {
            parameters.put("user", user);
            List<String> usages = new ArrayList<>();
            if (created) {
                usages.add("p.creator.pollenUser = :user");
            }
            if (invited) {
                usages.add("exists (from VoterListMember m where m.voterList.poll = p and (m.principal.pollenUser = :user"
                        + " or m.email in (select a.emailAddress from PollenUserEmailAddress a where a.pollenUser = :user)))");
            }
            if (participated) {
                usages.add("exists (from Vote v where v.question.poll = p and v.voter.pollenUser = :user)");
            }
            where.add("(" + String.join(" or ", usages) + ")");
        }
        if (search != null && !search.isBlank()) {
            where.add("(lower(p.title) like :search or lower(p.description) like :search)");
            parameters.put("search", "%" + search.trim().toLowerCase() + "%");
        }
        if (closed != null) {
            where.add(closed ? "p.endDate <= :now" : "(p.endDate is null or p.endDate > :now)");
            parameters.put("now", now);
        }
        return findPage("p", "from Poll p" + (where.isEmpty() ? "" : " where " + String.join(" and ", where)),
                parameters, ORDERS, "p.topiaCreateDate desc", page);
    }

    /** The polls still open at the date whose creator asked for a reminder not sent yet. */
    public List<Poll> findEndReminderCandidates(Date date) {
        return getSession().createSelectionQuery("from Poll p where p.endDate > :date"
                        + " and p.endReminderSent = false and p.notifyMeHoursBeforePollEnds > 0", Poll.class)
                .setParameter("date", date)
                .getResultList();
    }
}
