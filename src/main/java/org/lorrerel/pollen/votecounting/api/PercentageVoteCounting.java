/*
 * PERCENTAGE: a voter shares 100 between the choices (values 0 to 100 that sum to 100); a choice
 * scores the sum of weight x value / 100.
 */
package org.lorrerel.pollen.votecounting.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.lorrerel.pollen.votecounting.api.model.EmptyVoteCountingConfig;
import org.lorrerel.pollen.votecounting.api.model.SimpleVoter;
import org.lorrerel.pollen.votecounting.api.model.VoteCountingConfig;

/**
 * Points are value / 100, so a valid vote spreads exactly 1 point over its choices; a voter of
 * weight 2 giving 30 to a choice adds 0.6 to it.
 */
public class PercentageVoteCounting extends AbstractVoteCounting<EmptyVoteCountingConfig> {

    @Override
    public VoteCountings type() {
        return VoteCountings.PERCENTAGE;
    }

    @Override
    public List<String> validate(SimpleVoter voter, List<String> choiceIds, VoteCountingConfig config) {
        List<String> errors = new ArrayList<>();
        // The range check and the sum check run independently, so one vote can get both error
        // keys; an empty vote sums to 0 and fails the sum check.
        if (voter.choiceValues().values().stream().anyMatch(value -> value < 0 || value > 100)) {
            errors.add("pollen.error.vote.percentage.value");
        }
        if (voter.choiceValues().values().stream().mapToInt(Integer::intValue).sum() != 100) {
            errors.add("pollen.error.vote.percentage.sum");
        }
        return errors;
    }

    @Override
    protected Map<String, Double> points(Map<String, Integer> values, List<String> choiceIds) {
        Map<String, Double> points = new HashMap<>();
        // Dividing by 100.0 rather than 100 keeps the fraction: 30 / 100 would be 0 in integer
        // arithmetic.
        values.forEach((choiceId, value) -> points.put(choiceId, value / 100.0));
        return points;
    }
}
