package org.lorrerel.pollen.persistence.entity;

import org.hibernate.Session;
import org.lorrerel.pollen.persistence.AbstractPollenDao;

public class VoteToChoiceDao extends AbstractPollenDao<VoteToChoice> {

    public VoteToChoiceDao(Session session) {
        super(session, VoteToChoice.class);
    }
}
