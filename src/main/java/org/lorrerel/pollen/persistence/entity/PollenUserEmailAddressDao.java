/*
 * Creates, finds and lists users' email addresses; creation goes through the inherited create,
 * which assigns the topia id and creation date before persisting.
 */
package org.lorrerel.pollen.persistence.entity;

import java.util.List;
import java.util.Optional;

import org.hibernate.Session;
import org.lorrerel.pollen.persistence.AbstractPollenDao;

public class PollenUserEmailAddressDao extends AbstractPollenDao<PollenUserEmailAddress> {

    public PollenUserEmailAddressDao(Session session) {
        super(session, PollenUserEmailAddress.class);
    }

    /** Creates an address of the user. */
    public PollenUserEmailAddress create(PollenUser user, String email, boolean validated) {
        PollenUserEmailAddress emailAddress = new PollenUserEmailAddress();
        emailAddress.setEmailAddress(email);
        emailAddress.setValidated(validated);
        emailAddress.setPollenUser(user);
        // Calls the inherited create, so the address gets its id and creation date and is
        // persisted on this session.
        return create(emailAddress);
    }

    /**
     * An exact match, as the database compares strings; gives empty when there is no match and
     * throws if two rows hold the same address.
     */
    public Optional<PollenUserEmailAddress> findByEmailAddress(String emailAddress) {
        return getSession().createSelectionQuery(
                        "from PollenUserEmailAddress a where a.emailAddress = :emailAddress",
                        PollenUserEmailAddress.class)
                .setParameter("emailAddress", emailAddress)
                .uniqueResultOptional();
    }

    /**
     * The user's addresses, oldest first.
     */
    public List<PollenUserEmailAddress> findByPollenUser(PollenUser user) {
        // The topia id orders addresses that share a creation date, so the first one stays the
        // same between calls; a user with no addresses gives an empty list.
        return getSession().createSelectionQuery(
                        "from PollenUserEmailAddress a where a.pollenUser = :user"
                                + " order by a.topiaCreateDate, a.topiaId",
                        PollenUserEmailAddress.class)
                .setParameter("user", user)
                .getResultList();
    }
}
