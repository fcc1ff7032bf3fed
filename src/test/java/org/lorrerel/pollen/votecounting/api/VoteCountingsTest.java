package org.lorrerel.pollen.votecounting.api;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.lorrerel.pollen.votecounting.api.model.EmptyVoteCountingConfig;
import org.lorrerel.pollen.votecounting.api.model.ListOfVoter;
import org.lorrerel.pollen.votecounting.api.model.SimpleVoter;

/** The counting rules that the votes through HTTP (VoteTest) do not reach, on small cases worked out by hand. */
class VoteCountingsTest {

    static final List<String> CHOICES = List.of("a", "b", "c");

    @Test
    void unpickedChoicesAndWrongOrEmptyVotes() {
        // v3 gives c the value 0, which is no pick
        assertEquals(Map.of("a", 2.0, "b", 3.0, "c", 0.0), count(VoteCountings.NORMAL,
                voters(voter(1, Map.of("a", 1, "b", 1)), voter(2, Map.of("b", 1)), voter(1, Map.of("a", 1, "c", 0)))));

        assertEquals(List.of("pollen.error.vote.normal.value", "pollen.error.vote.empty"), validate(VoteCountings.NORMAL, Map.of("a", 2)));
        assertEquals(List.of("pollen.error.vote.empty"), validate(VoteCountings.CONDORCET, Map.of()));
    }

    @Test
    void groupsAreNormalizedAndWeighted() {
        // group 1 (weight 2), voters of weights 1, 5, 3 ranking a, a, b only (unranked after ranked): a over b and c 6/18 each,
        // b over a and c 3/18 each, times 2; group 2 (weight 1): b over a and c 1/2 each
        ListOfVoter groups = new ListOfVoter("main", 1, List.of(), List.of(
                new ListOfVoter("g1", 2, List.of(voter(1, Map.of("a", 1)), voter(5, Map.of("a", 1)), voter(3, Map.of("b", 1))), List.of()),
                new ListOfVoter("g2", 1, List.of(voter(1, Map.of("b", 1))), List.of())));
        // b over a 1/3 + 1/2 against 2/3, so b beats a and c, a beats c
        assertEquals(Map.of("a", 1.0, "b", 2.0, "c", 0.0), count(VoteCountings.CONDORCET, groups));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Map<String, Double> count(VoteCountings type, ListOfVoter voters) {
        return ((VoteCountingStrategy) type.getVoteCounting().strategy()).count(voters, CHOICES, new EmptyVoteCountingConfig());
    }

    static List<String> validate(VoteCountings type, Map<String, Integer> values) {
        return type.getVoteCounting().validate(voter(1, values), CHOICES, type.getVoteCounting().newConfig());
    }

    static ListOfVoter voters(SimpleVoter... voters) {
        return new ListOfVoter("main", 1, List.of(voters), List.of());
    }

    static SimpleVoter voter(double weight, Map<String, Integer> values) {
        return new SimpleVoter("v", weight, values);
    }
}
