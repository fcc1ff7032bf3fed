package org.lorrerel.pollen.persistence.entity;

import org.hibernate.Session;
import org.lorrerel.pollen.persistence.AbstractPollenDao;

public class VoterListDao extends AbstractPollenDao<VoterList> {

    public VoterListDao(Session session) {
        super(session, VoterList.class);
    }
}
