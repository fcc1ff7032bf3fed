package org.lorrerel.pollen.services.bean;

import org.lorrerel.pollen.persistence.UsersRight;
import org.lorrerel.pollen.persistence.entity.CommentVisibility;
import org.lorrerel.pollen.persistence.entity.PollType;
import org.lorrerel.pollen.persistence.entity.ResultVisibility;
import org.lorrerel.pollen.persistence.entity.VoteVisibility;

/**
 * The options a UI needs to prefill and check its forms. It holds no secret.
 */
public record ConfigurationBean(
        PollType defaultPollType,
        int defaultVoteCountingType,
        VoteVisibility defaultVoteVisibility,
        CommentVisibility defaultCommentVisibility,
        ResultVisibility defaultResultVisibility,
        boolean defaultContinuousResults,
        boolean defaultVoteNotification,
        boolean defaultCommentNotification,
        boolean defaultNewChoiceNotification,
        int defaultNotifyMeHoursBeforePollEnds,
        long resourceMaxSize,
        int maxVoters,
        boolean userConnectedRequired,
        UsersRight usersCanCreatePoll) {
}
