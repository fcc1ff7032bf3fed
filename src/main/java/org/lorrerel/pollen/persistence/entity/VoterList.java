/*
 * A voter list of a poll: the main list (no parent) or a group under it.
 */
package org.lorrerel.pollen.persistence.entity;

import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;

import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;

/**
 * The main list and its groups share this one table and only parent tells them apart, so
 * VoterListDao finds the main list by a null parent and finds groups by their parent.
 */
@Entity
public class VoterList extends AbstractPollenEntity {

    private String name;

    private double weight;

    /**
     * With OnDelete CASCADE the database itself removes the list when its poll row is removed,
     * without Hibernate loading the lists first.
     */
    @OnDelete(action = OnDeleteAction.CASCADE)
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "poll")
    private Poll poll;

    /**
     * Null for the main list. The same database cascade removes the groups when their parent list
     * is removed.
     */
    @OnDelete(action = OnDeleteAction.CASCADE)
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "parent")
    private VoterList parent;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public Poll getPoll() {
        return poll;
    }

    public void setPoll(Poll poll) {
        this.poll = poll;
    }

    public VoterList getParent() {
        return parent;
    }

    public void setParent(VoterList parent) {
        this.parent = parent;
    }
}
