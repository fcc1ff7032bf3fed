/*
 * Looks up stored login credentials through the Hibernate session given to the base class. It can
 * find one credential by provider and provider account id, or all the credentials tied to a user.
 * Both queries run on whatever session the caller supplies.
 */
package org.lorrerel.pollen.persistence.entity;

import java.util.List;
import java.util.Optional;

import org.hibernate.Session;
import org.lorrerel.pollen.persistence.AbstractPollenDao;

public class UserCredentialDao extends AbstractPollenDao<UserCredential> {

    public UserCredentialDao(Session session) {
        super(session, UserCredential.class);
    }

    /** The credential of an account at a provider, whoever holds it. */
    public Optional<UserCredential> findByProviderUserId(LoginProvider loginProvider, String providerUserId) {
        // uniqueResultOptional gives empty when no row matches and throws if more than one
        // credential shares the provider and provider user id, so this relies on that pair being
        // unique.
        return getSession().createSelectionQuery(
                        "from UserCredential c where c.loginProvider = :loginProvider and c.providerUserId = :providerUserId",
                        UserCredential.class)
                .setParameter("loginProvider", loginProvider)
                .setParameter("providerUserId", providerUserId)
                .uniqueResultOptional();
    }

    public List<UserCredential> findByPollenUser(PollenUser user) {
        // Gives an empty list, not null, when the user has no credential; the query sets no order.
        return getSession().createSelectionQuery("from UserCredential c where c.pollenUser = :user", UserCredential.class)
                .setParameter("user", user)
                .getResultList();
    }
}
