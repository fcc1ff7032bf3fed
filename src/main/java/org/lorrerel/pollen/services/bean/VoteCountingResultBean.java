/*
 * The result of a question: the score and rank (1 is best, equal scores share a rank) of each choice, in choice order.
 */
package org.lorrerel.pollen.services.bean;

import java.util.List;

import org.lorrerel.pollen.persistence.entity.Choice;

public record VoteCountingResultBean(List<ChoiceScore> scores) {

    public record ChoiceScore(PollenEntityId<Choice> choiceId, double score, int rank) {
    }
}
