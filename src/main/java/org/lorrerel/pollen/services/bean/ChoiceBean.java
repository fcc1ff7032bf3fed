/*
 * Holds one choice: its typed identifier and its value as a string. Unlike the favorite-list beans
 * it does not extend PollenBean.
 */
package org.lorrerel.pollen.services.bean;

import org.lorrerel.pollen.persistence.entity.Choice;

public class ChoiceBean {

    private PollenEntityId<Choice> id;

    private String choiceValue;

    public PollenEntityId<Choice> getId() {
        return id;
    }

    public void setId(PollenEntityId<Choice> id) {
        this.id = id;
    }

    public String getChoiceValue() {
        return choiceValue;
    }

    public void setChoiceValue(String choiceValue) {
        this.choiceValue = choiceValue;
    }
}
