/*
 * A report on a poll, question, choice or comment, named by its topia id (no foreign key).
 */
package org.lorrerel.pollen.persistence.entity;

import jakarta.persistence.Entity;

@Entity
public class Report extends AbstractPollenEntity {

    private String parentId;

    private String reason;

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
