/*
 * Holds the tracing runtime settings as a value object: the constructor that takes a
 * ConfigMappingContext reads four properties into fields, the accessors return them unchanged, and
 * equals and hashCode compare them one by one. Each read sits in its own try block, so a value
 * that fails is passed to mc.problem and the other properties are still read. PROPERTIES names
 * every key with its default text.
 */
package io.quarkus.opentelemetry.runtime.config.runtime;

import io.smallrye.config.ConfigMappingContext;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

public class TracesRuntimeConfig$$CMImpl implements TracesRuntimeConfig {

    private Boolean includeStaticResources;
    private Optional samplerArg;
    private Optional suppressApplicationUris;
    private Boolean suppressNonApplicationUris;

    @Override
    public Boolean includeStaticResources() {
        return includeStaticResources;
    }

    @Override
    public Optional samplerArg() {
        return samplerArg;
    }

    @Override
    public Optional suppressApplicationUris() {
        return suppressApplicationUris;
    }

    @Override
    public Boolean suppressNonApplicationUris() {
        return suppressNonApplicationUris;
    }

    /**
     * Leaves every field null; only the constructor taking a context fills them.
     */
    public TracesRuntimeConfig$$CMImpl() {
    }

    public TracesRuntimeConfig$$CMImpl(final ConfigMappingContext mc) {
        try {
            // If this read throws, includeStaticResources stays null; catching per property rather
            // than around the whole body lets the other three reads still run.
            includeStaticResources = ConfigMappingContext.ObjectCreator.booleanValue(mc, false, "include-static-resources");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            samplerArg = ConfigMappingContext.ObjectCreator.optionalStringValue(mc, false, "sampler.arg");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            // Reads suppress-application-uris as String elements collected into a List inside the
            // Optional, with no converter class given.
            suppressApplicationUris = ConfigMappingContext.ObjectCreator.optionalValues(mc, false, "suppress-application-uris",
                    String.class, null, List.class);
        } catch (RuntimeException e) {
            mc.problem(e);
        }
        try {
            suppressNonApplicationUris = ConfigMappingContext.ObjectCreator.booleanValue(mc, false,
                    "suppress-non-application-uris");
        } catch (RuntimeException e) {
            mc.problem(e);
        }
    }

    /**
     * Keys are relative to the mapping's prefix and values are default texts, null meaning none;
     * for example sampler.arg falls back to "1.0d". A requested capacity of 7 gives 8 slots with a
     * resize threshold of 6, so the 5 entries fit without a resize.
     */
    private static final Map<String, String> PROPERTIES = new HashMap<>(7);
    static {
        PROPERTIES.put("include-static-resources", "false");
        PROPERTIES.put("sampler.arg", "1.0d");
        PROPERTIES.put("suppress-application-uris", null);
        PROPERTIES.put("suppress-application-uris[*]", null);
        PROPERTIES.put("suppress-non-application-uris", "true");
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
        // Comparing getClass() rather than using instanceof means an instance of any subclass
        // never equals this one.
        if (o == null || getClass() != o.getClass())
            return false;
        TracesRuntimeConfig$$CMImpl other = (TracesRuntimeConfig$$CMImpl) o;
        return Objects.equals(includeStaticResources(), other.includeStaticResources())
                && Objects.equals(samplerArg(), other.samplerArg())
                && Objects.equals(suppressApplicationUris(), other.suppressApplicationUris())
                && Objects.equals(suppressNonApplicationUris(), other.suppressNonApplicationUris());
    }

    @Override
    public int hashCode() {
        // Hashes the fields directly, which agrees with equals because each accessor returns its
        // field unchanged.
        return Objects.hash(includeStaticResources, samplerArg, suppressApplicationUris, suppressNonApplicationUris);
    }
}
