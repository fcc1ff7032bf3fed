/*
 * A vote: its voter's token (for the voter only), name (as the vote visibility allows) and weight, and its values.
 */
package org.lorrerel.pollen.services.bean;

import java.util.List;

import org.lorrerel.pollen.persistence.entity.Vote;

public class VoteBean {

    /**
     * Compared by entity class and full id, as every PollenEntityId is.
     */
    private PollenEntityId<Vote> id;

    private String permission;

    /**
     * A plain string that may be left null; this bean does not decide whether the name may be
     * shown.
     */
    private String voterName;

    /**
     * A double, so weights such as 0.5 can be held. When it is never set it is 0, unlike the voter
     * list beans, which start at 1.
     */
    private double weight;

    /**
     * Holds one value per choice, each matched to its choice through the entry's choiceId. The
     * list stays null until set.
     */
    private List<VoteToChoiceBean> voteToChoices;

    public PollenEntityId<Vote> getId() {
        return id;
    }

    public void setId(PollenEntityId<Vote> id) {
        this.id = id;
    }

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public String getVoterName() {
        return voterName;
    }

    public void setVoterName(String voterName) {
        this.voterName = voterName;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public List<VoteToChoiceBean> getVoteToChoices() {
        return voteToChoices;
    }

    public void setVoteToChoices(List<VoteToChoiceBean> voteToChoices) {
        this.voteToChoices = voteToChoices;
    }
}
