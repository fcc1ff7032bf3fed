/*
 * The value of a vote for one choice (null: not voted).
 */
package org.lorrerel.pollen.services.bean;

import org.lorrerel.pollen.persistence.entity.Choice;

public class VoteToChoiceBean {

    private PollenEntityId<Choice> choiceId;

    /**
     * Integer rather than int, so null can mark an unvoted choice as distinct from a value of 0.
     */
    private Integer voteValue;

    public PollenEntityId<Choice> getChoiceId() {
        return choiceId;
    }

    public void setChoiceId(PollenEntityId<Choice> choiceId) {
        this.choiceId = choiceId;
    }

    public Integer getVoteValue() {
        return voteValue;
    }

    public void setVoteValue(Integer voteValue) {
        this.voteValue = voteValue;
    }
}
