/*
 * The services configuration read from a properties file of the classpath (option defaults first,
 * then the file, then system properties). Beside the typed options of GeneratedPollenServicesConfig,
 * it gives the build information, the Hibernate settings and the secrets derived from options.
 */
package org.lorrerel.pollen.services.config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

import org.nuiton.config.ApplicationConfig;
import org.nuiton.config.ApplicationConfigInit;

public class PollenServicesConfig extends GeneratedPollenServicesConfig {

    /** Keys of the build information, written into the properties file by the build. */
    public static final String VERSION_KEY = "pollen.version";
    public static final String COMMIT_ID_KEY = "pollen.commitId";
    public static final String BUILD_DATE_KEY = "pollen.buildDate";

    /** Prefix of the settings handed to Hibernate. */
    public static final String PERSISTENCE_PREFIX = "hibernate.";
    public static final String JDBC_URL_KEY = "hibernate.connection.url";

    protected PollenServicesConfig() {
        super();
    }

    public PollenServicesConfig(String configFileName) {
        super(ApplicationConfigInit.forAllScopes().setConfigFileName(configFileName));
        getApplicationConfig().parse();
    }

    @Override
    public ApplicationConfig get() {
        return getApplicationConfig();
    }

    public String getVersion() {
        return getApplicationConfig().getOption(VERSION_KEY);
    }

    public String getCommitId() {
        return getApplicationConfig().getOption(COMMIT_ID_KEY);
    }

    public String getBuildDate() {
        return getApplicationConfig().getOption(BUILD_DATE_KEY);
    }

    /**
     * The hibernate.* settings. Without a JDBC URL, the database is an H2 file under the data
     * directory.
     */
    public Map<String, String> getPersistenceProperties() {
        Map<String, String> properties = new TreeMap<>();
        getApplicationConfig().getOptionStartsWith(PERSISTENCE_PREFIX)
                .forEach((key, value) -> properties.put((String) key, (String) value));
        properties.putIfAbsent(JDBC_URL_KEY, "jdbc:h2:file:" + new File(getDataDirectory(), "db/pollen").getAbsolutePath());
        return properties;
    }

    public byte[] getTokenSecretBytes() {
        return getTokenSecret().getBytes(StandardCharsets.UTF_8);
    }

    /** Key stretching of the salted passwords. */
    public String getHashAlgorithmName() {
        return "PBKDF2WithHmacSHA256";
    }
}
