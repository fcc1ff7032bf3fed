/*
 * A counting method: its settings, the check of one vote (error keys) and the computation of the scores.
 */
package org.lorrerel.pollen.votecounting.api;

import java.util.List;

import org.lorrerel.pollen.votecounting.api.model.SimpleVoter;
import org.lorrerel.pollen.votecounting.api.model.VoteCountingConfig;

public interface VoteCounting {

    VoteCountings type();

    VoteCountingConfig newConfig();

    Class<? extends VoteCountingConfig> configType();

    List<String> validate(SimpleVoter voter, List<String> choiceIds, VoteCountingConfig config);

    VoteCountingStrategy<?> strategy();
}
