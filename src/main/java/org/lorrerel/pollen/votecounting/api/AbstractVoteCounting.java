/*
 * What the counting methods share: a voter gives points by key (a choice, or a pair of choices for
 * CONDORCET), weighted by his weight; a sub-list adds its points normalized to a total of 1 and
 * multiplied by its weight; the scores are then read from the points.
 */
package org.lorrerel.pollen.votecounting.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.lorrerel.pollen.votecounting.api.model.EmptyVoteCountingConfig;
import org.lorrerel.pollen.votecounting.api.model.ListOfVoter;
import org.lorrerel.pollen.votecounting.api.model.SimpleVoter;
import org.lorrerel.pollen.votecounting.api.model.VoteCountingConfig;

public abstract class AbstractVoteCounting<C extends VoteCountingConfig> implements VoteCounting, VoteCountingStrategy<C> {

    @Override
    public VoteCountingConfig newConfig() {
        return new EmptyVoteCountingConfig();
    }

    @Override
    public Class<? extends VoteCountingConfig> configType() {
        return EmptyVoteCountingConfig.class;
    }

    @Override
    public VoteCountingStrategy<?> strategy() {
        return this;
    }

    @Override
    public Map<String, Double> count(ListOfVoter voters, List<String> choiceIds, C config) {
        Map<String, Double> sums = sum(voters, choiceIds);
        Map<String, Double> scores = new LinkedHashMap<>();
        choiceIds.forEach(id -> scores.put(id, score(id, sums, choiceIds)));
        return scores;
    }

    protected Map<String, Double> sum(ListOfVoter list, List<String> choiceIds) {
        Map<String, Double> sums = new HashMap<>();
        for (SimpleVoter voter : list.voters()) {
            Map<String, Integer> values = new HashMap<>(voter.choiceValues());
            values.keySet().retainAll(choiceIds);
            points(values, choiceIds).forEach((key, points) -> sums.merge(key, voter.weight() * points, Double::sum));
        }
        for (ListOfVoter subList : list.lists()) {
            Map<String, Double> subSums = sum(subList, choiceIds);
            double total = subSums.values().stream().mapToDouble(Double::doubleValue).sum();
            if (total > 0) {
                subSums.forEach((key, points) -> sums.merge(key, subList.weight() * points / total, Double::sum));
            }
        }
        return sums;
    }

    /** The points that one voter's values (choice id -> value, choices of the question only) give, by key. */
    protected abstract Map<String, Double> points(Map<String, Integer> values, List<String> choiceIds);

    protected double score(String choiceId, Map<String, Double> sums, List<String> choiceIds) {
        return sums.getOrDefault(choiceId, 0.0);
    }

    /** The checks of the ranking methods: ranks from 1 to the number of choices, at least one ranked choice. */
    protected List<String> validateRanks(SimpleVoter voter, List<String> choiceIds) {
        List<String> errors = new ArrayList<>();
        if (voter.choiceValues().isEmpty()) {
            errors.add("pollen.error.vote.empty");
        }
        if (voter.choiceValues().values().stream().anyMatch(rank -> rank < 1 || rank > choiceIds.size())) {
            errors.add("pollen.error.vote.rank");
        }
        return errors;
    }
}
