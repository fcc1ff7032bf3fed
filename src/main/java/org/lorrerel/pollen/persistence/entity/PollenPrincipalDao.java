/*
 * Finds a principal by the token in its permission column and strips the name and email from those
 * linked to a user, each with one query on the session.
 */
package org.lorrerel.pollen.persistence.entity;

import java.util.Optional;

import org.hibernate.Session;
import org.lorrerel.pollen.persistence.AbstractPollenDao;

public class PollenPrincipalDao extends AbstractPollenDao<PollenPrincipal> {

    public PollenPrincipalDao(Session session) {
        super(session, PollenPrincipal.class);
    }

    /**
     * Gives empty when no principal has the token, and throws if more than one row has it.
     */
    public Optional<PollenPrincipal> findByPermission(String token) {
        return getSession().createSelectionQuery(
                        "from PollenPrincipal p where p.permission.token = :token", PollenPrincipal.class)
                .setParameter("token", token)
                .uniqueResultOptional();
    }

    /** Takes the name and address off the principals of the user (his polls, votes and comments). */
    public void anonymize(PollenUser user) {
        // A bulk HQL update that bypasses entities already loaded in the session, so those keep
        // their old name and email until they are refreshed.
        getSession().createMutationQuery("update PollenPrincipal p set p.name = null, p.email = null where p.pollenUser = :user")
                .setParameter("user", user)
                .executeUpdate();
    }
}
