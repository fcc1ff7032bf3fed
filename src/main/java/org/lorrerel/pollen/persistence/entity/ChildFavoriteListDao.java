/*
 * Queries favorite-list nestings on the context's session, adding lookups by parent list and by
 * the user who owns the parent to the inherited create, find, count and delete.
 */
package org.lorrerel.pollen.persistence.entity;

import java.util.List;

import org.hibernate.Session;
import org.lorrerel.pollen.persistence.AbstractPollenDao;

public class ChildFavoriteListDao extends AbstractPollenDao<ChildFavoriteList> {

    public ChildFavoriteListDao(Session session) {
        super(session, ChildFavoriteList.class);
    }

    /** The child lists of a list, by name. */
    public List<ChildFavoriteList> findByFavoriteList(FavoriteList favoriteList) {
        // Orders by the child list's name lowercased, so the order ignores case. topiaId breaks
        // ties, so children with equal names still come in a fixed order across calls.
        return getSession().createSelectionQuery(
                        "from ChildFavoriteList c where c.favoriteList = :list order by lower(c.child.name), c.topiaId", ChildFavoriteList.class)
                .setParameter("list", favoriteList)
                .getResultList();
    }

    /** Every nesting of the lists of a user. */
    public List<ChildFavoriteList> findByPollenUser(PollenUser user) {
        // Filters through the parent list's owner and has no order by, so the database decides the
        // order of the rows.
        return getSession().createSelectionQuery(
                        "from ChildFavoriteList c where c.favoriteList.pollenUser = :user", ChildFavoriteList.class)
                .setParameter("user", user)
                .getResultList();
    }
}
