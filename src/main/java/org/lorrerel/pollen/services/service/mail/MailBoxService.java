/*
 * Reads the mailbox of the pollen.mailBox.* settings for bounced invitations: each bounce marks
 * the address it names invalid on the voter lists, and is removed; other messages are left alone.
 * The server's port, when not the protocol's own, is the Jakarta Mail system property
 * mail.<protocol>.port.
 */
package org.lorrerel.pollen.services.service.mail;

import jakarta.mail.Flags;
import jakarta.mail.Folder;
import jakarta.mail.Message;
import jakarta.mail.MessagingException;
import jakarta.mail.Multipart;
import jakarta.mail.Part;
import jakarta.mail.Session;
import jakarta.mail.Store;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.lorrerel.pollen.persistence.entity.VoterListMember;
import org.lorrerel.pollen.services.config.PollenServicesConfig;
import org.lorrerel.pollen.services.service.PollenServiceSupport;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MailBoxService extends PollenServiceSupport {

    private static final Logger log = LoggerFactory.getLogger(MailBoxService.class);

    /** The recipient that a delivery status notification (RFC 3464) reports as failed. */
    protected static final Pattern FINAL_RECIPIENT = Pattern.compile(
            "^(?:Final|Original)-Recipient:\\s*rfc822;\\s*<?([^>\\s]+)>?", Pattern.CASE_INSENSITIVE | Pattern.MULTILINE);

    /** Handles the bounces of the mailbox; gives how many addresses were marked invalid. */
    public int checkMailBox() throws MessagingException, IOException {
        PollenServicesConfig config = getPollenServiceConfig();
        int invalid = 0;
        try (Store store = Session.getInstance(System.getProperties()).getStore(config.getMailBoxProtocol())) {
            store.connect(config.getMailBoxHost(), config.getMailBoxUser(), config.getMailBoxPassword());
            try (Folder inbox = store.getFolder("INBOX")) {
                inbox.open(Folder.READ_WRITE);
                for (Message message : inbox.getMessages()) {
                    Optional<String> address = getBouncedAddress(message);
                    if (address.isPresent()) {
                        invalid += markInvalid(address.get());
                        message.setFlag(Flags.Flag.DELETED, true);
                    }
                }
                inbox.expunge();
            }
        }
        return invalid;
    }

    /** Marks the address invalid on every voter list; gives the number of members marked. */
    public int markInvalid(String emailAddress) {
        int count = 0;
        for (VoterListMember member : getVoterListMemberDao().findByEmail(getCleanMail(emailAddress))) {
            member.setInvalidEmail(true);
            count++;
        }
        log.info("Bounce for {}: {} voter(s) marked invalid", emailAddress, count);
        return count;
    }

    /**
     * The address a bounce names: the failed recipient of its delivery status part, else its
     * X-Failed-Recipients header; empty when the message is no bounce.
     */
    public Optional<String> getBouncedAddress(Part message) throws MessagingException, IOException {
        String[] failed = message.getHeader("X-Failed-Recipients");
        if (failed != null) {
            return Optional.of(failed[0].trim());
        }
        if (message.isMimeType("message/delivery-status")) {
            try (InputStream in = message.getInputStream()) {
                Matcher matcher = FINAL_RECIPIENT.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                return matcher.find() ? Optional.of(matcher.group(1)) : Optional.empty();
            }
        }
        if (message.isMimeType("multipart/report") && message.getContent() instanceof Multipart multipart) {
            for (int i = 0; i < multipart.getCount(); i++) {
                Optional<String> address = getBouncedAddress(multipart.getBodyPart(i));
                if (address.isPresent()) {
                    return address;
                }
            }
        }
        return Optional.empty();
    }
}
