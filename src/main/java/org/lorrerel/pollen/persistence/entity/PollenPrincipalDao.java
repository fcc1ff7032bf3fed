package org.lorrerel.pollen.persistence.entity;

import java.util.Optional;

import org.hibernate.Session;
import org.lorrerel.pollen.persistence.AbstractPollenDao;

public class PollenPrincipalDao extends AbstractPollenDao<PollenPrincipal> {

    public PollenPrincipalDao(Session session) {
        super(session, PollenPrincipal.class);
    }

    public Optional<PollenPrincipal> findByPermission(String token) {
        return getSession().createSelectionQuery(
                        "from PollenPrincipal p where p.permission.token = :token", PollenPrincipal.class)
                .setParameter("token", token)
                .uniqueResultOptional();
    }
}
