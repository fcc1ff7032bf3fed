/*
 * Gives EmailToResend only the inherited create, find, count and delete, on the context's session.
 */
package org.lorrerel.pollen.persistence.entity;

import org.hibernate.Session;
import org.lorrerel.pollen.persistence.AbstractPollenDao;

public class EmailToResendDao extends AbstractPollenDao<EmailToResend> {

    public EmailToResendDao(Session session) {
        super(session, EmailToResend.class);
    }
}
