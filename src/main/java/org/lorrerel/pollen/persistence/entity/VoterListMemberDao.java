package org.lorrerel.pollen.persistence.entity;

import org.hibernate.Session;
import org.lorrerel.pollen.persistence.AbstractPollenDao;

public class VoterListMemberDao extends AbstractPollenDao<VoterListMember> {

    public VoterListMemberDao(Session session) {
        super(session, VoterListMember.class);
    }
}
