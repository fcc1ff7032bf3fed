package org.lorrerel.pollen.persistence.entity;

import java.util.List;

import org.hibernate.Session;
import org.lorrerel.pollen.persistence.AbstractPollenDao;

public class VoterListMemberDao extends AbstractPollenDao<VoterListMember> {

    public VoterListMemberDao(Session session) {
        super(session, VoterListMember.class);
    }

    /** The members of a voter list. */
    public List<VoterListMember> findByVoterList(VoterList voterList) {
        return getSession().createSelectionQuery(
                        "from VoterListMember m where m.voterList = :voterList order by m.name, m.email", VoterListMember.class)
                .setParameter("voterList", voterList)
                .getResultList();
    }
}
