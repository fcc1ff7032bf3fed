/*
 * NORMAL: a voter picks (value 1) from one to maxChoices choices (0: no limit); a choice scores the
 * weights of the voters who picked it.
 */
package org.lorrerel.pollen.votecounting.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.lorrerel.pollen.votecounting.api.model.MaxChoicesVoteCountingConfig;
import org.lorrerel.pollen.votecounting.api.model.SimpleVoter;
import org.lorrerel.pollen.votecounting.api.model.VoteCountingConfig;

/**
 * Uses MaxChoicesVoteCountingConfig so that validate can read the limit. Each picked choice gives
 * one point, so after AbstractVoteCounting.sum a choice scores the summed weight of the voters who
 * picked it.
 */
public class NormalVoteCounting extends AbstractVoteCounting<MaxChoicesVoteCountingConfig> {

    @Override
    public VoteCountings type() {
        return VoteCountings.NORMAL;
    }

    @Override
    public VoteCountingConfig newConfig() {
        // A limit of 0 means no limit, because validate only checks maxChoices when max > 0.
        return new MaxChoicesVoteCountingConfig(0);
    }

    @Override
    public Class<? extends VoteCountingConfig> configType() {
        return MaxChoicesVoteCountingConfig.class;
    }

    @Override
    public List<String> validate(SimpleVoter voter, List<String> choiceIds, VoteCountingConfig config) {
        List<String> errors = new ArrayList<>();
        if (voter.choiceValues().values().stream().anyMatch(value -> value != 0 && value != 1)) {
            errors.add("pollen.error.vote.normal.value");
        }
        long picked = voter.choiceValues().values().stream().filter(value -> value == 1).count();
        // The cast holds only when the config comes from this class's newConfig or configType; any
        // other config type throws ClassCastException.
        int max = ((MaxChoicesVoteCountingConfig) config).maxChoices();
        // A vote of only zeros counts as empty, as an empty map does. The else keeps an empty vote
        // from also getting the maxChoices error; with max 2, a vote picking 3 choices gets only
        // maxChoices.
        if (picked < 1) {
            errors.add("pollen.error.vote.empty");
        } else if (max > 0 && picked > max) {
            errors.add("pollen.error.vote.maxChoices");
        }
        return errors;
    }

    @Override
    protected Map<String, Double> points(Map<String, Integer> values, List<String> choiceIds) {
        Map<String, Double> points = new HashMap<>();
        // A value other than 1 gives 0.0 instead of being dropped, so a 0 entry still creates its
        // key in the sums.
        values.forEach((choiceId, value) -> points.put(choiceId, value == 1 ? 1.0 : 0.0));
        return points;
    }
}
