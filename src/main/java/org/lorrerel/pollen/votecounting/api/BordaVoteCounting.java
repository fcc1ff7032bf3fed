/*
 * BORDA: a voter ranks the choices (1 is best, ties allowed); among n choices, rank r gives n - r
 * points, an unranked choice none; a choice scores the sum of weight x points.
 */
package org.lorrerel.pollen.votecounting.api;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.lorrerel.pollen.votecounting.api.model.EmptyVoteCountingConfig;
import org.lorrerel.pollen.votecounting.api.model.SimpleVoter;
import org.lorrerel.pollen.votecounting.api.model.VoteCountingConfig;

public class BordaVoteCounting extends AbstractVoteCounting<EmptyVoteCountingConfig> {

    @Override
    public VoteCountings type() {
        return VoteCountings.BORDA;
    }

    @Override
    public List<String> validate(SimpleVoter voter, List<String> choiceIds, VoteCountingConfig config) {
        return validateRanks(voter, choiceIds);
    }

    @Override
    protected Map<String, Double> points(Map<String, Integer> values, List<String> choiceIds) {
        Map<String, Double> points = new HashMap<>();
        values.forEach((choiceId, rank) -> points.put(choiceId, (double) (choiceIds.size() - rank)));
        return points;
    }
}
