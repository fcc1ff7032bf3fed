/*
 * The result of a question of a GROUP poll: the main result, weighted by group, and the result of each group.
 */
package org.lorrerel.pollen.services.bean;

import java.util.List;

import org.lorrerel.pollen.persistence.entity.VoterList;

public record ListVoteCountingResultBean(VoteCountingResultBean mainResult, List<GroupResult> groups) {

    public record GroupResult(PollenEntityId<VoterList> voterListId, String name, double weight, VoteCountingResultBean result) {
    }
}
