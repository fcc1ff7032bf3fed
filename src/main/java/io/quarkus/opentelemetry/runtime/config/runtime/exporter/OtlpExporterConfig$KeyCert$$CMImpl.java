/*
 * Holds two optional String lists, certs and keys, read relative to the prefix its parent passes
 * in, such as key-cert in the exporter settings. The context-taking constructor reads both lists,
 * each in its own try block so a failure in one still lets the other be read.
 */
package io.quarkus.opentelemetry.runtime.config.runtime.exporter;

import io.smallrye.config.ConfigMappingContext;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

public class OtlpExporterConfig$KeyCert$$CMImpl implements OtlpExporterConfig.KeyCert {

    private Optional certs;
    private Optional keys;

    @Override
    public Optional certs() {
        return certs;
    }

    @Override
    public Optional keys() {
        return keys;
    }

    public OtlpExporterConfig$KeyCert$$CMImpl() {
    }

    /**
     * Each list's texts become String elements collected into a List inside the Optional; a failed
     * read leaves its field null.
     */
    public OtlpExporterConfig$KeyCert$$CMImpl(final ConfigMappingContext mc) {
        try {
            certs = ConfigMappingContext.ObjectCreator.optionalValues(mc, true, "certs", String.class, null, List.class);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            keys = ConfigMappingContext.ObjectCreator.optionalValues(mc, true, "keys", String.class, null, List.class);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
    }

    /**
     * Keys have no default; a requested capacity of 6 gives 8 slots with a threshold of 6, so the
     * 4 entries fit.
     */
    private static final Map<String, String> PROPERTIES = new HashMap<>(6);
    static {
        PROPERTIES.put("certs", null);
        PROPERTIES.put("certs[*]", null);
        PROPERTIES.put("keys", null);
        PROPERTIES.put("keys[*]", null);
    }

    public static Map<String, String> getProperties() {
        return PROPERTIES;
    }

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
        // Two instances are equal only when both lists match, with null fields treated as equal to
        // each other.
        OtlpExporterConfig$KeyCert$$CMImpl other = (OtlpExporterConfig$KeyCert$$CMImpl) o;
        return Objects.equals(certs(), other.certs()) && Objects.equals(keys(), other.keys());
    }

    @Override
    public int hashCode() {
        return Objects.hash(certs, keys);
    }
}
