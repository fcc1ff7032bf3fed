/*
 * An email address of a user (unique over all users).
 */
package org.lorrerel.pollen.persistence.entity;

import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;

import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;

/**
 * Shares the id, version and creation date columns; PollenUserDao searches users by this address,
 * and PollDao counts an invitation sent to it as an invitation to its user.
 */
@Entity
public class PollenUserEmailAddress extends AbstractPollenEntity {

    private String emailAddress;

    /**
     * A primitive, so false unless set; PollenUserEmailAddressDao.create takes it as an argument.
     */
    private boolean validated;

    /**
     * The database removes a user's addresses together with the user through ON DELETE CASCADE;
     * the user is loaded lazily.
     */
    @OnDelete(action = OnDeleteAction.CASCADE)
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "pollen_user")
    private PollenUser pollenUser;

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public boolean isValidated() {
        return validated;
    }

    public void setValidated(boolean validated) {
        this.validated = validated;
    }

    public PollenUser getPollenUser() {
        return pollenUser;
    }

    public void setPollenUser(PollenUser pollenUser) {
        this.pollenUser = pollenUser;
    }
}
