package org.lorrerel.pollen.persistence.entity;

import java.util.List;

import org.hibernate.Session;
import org.lorrerel.pollen.persistence.AbstractPollenDao;

public class VoterListMemberDao extends AbstractPollenDao<VoterListMember> {

    public VoterListMemberDao(Session session) {
        super(session, VoterListMember.class);
    }

    public List<VoterListMember> findByEmail(String email) {
        return getSession().createSelectionQuery("from VoterListMember m where m.email = :email", VoterListMember.class)
                .setParameter("email", email)
                .getResultList();
    }
}
