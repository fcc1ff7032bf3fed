package org.lorrerel.pollen.persistence.entity;

import org.hibernate.Session;
import org.lorrerel.pollen.persistence.AbstractPollenDao;

public class ReportDao extends AbstractPollenDao<Report> {

    public ReportDao(Session session) {
        super(session, Report.class);
    }
}
