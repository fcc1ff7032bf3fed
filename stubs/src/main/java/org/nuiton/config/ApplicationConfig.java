/*
 * Stand-in for the configuration store of the nuiton-config library, which is not fetched (see
 * README). Values are text. A value is looked up in what was set or parsed, then in the option
 * defaults. parse() reads the properties file named at set-up from the classpath, then lets each
 * system property override the key of the same name. Typed reads convert the text on each call.
 */
package org.nuiton.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class ApplicationConfig {

    protected final Properties defaults = new Properties();

    protected final Properties options = new Properties();

    protected final String configFileName;

    public ApplicationConfig(ApplicationConfigInit init) {
        this.configFileName = init.getConfigFileName();
    }

    public void loadDefaultOptions(ConfigOptionDef[] optionDefs) {
        for (ConfigOptionDef optionDef : optionDefs) {
            if (optionDef.getDefaultValue() != null) {
                defaults.setProperty(optionDef.getKey(), optionDef.getDefaultValue());
            }
        }
    }

    public void parse() {
        if (configFileName != null) {
            try (InputStream stream = Thread.currentThread().getContextClassLoader().getResourceAsStream(configFileName)) {
                if (stream != null) {
                    options.load(new InputStreamReader(stream, StandardCharsets.UTF_8));
                }
            } catch (IOException e) {
                throw new UncheckedIOException("Could not read " + configFileName, e);
            }
        }
        System.getProperties().stringPropertyNames()
                .forEach(key -> options.setProperty(key, System.getProperty(key)));
    }

    public String getConfigFileName() {
        return configFileName;
    }

    public void setOption(String key, String value) {
        options.setProperty(key, value);
    }

    /** The text of the option, or null when it is neither set nor has a default. */
    public String getOption(String key) {
        return options.getProperty(key, defaults.getProperty(key));
    }

    /** Every option whose key starts with the prefix, defaults included. */
    public Properties getOptionStartsWith(String prefix) {
        Properties result = new Properties();
        for (Properties source : new Properties[]{defaults, options}) {
            source.stringPropertyNames().stream()
                    .filter(key -> key.startsWith(prefix))
                    .forEach(key -> result.setProperty(key, source.getProperty(key)));
        }
        return result;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> T getOption(Class<T> type, String key) {
        String value = getOption(key);
        if (value == null || value.isBlank()) {
            return null;
        }
        if (type.isEnum()) {
            return (T) Enum.valueOf((Class) type, value.trim());
        }
        throw new IllegalArgumentException("Unsupported option type " + type.getName() + " for " + key);
    }

    public File getOptionAsFile(String key) {
        String value = getOption(key);
        return value == null || value.isBlank() ? null : new File(value.trim());
    }

    public int getOptionAsInt(String key) {
        String value = getOption(key);
        return value == null || value.isBlank() ? 0 : Integer.parseInt(value.trim());
    }

    public long getOptionAsLong(String key) {
        String value = getOption(key);
        return value == null || value.isBlank() ? 0L : Long.parseLong(value.trim());
    }

    public boolean getOptionAsBoolean(String key) {
        String value = getOption(key);
        return value != null && Boolean.parseBoolean(value.trim());
    }
}
