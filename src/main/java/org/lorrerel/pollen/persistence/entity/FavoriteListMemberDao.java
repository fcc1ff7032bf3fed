/*
 * Reads the members of one favorite list on the context's session, in addition to the inherited
 * create, find, count and delete.
 */
package org.lorrerel.pollen.persistence.entity;

import java.util.List;

import org.hibernate.Session;
import org.lorrerel.pollen.persistence.AbstractPollenDao;

public class FavoriteListMemberDao extends AbstractPollenDao<FavoriteListMember> {

    public FavoriteListMemberDao(Session session) {
        super(session, FavoriteListMember.class);
    }

    /** The members of a list, by name then address. */
    public List<FavoriteListMember> findByFavoriteList(FavoriteList favoriteList) {
        // Names are compared lowercased and emails as stored. No id tiebreaker is used, so members
        // with the same name and email have no fixed order.
        return getSession().createSelectionQuery(
                        "from FavoriteListMember m where m.favoriteList = :list order by lower(m.name), m.email", FavoriteListMember.class)
                .setParameter("list", favoriteList)
                .getResultList();
    }
}
