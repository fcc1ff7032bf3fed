/*
 * Runs the member queries behind voter lists and polls. Poll-wide queries reach the poll through
 * each member's list, so they cover the main list and all its groups. List queries either stay on
 * one list or, through OF_LIST, add its direct groups. Counts return count(m) as a long.
 */
package org.lorrerel.pollen.persistence.entity;

import java.util.List;
import java.util.Optional;

import org.hibernate.Session;
import org.lorrerel.pollen.persistence.AbstractPollenDao;

public class VoterListMemberDao extends AbstractPollenDao<VoterListMember> {

    /**
     * Shared tail of the paged find and the count, so both cover the same rows. It reaches only
     * one level down: members of a group under a group are left out.
     */
    protected static final String OF_LIST = " from VoterListMember m where (m.voterList = :list or m.voterList.parent = :list)";

    public VoterListMemberDao(Session session) {
        super(session, VoterListMember.class);
    }

    /** The members of the list itself, not of its groups. */
    public List<VoterListMember> findByVoterList(VoterList voterList) {
        return getSession().createSelectionQuery(
                        "from VoterListMember m where m.voterList = :voterList order by m.name, m.email", VoterListMember.class)
                .setParameter("voterList", voterList)
                .getResultList();
    }

    /** The members of a list and of its groups, by address; a page of them when max > 0. */
    public List<VoterListMember> findByVoterList(VoterList list, int first, int max) {
        // Sorting by email and then topiaId gives each row a fixed place, so pages cut at
        // different values of first neither skip nor repeat members between calls.
        var query = getSession().createSelectionQuery("select m" + OF_LIST + " order by m.email, m.topiaId", VoterListMember.class)
                .setParameter("list", list)
                .setFirstResult(first);
        // With max 0 or less no limit is set: first 20 and max 0 return every member after the
        // first 20.
        return (max > 0 ? query.setMaxResults(max) : query).getResultList();
    }

    public long countByVoterList(VoterList list) {
        return getSession().createSelectionQuery("select count(m)" + OF_LIST, Long.class)
                .setParameter("list", list)
                .getSingleResult();
    }

    public List<VoterListMember> findByPoll(Poll poll) {
        return getSession().createSelectionQuery(
                        "from VoterListMember m where m.voterList.poll = :poll order by m.email", VoterListMember.class)
                .setParameter("poll", poll)
                .getResultList();
    }

    /** Members of the poll; only those already invited when invitedOnly. */
    public long countByPoll(Poll poll, boolean invitedOnly) {
        // When invitedOnly is false the second test holds for every row, so all members count;
        // when it is true, only rows with invitationSent set count.
        return getSession().createSelectionQuery(
                        "select count(m) from VoterListMember m where m.voterList.poll = :poll"
                                + " and (m.invitationSent = true or :invitedOnly = false)", Long.class)
                .setParameter("poll", poll)
                .setParameter("invitedOnly", invitedOnly)
                .getSingleResult();
    }

    /** The principal of the poll's member with this address. */
    public Optional<PollenPrincipal> findPrincipal(Poll poll, String email) {
        // At most one row is read, so an address present in two lists of the poll still yields a
        // single principal.
        return getSession().createSelectionQuery(
                        "select m.principal from VoterListMember m where m.voterList.poll = :poll and m.email = :email",
                        PollenPrincipal.class)
                .setParameter("poll", poll)
                .setParameter("email", email)
                .setMaxResults(1)
                .uniqueResultOptional();
    }

    /** Addresses of the poll's members marked invalid. */
    public List<String> findInvalidEmails(Poll poll) {
        // distinct keeps one entry for an address that is flagged in several lists of the poll.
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

    public List<VoterListMember> findByEmail(String email) {
        // Searches across all polls; the list is empty when no member has this address.
        return getSession().createSelectionQuery("from VoterListMember m where m.email = :email", VoterListMember.class)
                .setParameter("email", email)
                .getResultList();
    }
}
