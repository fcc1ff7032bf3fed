/*
 * Sends mails through SMTP; a mail that can't be sent is kept to be resent.
 */
package org.lorrerel.pollen.services.service.mail;

import jakarta.mail.Message;
import jakarta.mail.MessagingException;
import jakarta.mail.Session;
import jakarta.mail.Transport;
import jakarta.mail.internet.MimeMessage;

import java.util.Properties;

import org.lorrerel.pollen.persistence.entity.EmailToResend;
import org.lorrerel.pollen.services.config.PollenServicesConfig;
import org.lorrerel.pollen.services.service.PollenServiceSupport;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Only a MessagingException leads to a stored copy; other exceptions from send reach the caller.
 */
public class EmailService extends PollenServiceSupport {

    private static final Logger log = LoggerFactory.getLogger(EmailService.class);

    /** Sends the mail, or keeps it as an EmailToResend when the SMTP server can't take it. */
    public void sendEmail(String recipient, String subject, String body) {
        try {
            send(recipient, subject, body);
        } catch (MessagingException e) {
            log.warn("Mail to {} not sent, kept to be resent: {}", recipient, e.toString());
            EmailToResend email = new EmailToResend();
            email.setRecipient(recipient);
            email.setSubject(subject);
            email.setBody(body);
            // The copy keeps only recipient, subject and body, not the sender or the sent date.
            getEmailToResendDao().create(email);
        }
    }

    /**
     * Sends a text mail through the SMTP server of the pollen.smtp.* settings, then pauses
     * pollen.smtp.wait milliseconds.
     */
    public void send(String recipient, String subject, String body) throws MessagingException {
        PollenServicesConfig config = getPollenServiceConfig();
        boolean ssl = config.isSmtpUseSSLTLS();
        Properties properties = new Properties();
        properties.put("mail.smtp.host", config.getSmtpHost());
        // With SSL/TLS on, the SSL port setting is used, otherwise the plain port; StartTLS is set
        // separately.
        properties.put("mail.smtp.port", String.valueOf(ssl ? config.getSmtpSslPort() : config.getSmtpPort()));
        properties.put("mail.smtp.ssl.enable", String.valueOf(ssl));
        properties.put("mail.smtp.starttls.enable", String.valueOf(config.isSmtpUseStartTLS()));
        // Authentication is asked only when a username is set; otherwise Transport.send gets a
        // null user.
        properties.put("mail.smtp.auth", String.valueOf(config.getSmtpUsername() != null));
        // Connect and read timeouts of 10 seconds make a silent server end in a MessagingException
        // rather than a hang.
        properties.put("mail.smtp.connectiontimeout", "10000");
        properties.put("mail.smtp.timeout", "10000");
        // A new Session is built per mail, so changed settings apply to the next send.
        MimeMessage message = new MimeMessage(Session.getInstance(properties));
        message.setFrom(config.getSmtpFrom());
        message.setRecipients(Message.RecipientType.TO, recipient);
        message.setSubject(subject, "UTF-8");
        message.setText(body, "UTF-8");
        message.setSentDate(getNow());
        Transport.send(message, config.getSmtpUsername(), config.getSmtpPassword());
        // The pause follows only a successful send with a positive wait, spacing out mails sent in
        // a row.
        if (config.getSmtpWait() > 0) {
            try {
                Thread.sleep(config.getSmtpWait());
            } catch (InterruptedException e) {
                // The mail is already sent; restoring the flag lets the caller see the interrupt
                // that cut the pause short.
                Thread.currentThread().interrupt();
            }
        }
    }
}
