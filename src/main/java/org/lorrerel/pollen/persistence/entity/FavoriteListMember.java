/*
 * A member of a favorite list.
 */
package org.lorrerel.pollen.persistence.entity;

import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;

import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;

/**
 * One named address with a weight inside a single favorite list. Nothing in this mapping stops the
 * same address from appearing twice in a list.
 */
@Entity
public class FavoriteListMember extends AbstractPollenEntity {

    private String name;

    private String email;

    /**
     * A primitive double, so a member created without a weight stores 0.0.
     */
    private double weight;

    /**
     * Database cascade: deleting the list row deletes its members.
     */
    @OnDelete(action = OnDeleteAction.CASCADE)
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "favorite_list")
    private FavoriteList favoriteList;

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

    public FavoriteList getFavoriteList() {
        return favoriteList;
    }

    public void setFavoriteList(FavoriteList favoriteList) {
        this.favoriteList = favoriteList;
    }
}
