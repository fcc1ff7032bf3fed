package org.lorrerel.pollen.votecounting.api;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.lorrerel.pollen.votecounting.api.model.EmptyVoteCountingConfig;
import org.lorrerel.pollen.votecounting.api.model.ListOfVoter;
import org.lorrerel.pollen.votecounting.api.model.MaxChoicesVoteCountingConfig;
import org.lorrerel.pollen.votecounting.api.model.SimpleVoter;
import org.lorrerel.pollen.votecounting.api.model.VoteCountingConfig;

/** The counting rules of each method on small cases worked out by hand, ties included. */
class VoteCountingsTest {

    static final List<String> CHOICES = List.of("a", "b", "c");

    @Test
    void eachMethodScoresAndValidatesVotes() {
        assertEquals(Map.of("a", 2.0, "b", 3.0, "c", 0.0), count(VoteCountings.NORMAL,
                voters(voter(1, Map.of("a", 1, "b", 1)), voter(2, Map.of("b", 1)), voter(1, Map.of("a", 1, "c", 0)))));
        assertEquals(Map.of("a", 1.0, "b", 2.0, "c", 0.0), count(VoteCountings.PERCENTAGE,
                voters(voter(1, Map.of("a", 60, "b", 40)), voter(2, Map.of("a", 20, "b", 80)))));
        // n = 3: rank r gives 3 - r points, an unranked choice none; v3 ties a and b
        assertEquals(Map.of("a", 4.0, "b", 5.0, "c", 1.0), count(VoteCountings.BORDA,
                voters(voter(1, Map.of("a", 1, "b", 2, "c", 3)), voter(1, Map.of("b", 1, "c", 2)), voter(1, Map.of("a", 1, "b", 1)))));
        // a-b tie 1 to 1; a and b each beat c (unranked after ranked) 2 to 1
        assertEquals(Map.of("a", 1.0, "b", 1.0, "c", 0.0), count(VoteCountings.CONDORCET,
                voters(voter(1, Map.of("a", 1, "b", 2, "c", 3)), voter(1, Map.of("b", 1, "a", 2)), voter(1, Map.of("c", 1)))));

        assertEquals(List.of("pollen.error.vote.maxChoices"), validate(VoteCountings.NORMAL, Map.of("a", 1, "b", 1), new MaxChoicesVoteCountingConfig(1)));
        assertEquals(List.of(), validate(VoteCountings.NORMAL, Map.of("a", 1, "b", 1), new MaxChoicesVoteCountingConfig(0)));
        assertEquals(List.of("pollen.error.vote.normal.value", "pollen.error.vote.empty"), validate(VoteCountings.NORMAL, Map.of("a", 2), null));
        assertEquals(List.of("pollen.error.vote.percentage.sum"), validate(VoteCountings.PERCENTAGE, Map.of("a", 50, "b", 40), null));
        assertEquals(List.of("pollen.error.vote.rank"), validate(VoteCountings.BORDA, Map.of("a", 4), null));
        assertEquals(List.of("pollen.error.vote.empty"), validate(VoteCountings.CONDORCET, Map.of(), null));
    }

    @Test
    void groupsAreNormalizedAndWeighted() {
        // group 1 (weight 2), voters of weights 1, 5, 3: a 6/9, b 3/9, times 2; group 2 (weight 1): b 1
        ListOfVoter groups = new ListOfVoter("main", 1, List.of(), List.of(
                new ListOfVoter("g1", 2, List.of(voter(1, Map.of("a", 1)), voter(5, Map.of("a", 1)), voter(3, Map.of("b", 1))), List.of()),
                new ListOfVoter("g2", 1, List.of(voter(1, Map.of("b", 1))), List.of())));
        Map<String, Double> scores = count(VoteCountings.NORMAL, groups);
        assertEquals(4 / 3.0, scores.get("a"), 1e-9);
        assertEquals(5 / 3.0, scores.get("b"), 1e-9);
        // pairwise, normalized the same way: b over a 1/3 + 1/2 against 2/3, so b beats a and c, a beats c
        assertEquals(Map.of("a", 1.0, "b", 2.0, "c", 0.0), count(VoteCountings.CONDORCET, groups));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Map<String, Double> count(VoteCountings type, ListOfVoter voters) {
        return ((VoteCountingStrategy) type.getVoteCounting().strategy()).count(voters, CHOICES, new EmptyVoteCountingConfig());
    }

    static List<String> validate(VoteCountings type, Map<String, Integer> values, VoteCountingConfig config) {
        return type.getVoteCounting().validate(voter(1, values), CHOICES,
                config == null ? type.getVoteCounting().newConfig() : config);
    }

    static ListOfVoter voters(SimpleVoter... voters) {
        return new ListOfVoter("main", 1, List.of(voters), List.of());
    }

    static SimpleVoter voter(double weight, Map<String, Integer> values) {
        return new SimpleVoter("v", weight, values);
    }
}
