/*
 * Reads the favorite lists of one user, on the context's session, in addition to the inherited
 * create, find, count and delete.
 */
package org.lorrerel.pollen.persistence.entity;

import java.util.List;

import org.hibernate.Session;
import org.lorrerel.pollen.persistence.AbstractPollenDao;

public class FavoriteListDao extends AbstractPollenDao<FavoriteList> {

    public FavoriteListDao(Session session) {
        super(session, FavoriteList.class);
    }

    /** The lists of a user, by name. */
    public List<FavoriteList> findByPollenUser(PollenUser user) {
        // lower(l.name) makes the order ignore case. topiaId breaks ties, so two lists with the
        // same name keep a fixed order.
        return getSession().createSelectionQuery(
                        "from FavoriteList l where l.pollenUser = :user order by lower(l.name), l.topiaId", FavoriteList.class)
                .setParameter("user", user)
                .getResultList();
    }
}
