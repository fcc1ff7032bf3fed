package org.lorrerel.pollen.persistence.entity;

import org.hibernate.Session;
import org.lorrerel.pollen.persistence.AbstractPollenDao;

public class UserCredentialDao extends AbstractPollenDao<UserCredential> {

    public UserCredentialDao(Session session) {
        super(session, UserCredential.class);
    }
}
