/*
 * Links a favorite list to a child list: its own identifier, the child list's identifier, the
 * child's name and a weight. It extends PollenBean, as FavoriteListMemberBean does.
 */
package org.lorrerel.pollen.services.bean;

import org.lorrerel.pollen.persistence.entity.ChildFavoriteList;
import org.lorrerel.pollen.persistence.entity.FavoriteList;

public class ChildFavoriteListBean extends PollenBean {

    private PollenEntityId<ChildFavoriteList> id;

    private PollenEntityId<FavoriteList> childListId;

    /** Read-only: the name of the child list. */
    private String name;

    /**
     * Defaults to 1 when never set, the same default as a member's weight.
     */
    private double weight = 1;

    public PollenEntityId<ChildFavoriteList> getId() {
        return id;
    }

    public void setId(PollenEntityId<ChildFavoriteList> id) {
        this.id = id;
    }

    public PollenEntityId<FavoriteList> getChildListId() {
        return childListId;
    }

    public void setChildListId(PollenEntityId<FavoriteList> childListId) {
        this.childListId = childListId;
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
