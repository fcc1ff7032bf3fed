package org.lorrerel.pollen.persistence.entity;

import java.util.Optional;

import org.hibernate.Session;
import org.lorrerel.pollen.persistence.AbstractPollenDao;

public class SessionTokenDao extends AbstractPollenDao<SessionToken> {

    public SessionTokenDao(Session session) {
        super(session, SessionToken.class);
    }

    public Optional<SessionToken> findByToken(String token) {
        return getSession().createSelectionQuery(
                        "from SessionToken s where s.token.token = :token", SessionToken.class)
                .setParameter("token", token)
                .uniqueResultOptional();
    }
}
