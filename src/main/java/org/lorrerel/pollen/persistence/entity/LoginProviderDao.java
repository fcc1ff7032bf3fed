/*
 * Gives LoginProvider only the inherited create, find, count and delete, on the context's session.
 */
package org.lorrerel.pollen.persistence.entity;

import org.hibernate.Session;
import org.lorrerel.pollen.persistence.AbstractPollenDao;

public class LoginProviderDao extends AbstractPollenDao<LoginProvider> {

    public LoginProviderDao(Session session) {
        super(session, LoginProvider.class);
    }
}
