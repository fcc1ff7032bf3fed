package org.lorrerel.pollen.persistence.entity;

import org.hibernate.Session;
import org.lorrerel.pollen.persistence.AbstractPollenDao;

public class PollenUserDao extends AbstractPollenDao<PollenUser> {

    public PollenUserDao(Session session) {
        super(session, PollenUser.class);
    }

    public long countAdministrators() {
        return getSession().createSelectionQuery(
                        "select count(u) from PollenUser u where u.administrator = true", Long.class)
                .getSingleResult();
    }
}
