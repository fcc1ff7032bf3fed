/*
 * Describes one member of a favorite list by identifier, name, email and weight, and extends
 * PollenBean like ChildFavoriteListBean. Every field but weight starts null.
 */
package org.lorrerel.pollen.services.bean;

import org.lorrerel.pollen.persistence.entity.FavoriteListMember;

public class FavoriteListMemberBean extends PollenBean {

    private PollenEntityId<FavoriteListMember> id;

    private String name;

    /**
     * A plain string with no format check in this bean.
     */
    private String email;

    /** 1 unless given, as in a CSV import. */
    private double weight = 1;

    public PollenEntityId<FavoriteListMember> getId() {
        return id;
    }

    public void setId(PollenEntityId<FavoriteListMember> id) {
        this.id = id;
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
}
