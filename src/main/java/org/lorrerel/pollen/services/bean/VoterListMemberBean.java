package org.lorrerel.pollen.services.bean;

import org.lorrerel.pollen.persistence.entity.VoterList;
import org.lorrerel.pollen.persistence.entity.VoterListMember;

/**
 * A member of a voter list. voterListId ties it to its list (none: the poll's main list); the
 * weight is 1 by default; invitationSent is filled by the service on output and ignored on input.
 */
public class VoterListMemberBean {

    private PollenEntityId<VoterListMember> id;

    private PollenEntityId<VoterList> voterListId;

    private String name;

    private String email;

    private double weight = 1;

    private boolean invitationSent;

    public PollenEntityId<VoterListMember> getId() {
        return id;
    }

    public void setId(PollenEntityId<VoterListMember> id) {
        this.id = id;
    }

    public PollenEntityId<VoterList> getVoterListId() {
        return voterListId;
    }

    public void setVoterListId(PollenEntityId<VoterList> voterListId) {
        this.voterListId = voterListId;
    }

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
}
