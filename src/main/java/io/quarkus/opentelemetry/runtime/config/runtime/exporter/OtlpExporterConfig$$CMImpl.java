/*
 * Holds exporter connection settings: endpoint, protocol, compression, headers, timeout, a TLS
 * configuration name, and three nested groups for key and certificates, proxy, and trusted
 * certificates. The constructor taking a ConfigMappingContext reads the plain values with the
 * static ObjectCreator helpers and builds each group through a new ObjectCreator rooted at that
 * group's key, such as key-cert. Every read has its own try block, so one failing property is
 * passed to mc.problem and the rest are still read. PROPERTIES lists the flattened keys of this
 * mapping and its groups, none with a default.
 */
package io.quarkus.opentelemetry.runtime.config.runtime.exporter;

import io.quarkus.runtime.configuration.DurationConverter;
import io.smallrye.config.ConfigMappingContext;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

/**
 * Each accessor returns its field as set by the constructor, or null when that read failed or the
 * no-argument constructor was used.
 */
public class OtlpExporterConfig$$CMImpl implements OtlpExporterConfig {

    private Optional compression;
    private Optional endpoint;
    private Optional headers;
    private OtlpExporterConfig.KeyCert keyCert;
    private Optional protocol;
    private OtlpExporterConfig.ProxyConfig proxyOptions;
    private Duration timeout;
    private Optional tlsConfigurationName;
    private OtlpExporterConfig.TrustCert trustCert;

    @Override
    public Optional compression() {
        return compression;
    }

    @Override
    public Optional endpoint() {
        return endpoint;
    }

    @Override
    public Optional headers() {
        return headers;
    }

    @Override
    public OtlpExporterConfig.KeyCert keyCert() {
        return keyCert;
    }

    @Override
    public Optional protocol() {
        return protocol;
    }

    @Override
    public OtlpExporterConfig.ProxyConfig proxyOptions() {
        return proxyOptions;
    }

    @Override
    public Duration timeout() {
        return timeout;
    }

    @Override
    public Optional tlsConfigurationName() {
        return tlsConfigurationName;
    }

    @Override
    public OtlpExporterConfig.TrustCert trustCert() {
        return trustCert;
    }

    /**
     * Leaves every field null, including the three groups.
     */
    public OtlpExporterConfig$$CMImpl() {
    }

    public OtlpExporterConfig$$CMImpl(final ConfigMappingContext mc) {
        try {
            // Converts the text to CompressionType with no explicit converter; a text that cannot
            // be converted throws, is passed to mc.problem, and leaves compression null.
            compression = ConfigMappingContext.ObjectCreator.optionalValue(mc, true, "compression", CompressionType.class,
                    null);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            endpoint = ConfigMappingContext.ObjectCreator.optionalStringValue(mc, true, "endpoint");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            // Headers arrive as a List of Strings inside the Optional.
            headers = ConfigMappingContext.ObjectCreator.optionalValues(mc, true, "headers", String.class, null, List.class);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            // Builds the KeyCert group from the keys under key-cert, which PROPERTIES lists as
            // key-cert.certs and key-cert.keys; get() hands back the finished group.
            keyCert = mc.new ObjectCreator<OtlpExporterConfig.KeyCert>("key-cert", false)
                    .group(OtlpExporterConfig.KeyCert.class).get();
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            protocol = ConfigMappingContext.ObjectCreator.optionalStringValue(mc, true, "protocol");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            // Same pattern as key-cert, rooted at proxy-options, whose five keys appear in
            // PROPERTIES.
            proxyOptions = mc.new ObjectCreator<OtlpExporterConfig.ProxyConfig>("proxy-options", true)
                    .group(OtlpExporterConfig.ProxyConfig.class).get();
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            // DurationConverter turns the text into a Duration; PROPERTIES gives timeout no
            // default text.
            timeout = ConfigMappingContext.ObjectCreator.value(mc, true, "timeout", Duration.class, DurationConverter.class);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            tlsConfigurationName = ConfigMappingContext.ObjectCreator.optionalStringValue(mc, true, "tls-configuration-name");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            // Built last, from the keys under trust-cert.
            trustCert = mc.new ObjectCreator<OtlpExporterConfig.TrustCert>("trust-cert", false)
                    .group(OtlpExporterConfig.TrustCert.class).get();
        } catch (RuntimeException e) {
            mc.problem(e);
        }
    }

    /**
     * Group keys are flattened with a dot, as in proxy-options.port. A requested capacity of 25
     * becomes 32 slots with a threshold of 24, so the 18 entries fit without a resize.
     */
    private static final Map<String, String> PROPERTIES = new HashMap<>(25);
    static {
        PROPERTIES.put("compression", null);
        PROPERTIES.put("endpoint", null);
        PROPERTIES.put("headers", null);
        PROPERTIES.put("headers[*]", null);
        PROPERTIES.put("key-cert.certs", null);
        PROPERTIES.put("key-cert.certs[*]", null);
        PROPERTIES.put("key-cert.keys", null);
        PROPERTIES.put("key-cert.keys[*]", null);
        PROPERTIES.put("protocol", null);
        PROPERTIES.put("proxy-options.enabled", null);
        PROPERTIES.put("proxy-options.host", null);
        PROPERTIES.put("proxy-options.password", null);
        PROPERTIES.put("proxy-options.port", null);
        PROPERTIES.put("proxy-options.username", null);
        PROPERTIES.put("timeout", null);
        PROPERTIES.put("tls-configuration-name", null);
        PROPERTIES.put("trust-cert.certs", null);
        PROPERTIES.put("trust-cert.certs[*]", null);
    }

    /**
     * Returns the shared static map itself, so a change made by one caller is seen by every later
     * caller.
     */
    public static Map<String, String> getProperties() {
        return PROPERTIES;
    }

    /**
     * Empty, so getSecrets names no key of this mapping or its groups.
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
        OtlpExporterConfig$$CMImpl other = (OtlpExporterConfig$$CMImpl) o;
        // The three groups are compared with their own equals through Objects.equals, so two
        // settings objects match only when their nested groups match as well.
        return Objects.equals(compression(), other.compression()) && Objects.equals(endpoint(), other.endpoint())
                && Objects.equals(headers(), other.headers()) && Objects.equals(keyCert(), other.keyCert())
                && Objects.equals(protocol(), other.protocol()) && Objects.equals(proxyOptions(), other.proxyOptions())
                && Objects.equals(timeout(), other.timeout())
                && Objects.equals(tlsConfigurationName(), other.tlsConfigurationName())
                && Objects.equals(trustCert(), other.trustCert());
    }

    @Override
    public int hashCode() {
        // Hashes the same nine values that equals compares, reading fields instead of accessors,
        // which return those fields.
        return Objects.hash(compression, endpoint, headers, keyCert, protocol, proxyOptions, timeout, tlsConfigurationName,
                trustCert);
    }
}
