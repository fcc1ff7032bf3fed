package org.lorrerel.pollen.services.bean;

import java.time.OffsetDateTime;
import java.util.Optional;

import org.lorrerel.pollen.persistence.entity.Poll;

/**
 * One poll in a list of polls. voteCount is the vote count of the first question.
 */
public record PollSummaryBean(
        PollenEntityId<Poll> id,
        String title,
        Optional<String> permission,
        PollStatus status,
        Optional<String> creatorAvatar,
        String creatorName,
        long voteCount,
        Optional<String> description,
        Optional<OffsetDateTime> beginDate,
        Optional<OffsetDateTime> endDate,
        Optional<String> picture,
        Optional<String> builtinPicture) {
}
