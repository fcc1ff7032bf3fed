package org.lorrerel.pollen.services.bean;

import org.lorrerel.pollen.persistence.entity.Report;

/**
 * A report on a poll, question, choice or comment: why it is reported.
 */
public class ReportBean {

    private PollenEntityId<Report> id;

    private String reason;

    public PollenEntityId<Report> getId() {
        return id;
    }

    public void setId(PollenEntityId<Report> id) {
        this.id = id;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
