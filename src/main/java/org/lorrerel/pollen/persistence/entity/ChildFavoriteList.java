/*
 * A favorite list (child) contained in another one (favoriteList), with a group weight.
 */
package org.lorrerel.pollen.persistence.entity;

import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;

import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;

/**
 * Nests one favorite list inside another. Both references are lazy, so loading a nesting row does
 * not load either list until it is accessed.
 */
@Entity
public class ChildFavoriteList extends AbstractPollenEntity {

    /**
     * A primitive double, so a nesting created without a weight stores 0.0, never null.
     */
    private double weight;

    /**
     * Adds a database-level ON DELETE CASCADE, so deleting the parent list row deletes this
     * nesting.
     */
    @OnDelete(action = OnDeleteAction.CASCADE)
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "favorite_list")
    private FavoriteList favoriteList;

    /**
     * The same cascade on the nested side: deleting either list removes the link.
     */
    @OnDelete(action = OnDeleteAction.CASCADE)
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "child")
    private FavoriteList child;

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

    public FavoriteList getChild() {
        return child;
    }

    public void setChild(FavoriteList child) {
        this.child = child;
    }
}
