package org.lorrerel.pollen.persistence.entity;

import org.hibernate.Session;
import org.lorrerel.pollen.persistence.AbstractPollenDao;

public class FavoriteListDao extends AbstractPollenDao<FavoriteList> {

    public FavoriteListDao(Session session) {
        super(session, FavoriteList.class);
    }
}
