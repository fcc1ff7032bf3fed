/*
 * Holds proxy settings, an enabled flag plus optional host, port, username and password, read
 * relative to the prefix its parent passes in, such as proxy-options. The context-taking
 * constructor reads each value in its own try block, passing any failure to mc.problem and going
 * on to the next. equals and hashCode cover all five values.
 */
package io.quarkus.opentelemetry.runtime.config.runtime.exporter;

import io.smallrye.config.ConfigMappingContext;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.OptionalInt;
import java.util.Set;

public class OtlpExporterConfig$ProxyConfig$$CMImpl implements OtlpExporterConfig.ProxyConfig {

    /**
     * A primitive, so it is false both after the no-argument constructor and after a failed read.
     */
    private boolean enabled;
    private Optional host;
    private Optional password;
    private OptionalInt port;
    private Optional username;

    @Override
    public boolean enabled() {
        return enabled;
    }

    @Override
    public Optional host() {
        return host;
    }

    @Override
    public Optional password() {
        return password;
    }

    @Override
    public OptionalInt port() {
        return port;
    }

    @Override
    public Optional username() {
        return username;
    }

    public OtlpExporterConfig$ProxyConfig$$CMImpl() {
    }

    public OtlpExporterConfig$ProxyConfig$$CMImpl(final ConfigMappingContext mc) {
        try {
            // boolValue yields the primitive boolean directly, so no null can reach this field.
            enabled = ConfigMappingContext.ObjectCreator.boolValue(mc, true, "enabled");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            host = ConfigMappingContext.ObjectCreator.optionalStringValue(mc, true, "host");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            password = ConfigMappingContext.ObjectCreator.optionalStringValue(mc, true, "password");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            // Reads port through the general value helper with OptionalInt as the target type and
            // no converter; a failed read leaves port null rather than OptionalInt.empty().
            port = ConfigMappingContext.ObjectCreator.value(mc, true, "port", OptionalInt.class, null);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            username = ConfigMappingContext.ObjectCreator.optionalStringValue(mc, true, "username");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
    }

    /**
     * None of the five keys has a default; a requested capacity of 7 gives 8 slots with a
     * threshold of 6, so they fit.
     */
    private static final Map<String, String> PROPERTIES = new HashMap<>(7);
    static {
        PROPERTIES.put("enabled", null);
        PROPERTIES.put("host", null);
        PROPERTIES.put("password", null);
        PROPERTIES.put("port", null);
        PROPERTIES.put("username", null);
    }

    public static Map<String, String> getProperties() {
        return PROPERTIES;
    }

    /**
     * Empty, so getSecrets names none of these keys.
     */
    private static final Set<String> SECRETS = Collections.emptySet();

    public static Set<String> getSecrets() {
        return SECRETS;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        OtlpExporterConfig$ProxyConfig$$CMImpl other = (OtlpExporterConfig$ProxyConfig$$CMImpl) o;
        // enabled is compared with == because it is primitive; the other four values go through
        // Objects.equals.
        return enabled() == other.enabled() && Objects.equals(host(), other.host())
                && Objects.equals(password(), other.password()) && Objects.equals(port(), other.port())
                && Objects.equals(username(), other.username());
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes enabled before hashing it with the other values.
        return Objects.hash(enabled, host, password, port, username);
    }
}
