/*
 * A login session of a user, valid until its end date.
 */
package org.lorrerel.pollen.persistence.entity;

import jakarta.persistence.Embedded;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;

import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;

import java.util.Date;

@Entity
public class SessionToken extends AbstractPollenEntity {

    /**
     * Embedded with no override, so the value goes in the embeddable's own token column, which
     * SessionTokenDao.findByToken searches.
     */
    @Embedded
    private PollenToken token;

    /**
     * SessionTokenDao.deleteEndedBefore removes rows whose end date is strictly earlier than the
     * given date; a null end date never matches that delete.
     */
    private Date endDate;

    /**
     * The database removes a user's sessions together with the user through ON DELETE CASCADE.
     */
    @OnDelete(action = OnDeleteAction.CASCADE)
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "pollen_user")
    private PollenUser pollenUser;

    public PollenToken getToken() {
        return token;
    }

    public void setToken(PollenToken token) {
        this.token = token;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public PollenUser getPollenUser() {
        return pollenUser;
    }

    public void setPollenUser(PollenUser pollenUser) {
        this.pollenUser = pollenUser;
    }
}
