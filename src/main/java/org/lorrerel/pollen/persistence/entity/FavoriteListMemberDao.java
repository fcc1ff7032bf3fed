package org.lorrerel.pollen.persistence.entity;

import org.hibernate.Session;
import org.lorrerel.pollen.persistence.AbstractPollenDao;

public class FavoriteListMemberDao extends AbstractPollenDao<FavoriteListMember> {

    public FavoriteListMemberDao(Session session) {
        super(session, FavoriteListMember.class);
    }
}
