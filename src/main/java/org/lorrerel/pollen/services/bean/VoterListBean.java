package org.lorrerel.pollen.services.bean;

import org.lorrerel.pollen.persistence.entity.VoterList;

/**
 * A voter list of a poll: its main list or a group; the weight counts for a group (1 by default).
 */
public class VoterListBean {

    private PollenEntityId<VoterList> id;

    private String name;

    private double weight = 1;

    public PollenEntityId<VoterList> getId() {
        return id;
    }

    public void setId(PollenEntityId<VoterList> id) {
        this.id = id;
    }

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
}
