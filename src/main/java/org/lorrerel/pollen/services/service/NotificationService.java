/*
 * Writes the mails that the jobs of the service send, in the caller's language.
 */
package org.lorrerel.pollen.services.service;

import java.util.Objects;

import org.lorrerel.pollen.persistence.entity.Comment;
import org.lorrerel.pollen.persistence.entity.Poll;
import org.lorrerel.pollen.persistence.entity.PollenUser;
import org.lorrerel.pollen.persistence.entity.PollenUserEmailAddress;
import org.lorrerel.pollen.persistence.entity.Question;
import org.lorrerel.pollen.persistence.entity.Vote;
import org.lorrerel.pollen.persistence.entity.VoterListMember;
import org.lorrerel.pollen.services.bean.ReportResumeBean;
import org.nuiton.i18n.I18n;

public class NotificationService extends PollenServiceSupport {

    /** Tells the creator of the poll (when he left an address) that a vote was made on a question. */
    public void onVoteAdded(Question question, Vote vote) {
        Poll poll = question.getPoll();
        if (poll.getCreator().getEmail() != null) {
            getEmailService().sendEmail(poll.getCreator().getEmail(), I18n.l(getLocale(), "mail.voteAdded.subject", poll.getTitle()),
                    I18n.l(getLocale(), "mail.voteAdded.body", poll.getTitle(), question.getTitle(), getPollVoteUrl(poll)));
        }
    }

    /**
     * The mail that validates an address: the sign-up mail for a new account, else the mail of an
     * added address or of a resent validation.
     */
    public void sendEmailValidation(PollenUserEmailAddress emailAddress, boolean newUser) {
        String token = getSecurityService().generateEmailToken(emailAddress);
        String mail = newUser ? "mail.userCreated" : "mail.emailValidation";
        send(emailAddress, mail, emailAddress.getEmailAddress(),
                getPollenUIUrlRenderService().getEmailValidationUrl(emailAddress, token), token);
    }

    /** The mail that gives a new password to a user who lost his. */
    public void sendLostPassword(PollenUserEmailAddress emailAddress, String password) {
        send(emailAddress, "mail.lostPassword", password, getPollenUIUrlRenderService().getLoginUrl());
    }

    /** The invitation of a member of a voter list, with his vote link and the permission token in it. */
    public void sendVoterInvitation(Poll poll, VoterListMember member, String voteUrl) {
        getEmailService().sendEmail(member.getEmail(), I18n.l(getLocale(), "mail.voterInvitation.subject", poll.getTitle()),
                I18n.l(getLocale(), "mail.voterInvitation.body", Objects.toString(member.getName(), member.getEmail()),
                        poll.getTitle(), voteUrl, member.getPrincipal().getPermission().getToken()));
    }

    /** Tells the poll's creator of a new comment, when the poll asks for it and the creator gave an address. */
    public void sendCommentAdded(Comment comment) {
        Poll poll = comment.getPoll();
        if (poll.isCommentNotification() && poll.getCreator().getEmail() != null) {
            getEmailService().sendEmail(poll.getCreator().getEmail(), I18n.l(getLocale(), "mail.commentAdded.subject", poll.getTitle()),
                    I18n.l(getLocale(), "mail.commentAdded.body", poll.getCreator().getName(), comment.getAuthorName(),
                            poll.getTitle(), comment.getText(), getPollVoteUrl(poll)));
        }
    }

    /** Tells the administrators that an entity got as many reports as pollen.report.maxScore. */
    public void sendReportMaxScore(ReportResumeBean report) {
        for (PollenUser administrator : getPollenUserDao().findAdministrators()) {
            if (administrator.getDefaultEmailAddress() != null) {
                send(administrator.getDefaultEmailAddress(), "mail.reportMaxScore", report.parentType(), report.parentId(),
                        report.score(), report.report().getReason(), getPollVoteUrl(report.pollId(), null));
            }
        }
    }

    /** Sends the mail whose subject and body are the keys mail.subject and mail.body; {0} is the user's name. */
    private void send(PollenUserEmailAddress emailAddress, String mail, Object... args) {
        Object[] bodyArgs = new Object[args.length + 1];
        bodyArgs[0] = emailAddress.getPollenUser().getName();
        System.arraycopy(args, 0, bodyArgs, 1, args.length);
        getEmailService().sendEmail(emailAddress.getEmailAddress(),
                I18n.l(getLocale(), mail + ".subject"), I18n.l(getLocale(), mail + ".body", bodyArgs));
    }

    /** Reminds the creator of a poll, at his address, that it ends soon. */
    public void sendPollEndReminder(Poll poll) {
        if (poll.getCreator().getEmail() != null) {
            getEmailService().sendEmail(poll.getCreator().getEmail(),
                    I18n.l(getLocale(), "mail.pollEndReminder.subject", poll.getTitle()),
                    I18n.l(getLocale(), "mail.pollEndReminder.body", poll.getTitle(), poll.getEndDate(),
                            getPollVoteUrl(poll, poll.getCreator().getPermission().getToken())));
        }
    }
}
