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

    /** Addresses of the poll's members marked invalid. */
    public List<String> findInvalidEmails(Poll poll) {
        return getSession().createSelectionQuery(
                        "select distinct m.email from VoterListMember m where m.voterList.poll = :poll and m.invalidEmail = true order by m.email",
                        String.class)
                .setParameter("poll", poll)
                .getResultList();
    }

    /** Whether the principal, or a principal of the user, is a member of one of the poll's lists. */
    public boolean isMember(Poll poll, PollenPrincipal principal, PollenUser user) {
        return getSession().createSelectionQuery(
                        "select count(m) from VoterListMember m where m.voterList.poll = :poll"
                                + " and (m.principal = :principal or m.principal.pollenUser = :user)", Long.class)
                .setParameter("poll", poll)
                .setParameter("principal", principal)
                .setParameter("user", user)
                .getSingleResult() > 0;
    }
}
