/*
 * A vote on a question. The voter is cleared when votes are anonymized; the weight stays.
 */
package org.lorrerel.pollen.persistence.entity;

import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;

import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;

@Entity
public class Vote extends AbstractPollenEntity {

    /**
     * Kept as a double, so it can hold a fractional weight.
     */
    private double weight;

    /**
     * OnDelete CASCADE puts the delete in the database foreign key, so deleting a question row
     * removes its votes without Hibernate loading them. All three associations are lazy, so
     * reading them outside an open session may fail.
     */
    @OnDelete(action = OnDeleteAction.CASCADE)
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "question")
    private Question question;

    /**
     * May be null: VoteDao.anonymizeOlderThan clears it, so any code reading the voter must handle
     * a missing one.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "voter")
    private PollenPrincipal voter;

    /**
     * The group the vote is counted under; VoteDao compares its topiaId to page or count one
     * list's votes.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "voter_list")
    private VoterList voterList;

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public Question getQuestion() {
        return question;
    }

    public void setQuestion(Question question) {
        this.question = question;
    }

    public PollenPrincipal getVoter() {
        return voter;
    }

    public void setVoter(PollenPrincipal voter) {
        this.voter = voter;
    }

    public VoterList getVoterList() {
        return voterList;
    }

    public void setVoterList(VoterList voterList) {
        this.voterList = voterList;
    }
}
