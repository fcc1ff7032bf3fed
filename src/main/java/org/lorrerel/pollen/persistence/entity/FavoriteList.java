/*
 * A user's list of favorite voters.
 */
package org.lorrerel.pollen.persistence.entity;

import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;

import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;

/**
 * A named list owned by one user. FavoriteListMember and ChildFavoriteList rows point to it; it
 * holds no collections of them.
 */
@Entity
public class FavoriteList extends AbstractPollenEntity {

    private String name;

    /**
     * Database cascade: deleting the user row deletes their lists, and through those tables' own
     * cascades, the lists' members and nestings.
     */
    @OnDelete(action = OnDeleteAction.CASCADE)
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "pollen_user")
    private PollenUser pollenUser;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public PollenUser getPollenUser() {
        return pollenUser;
    }

    public void setPollenUser(PollenUser pollenUser) {
        this.pollenUser = pollenUser;
    }
}
