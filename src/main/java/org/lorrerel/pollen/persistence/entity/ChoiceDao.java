package org.lorrerel.pollen.persistence.entity;

import org.hibernate.Session;
import org.lorrerel.pollen.persistence.AbstractPollenDao;

public class ChoiceDao extends AbstractPollenDao<Choice> {

    public ChoiceDao(Session session) {
        super(session, Choice.class);
    }
}
