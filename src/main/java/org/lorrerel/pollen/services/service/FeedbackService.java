/*
 * Feedback of the users, mailed to the addresses of the settings.
 */
package org.lorrerel.pollen.services.service;

import java.util.Locale;

import org.apache.commons.lang3.StringUtils;
import org.lorrerel.pollen.services.bean.FeedbackBean;
import org.lorrerel.pollen.services.config.PollenServicesConfig;
import org.nuiton.i18n.I18n;

public class FeedbackService extends PollenServiceSupport {

    /**
     * Mails the feedback to each address of pollen.feedback.mails, in the language of
     * pollen.feedback.locale; false when there is no message or no address to send it to.
     */
    public boolean addFeedback(FeedbackBean feedback) {
        PollenServicesConfig config = getPollenServiceConfig();
        String[] recipients = StringUtils.split(StringUtils.defaultString(config.getMailsFeedback()), ", ");
        if (feedback == null || StringUtils.isBlank(feedback.message()) || recipients.length == 0) {
            return false;
        }
        Locale locale = Locale.forLanguageTag(config.getLocaleFeedback());
        String subject = I18n.l(locale, "mail.feedback.subject");
        String body = I18n.l(locale, "mail.feedback.body", StringUtils.defaultIfBlank(feedback.emailAddress(), "-"), feedback.message());
        for (String recipient : recipients) {
            getEmailService().sendEmail(recipient, subject, body);
        }
        return true;
    }
}
