/*
 * Writes the mails that the jobs of the service send, in the caller's language.
 */
package org.lorrerel.pollen.services.service;

import java.util.Objects;

import org.lorrerel.pollen.persistence.entity.Poll;
import org.lorrerel.pollen.persistence.entity.PollenUserEmailAddress;
import org.lorrerel.pollen.persistence.entity.VoterListMember;
import org.nuiton.i18n.I18n;

public class NotificationService extends PollenServiceSupport {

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

    /** Sends the mail whose subject and body are the keys mail.subject and mail.body; {0} is the user's name. */
    private void send(PollenUserEmailAddress emailAddress, String mail, Object... args) {
        Object[] bodyArgs = new Object[args.length + 1];
        bodyArgs[0] = emailAddress.getPollenUser().getName();
        System.arraycopy(args, 0, bodyArgs, 1, args.length);
        getEmailService().sendEmail(emailAddress.getEmailAddress(),
                I18n.l(getLocale(), mail + ".subject"), I18n.l(getLocale(), mail + ".body", bodyArgs));
    }
}
