package org.lorrerel.pollen.persistence.entity;

import org.hibernate.Session;
import org.lorrerel.pollen.persistence.AbstractPollenDao;

public class PollenResourceDao extends AbstractPollenDao<PollenResource> {

    public PollenResourceDao(Session session) {
        super(session, PollenResource.class);
    }
}
