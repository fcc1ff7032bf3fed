/*
 * CONDORCET: a voter ranks the choices (1 is best, ties allowed, unranked choices after the ranked
 * ones). The points are the weighted pairwise preferences (key "a b": a preferred to b); a choice
 * scores the number of other choices that it beats.
 */
package org.lorrerel.pollen.votecounting.api;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.lorrerel.pollen.votecounting.api.model.EmptyVoteCountingConfig;
import org.lorrerel.pollen.votecounting.api.model.SimpleVoter;
import org.lorrerel.pollen.votecounting.api.model.VoteCountingConfig;

public class CondorcetVoteCounting extends AbstractVoteCounting<EmptyVoteCountingConfig> {

    @Override
    public VoteCountings type() {
        return VoteCountings.CONDORCET;
    }

    @Override
    public List<String> validate(SimpleVoter voter, List<String> choiceIds, VoteCountingConfig config) {
        return validateRanks(voter, choiceIds);
    }

    @Override
    protected Map<String, Double> points(Map<String, Integer> values, List<String> choiceIds) {
        Map<String, Double> points = new HashMap<>();
        for (String a : choiceIds) {
            for (String b : choiceIds) {
                if (values.getOrDefault(a, Integer.MAX_VALUE) < values.getOrDefault(b, Integer.MAX_VALUE)) {
                    points.put(a + " " + b, 1.0);
                }
            }
        }
        return points;
    }

    @Override
    protected double score(String choiceId, Map<String, Double> sums, List<String> choiceIds) {
        return choiceIds.stream().filter(other -> sums.getOrDefault(choiceId + " " + other, 0.0)
                > sums.getOrDefault(other + " " + choiceId, 0.0)).count();
    }
}
