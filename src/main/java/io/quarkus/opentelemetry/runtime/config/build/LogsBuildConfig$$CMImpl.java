/*
 * Holds the logs build settings that are read through a SmallRye config mapping. The constructor
 * that takes a ConfigMappingContext reads each property by its key and stores the result in a
 * field, which the accessors return as stored. A failed read is recorded on the context instead of
 * being thrown. The static PROPERTIES map pairs each key with its default text, SECRETS lists no
 * keys, and equality and hashing compare both fields.
 */
package io.quarkus.opentelemetry.runtime.config.build;

import io.smallrye.config.ConfigMappingContext;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public  class LogsBuildConfig$$CMImpl implements LogsBuildConfig {
    private  Optional< Boolean> enabled;
    private  List< String> exporter;
    
    private  static final Map< String, String> PROPERTIES;
    static {
        // Each key maps to its default as text, such as "false" for enabled, while the
        // "exporter[*]" entry carries a null default, unlike the two plain keys.
        PROPERTIES = new java.util.HashMap<>(5);
        PROPERTIES.put("enabled", "false");
        PROPERTIES.put("exporter", "cdi");
        PROPERTIES.put("exporter[*]", null);
    }
    
    private  static final Set< String> SECRETS;
    static {
        SECRETS = java.util.Collections.emptySet();
    }
    public LogsBuildConfig$$CMImpl() {}
    
    public LogsBuildConfig$$CMImpl(final ConfigMappingContext mc) {
        // Each read sits in its own try, so a bad enabled value goes to mc.problem while exporter
        // is still read; a field whose read failed stays null.
        try {
            enabled = ConfigMappingContext.ObjectCreator.optionalValue( mc, true, "enabled", Boolean.class, null );
        } catch (RuntimeException ex) {
            mc.problem(ex);
        }
        try {
            exporter = ConfigMappingContext.ObjectCreator.values( mc, true, "exporter", String.class, null, java.util.List.class );
        } catch (RuntimeException ex) {
            mc.problem(ex);
        }
    }
    
    @java.lang.Override
    public Optional< Boolean> enabled() {
        return enabled;
    }
    
    @java.lang.Override
    public List< String> exporter() {
        return exporter;
    }
    
    public static Map< String, String> getProperties() {
        return PROPERTIES;
    }
    
    public static Set< String> getSecrets() {
        return SECRETS;
    }
    
    @java.lang.Override
    public boolean equals(java.lang.Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final LogsBuildConfig$$CMImpl that = (LogsBuildConfig$$CMImpl) o;
        return java.util.Objects.equals(enabled(), that.enabled()) && java.util.Objects.equals(exporter(), that.exporter());
    }
    
    @java.lang.Override
    public int hashCode() {
        return java.util.Objects.hash(enabled, exporter);
    }
}
