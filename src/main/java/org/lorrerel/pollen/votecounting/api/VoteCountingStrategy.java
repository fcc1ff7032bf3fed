/*
 * Computes the score of each choice (choice id -> score) from the voters.
 */
package org.lorrerel.pollen.votecounting.api;

import java.util.List;
import java.util.Map;

import org.lorrerel.pollen.votecounting.api.model.ListOfVoter;
import org.lorrerel.pollen.votecounting.api.model.VoteCountingConfig;

public interface VoteCountingStrategy<C extends VoteCountingConfig> {

    Map<String, Double> count(ListOfVoter voters, List<String> choiceIds, C config);
}
