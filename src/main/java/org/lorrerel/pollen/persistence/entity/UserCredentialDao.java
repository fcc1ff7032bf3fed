package org.lorrerel.pollen.persistence.entity;

import java.util.List;

import org.hibernate.Session;
import org.lorrerel.pollen.persistence.AbstractPollenDao;

public class UserCredentialDao extends AbstractPollenDao<UserCredential> {

    public UserCredentialDao(Session session) {
        super(session, UserCredential.class);
    }

    public List<UserCredential> findByPollenUser(PollenUser user) {
        return getSession().createSelectionQuery("from UserCredential c where c.pollenUser = :user", UserCredential.class)
                .setParameter("user", user)
                .getResultList();
    }
}
