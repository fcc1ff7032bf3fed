/*
 * Writes the mails that the jobs of the service send, in the caller's language.
 */
package org.lorrerel.pollen.services.service;

import org.lorrerel.pollen.persistence.entity.Poll;
import org.lorrerel.pollen.persistence.entity.VoterListMember;

public class NotificationService extends PollenServiceSupport {

    /** Invites a member of a voter list to vote through his own link. */
    public void onVoterInvited(Poll poll, VoterListMember member, String voteUrl) {
        // TODO until the mails of branch accounts land
        org.slf4j.LoggerFactory.getLogger(NotificationService.class).info("Invitation to {}: {}", member.getEmail(), voteUrl);
    }
}
