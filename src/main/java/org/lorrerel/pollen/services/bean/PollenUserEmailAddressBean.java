package org.lorrerel.pollen.services.bean;

import org.lorrerel.pollen.persistence.entity.PollenUserEmailAddress;

/**
 * An email address of a user. validated is filled by the service on output and ignored on input.
 */
public class PollenUserEmailAddressBean {

    private PollenEntityId<PollenUserEmailAddress> id;

    private String emailAddress;

    private boolean validated;

    public PollenEntityId<PollenUserEmailAddress> getId() {
        return id;
    }

    public void setId(PollenEntityId<PollenUserEmailAddress> id) {
        this.id = id;
    }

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
}
