/*
 * Replaces the application's PollenServicesConfig bean for the tests through a prioritized CDI
 * alternative. It loads the normal properties file, then overrides the data directory, the
 * database URL, the resource size limit and the feedback address that other tests rely on.
 */
package org.lorrerel.pollen.rest.api;

import jakarta.annotation.Priority;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.inject.Alternative;
import jakarta.enterprise.inject.Produces;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.lorrerel.pollen.services.config.PollenServicesConfig;

/**
 * The configuration of the tests: the settings of the program, on an in-memory database and a
 * temporary data directory.
 */
@ApplicationScoped
public class TestServicesConfigProvider {

    public static final String ADMIN_EMAIL = "admin@localhost";
    public static final String ADMIN_PASSWORD = "change-this-password";
    /** The default pollen.resource.maxSize, under the HTTP body limit of application.properties. */
    public static final int RESOURCE_MAX_SIZE = 10_485_760;
    public static final String FEEDBACK_EMAIL = "feedback@localhost";

    @Produces
    @Alternative
    @Priority(1)
    @ApplicationScoped
    public PollenServicesConfig testServicesConfig() {
        PollenServicesConfig config = new PollenServicesConfig("pollen-rest-api.properties");
        try {
            // Each call creates a fresh temporary directory, so files from one test run do not
            // carry over.
            config.setDataDirectory(Files.createTempDirectory("pollen-test").toFile());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // DB_CLOSE_DELAY=-1 keeps the in-memory H2 database alive while the JVM runs, even when no
        // connection is open between requests.
        config.getApplicationConfig().setOption(PollenServicesConfig.JDBC_URL_KEY, "jdbc:h2:mem:pollen-test;DB_CLOSE_DELAY=-1");
        config.getApplicationConfig().setOption("pollen.resource.maxSize", String.valueOf(RESOURCE_MAX_SIZE));
        config.getApplicationConfig().setOption("pollen.feedback.mails", FEEDBACK_EMAIL);
        return config;
    }
}
