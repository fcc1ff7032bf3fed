/*
 * Holds the single export.interval setting as a Duration. The field is filled from a
 * ConfigMappingContext when the object is built with one, and stays null with the no-argument
 * constructor. The static PROPERTIES map and the empty SECRETS set describe that one key, and
 * equals and hashCode compare on that one value.
 */
package io.quarkus.opentelemetry.runtime.config.runtime;

import io.smallrye.config.ConfigMappingContext;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class MetricsRuntimeConfig$$CMImpl implements MetricsRuntimeConfig {

    private java.time.Duration exportInterval;

    public MetricsRuntimeConfig$$CMImpl() {
    }

    public MetricsRuntimeConfig$$CMImpl(final ConfigMappingContext mc) {
        {
            // A lookup or conversion failure is passed to mc.problem instead of being thrown, so
            // the constructor still finishes and the field stays null.
            try {
                exportInterval = ConfigMappingContext.ObjectCreator.value(mc, false, "export.interval",
                        java.time.Duration.class, null);
            } catch (RuntimeException e) {
                mc.problem(e);
            }
        }
    }

    @java.lang.Override
    public java.time.Duration exportInterval() {
        return this.exportInterval;
    }

    private static final Map<String, String> PROPERTIES;

    static {
        Map<String, String> properties = new HashMap<>(2);
        PROPERTIES = properties;
        // Pairs the key read in the constructor with the string 60s.
        properties.put("export.interval", "60s");
    }

    public static Map<String, String> getProperties() {
        return PROPERTIES;
    }

    private static final Set<String> SECRETS = Collections.emptySet();

    public static Set<String> getSecrets() {
        return SECRETS;
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        io.quarkus.opentelemetry.runtime.config.runtime.MetricsRuntimeConfig$$CMImpl other = (io.quarkus.opentelemetry.runtime.config.runtime.MetricsRuntimeConfig$$CMImpl) obj;
        return java.util.Objects.equals(exportInterval(), other.exportInterval());
    }

    @java.lang.Override
    public int hashCode() {
        // Objects.hash over one value gives 31 plus that value's hash, so a null interval hashes
        // to 31.
        return java.util.Objects.hash(exportInterval);
    }
}
