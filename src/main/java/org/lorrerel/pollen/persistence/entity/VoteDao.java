package org.lorrerel.pollen.persistence.entity;

import org.hibernate.Session;
import org.lorrerel.pollen.persistence.AbstractPollenDao;

public class VoteDao extends AbstractPollenDao<Vote> {

    public VoteDao(Session session) {
        super(session, Vote.class);
    }
}
