/*
 * Stand-in for the configuration set-up of the nuiton-config library, which is not fetched (see
 * README). It names the properties file that ApplicationConfig.parse reads from the classpath.
 */
package org.nuiton.config;

public class ApplicationConfigInit {

    protected String configFileName;

    /** A set-up that reads every source: option defaults, the properties file and system properties. */
    public static ApplicationConfigInit forAllScopes() {
        return new ApplicationConfigInit();
    }

    public ApplicationConfigInit setConfigFileName(String configFileName) {
        this.configFileName = configFileName;
        return this;
    }

    public String getConfigFileName() {
        return configFileName;
    }
}
