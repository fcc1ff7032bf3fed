/*
 * Names a favorite list by typed identifier and name; it carries neither members nor child lists,
 * and does not extend PollenBean.
 */
package org.lorrerel.pollen.services.bean;

import org.lorrerel.pollen.persistence.entity.FavoriteList;

public class FavoriteListBean {

    private PollenEntityId<FavoriteList> id;

    private String name;

    public PollenEntityId<FavoriteList> getId() {
        return id;
    }

    public void setId(PollenEntityId<FavoriteList> id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
