/*
 * Holds a single optional String list, certs, read relative to the prefix its parent passes in,
 * such as trust-cert.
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

public class OtlpExporterConfig$TrustCert$$CMImpl implements OtlpExporterConfig.TrustCert {

    private Optional certs;

    @Override
    public Optional certs() {
        return certs;
    }

    public OtlpExporterConfig$TrustCert$$CMImpl() {
    }

    public OtlpExporterConfig$TrustCert$$CMImpl(final ConfigMappingContext mc) {
        try {
            // A failed read is passed to mc.problem and leaves certs null.
            certs = ConfigMappingContext.ObjectCreator.optionalValues(mc, true, "certs", String.class, null, List.class);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
    }

    /**
     * A requested capacity of 3 gives 4 slots with a threshold of 3, so the 2 entries, certs and
     * its element key certs[*], fit.
     */
    private static final Map<String, String> PROPERTIES = new HashMap<>(3);
    static {
        PROPERTIES.put("certs", null);
        PROPERTIES.put("certs[*]", null);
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
        OtlpExporterConfig$TrustCert$$CMImpl other = (OtlpExporterConfig$TrustCert$$CMImpl) o;
        // Equal when both certs values are equal or both are null.
        return Objects.equals(certs(), other.certs());
    }

    @Override
    public int hashCode() {
        return Objects.hash(certs);
    }
}
