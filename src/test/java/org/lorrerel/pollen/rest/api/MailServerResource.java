package org.lorrerel.pollen.rest.api;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import io.quarkus.test.common.QuarkusTestResource;
import io.quarkus.test.common.QuarkusTestResourceLifecycleManager;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.util.Map;

/**
 * The SMTP and IMAP servers of every test (GreenMail, on free ports kept across stop and start),
 * started before the program, whose pollen.smtp.host and pollen.smtp.port it sets (and the IMAP
 * port of the mailbox, mail.imap.port); tests read the mails it received from {@link #greenMail}.
 */
@QuarkusTestResource(value = MailServerResource.class, restrictToAnnotatedClass = false)
public class MailServerResource implements QuarkusTestResourceLifecycleManager {

    public static GreenMail greenMail;

    @Override
    public Map<String, String> start() {
        int port = freePort();
        int imapPort = freePort();
        greenMail = new GreenMail(new ServerSetup[] {new ServerSetup(port, "127.0.0.1", ServerSetup.PROTOCOL_SMTP),
                new ServerSetup(imapPort, "127.0.0.1", ServerSetup.PROTOCOL_IMAP)});
        greenMail.start();
        System.setProperty("pollen.smtp.host", "127.0.0.1");
        System.setProperty("pollen.smtp.port", String.valueOf(port));
        System.setProperty("mail.imap.port", String.valueOf(imapPort));
        return Map.of();
    }

    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void stop() {
        greenMail.stop();
    }
}
