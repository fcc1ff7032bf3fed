/*
 * A member of a voter list, with the principal whose token is the member's vote link.
 */
package org.lorrerel.pollen.persistence.entity;

import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;

import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;

/**
 * Name, email, weight and the two flags are plain columns; the list and the principal are lazy
 * links, loaded on first access while the session is open.
 */
@Entity
public class VoterListMember extends AbstractPollenEntity {

    private String name;

    private String email;

    private double weight;

    /**
     * VoterListMemberDao.countByPoll counts only members with this flag set when it is asked for
     * invited members only.
     */
    private boolean invitationSent;

    /**
     * VoterListMemberDao.findInvalidEmails returns the addresses of members with this flag set.
     */
    private boolean invalidEmail;

    /**
     * The database deletes the member when its list is deleted, so removing a main list removes
     * its groups and then their members too.
     */
    @OnDelete(action = OnDeleteAction.CASCADE)
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "voter_list")
    private VoterList voterList;

    /**
     * VoterListMemberDao.findPrincipal and isMember match on this link; unlike voterList, it
     * carries no database cascade on delete.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "principal")
    private PollenPrincipal principal;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public boolean isInvitationSent() {
        return invitationSent;
    }

    public void setInvitationSent(boolean invitationSent) {
        this.invitationSent = invitationSent;
    }

    public boolean isInvalidEmail() {
        return invalidEmail;
    }

    public void setInvalidEmail(boolean invalidEmail) {
        this.invalidEmail = invalidEmail;
    }

    public VoterList getVoterList() {
        return voterList;
    }

    public void setVoterList(VoterList voterList) {
        this.voterList = voterList;
    }

    public PollenPrincipal getPrincipal() {
        return principal;
    }

    public void setPrincipal(PollenPrincipal principal) {
        this.principal = principal;
    }
}
