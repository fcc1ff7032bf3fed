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
 * The SMTP server of every test (GreenMail, on a free port kept across stop and start), started
 * before the program, whose pollen.smtp.host and pollen.smtp.port it sets; tests read the mails
 * it received from {@link #greenMail}.
 */
@QuarkusTestResource(value = MailServerResource.class, restrictToAnnotatedClass = false)
public class MailServerResource implements QuarkusTestResourceLifecycleManager {

    public static GreenMail greenMail;

    @Override
    public Map<String, String> start() {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        greenMail = new GreenMail(new ServerSetup(port, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
        greenMail.start();
        System.setProperty("pollen.smtp.host", "127.0.0.1");
        System.setProperty("pollen.smtp.port", String.valueOf(port));
        return Map.of();
    }

    @Override
    public void stop() {
        greenMail.stop();
    }
}
