/*
 * An email that could not be sent, kept to be sent again.
 */
package org.lorrerel.pollen.persistence.entity;

import jakarta.persistence.Entity;

/**
 * Holds only recipient, subject and body as strings, with no link to other entities. The inherited
 * creation date records when it was stored.
 */
@Entity
public class EmailToResend extends AbstractPollenEntity {

    private String recipient;

    private String subject;

    private String body;

    public String getRecipient() {
        return recipient;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
