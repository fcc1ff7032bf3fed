/*
 * Looks up login sessions by their token and purges the ones that have ended.
 */
package org.lorrerel.pollen.persistence.entity;

import java.util.Date;
import java.util.Optional;

import org.hibernate.Session;
import org.lorrerel.pollen.persistence.AbstractPollenDao;

public class SessionTokenDao extends AbstractPollenDao<SessionToken> {

    public SessionTokenDao(Session session) {
        super(session, SessionToken.class);
    }

    /**
     * Gives empty when no session has the token, and throws if more than one has it.
     */
    public Optional<SessionToken> findByToken(String token) {
        return getSession().createSelectionQuery(
                        "from SessionToken s where s.token.token = :token", SessionToken.class)
                .setParameter("token", token)
                .uniqueResultOptional();
    }

    /** Deletes the sessions whose end date is before the date. */
    public void deleteEndedBefore(Date date) {
        // A session ending exactly at the date is kept, and so is one with a null end date; this
        // is a bulk delete, so sessions already loaded stay in memory.
        getSession().createMutationQuery("delete from SessionToken s where s.endDate < :date")
                .setParameter("date", date)
                .executeUpdate();
    }
}
