/*
 * Holds the OTLP exporter build switch, read through a SmallRye config mapping. The constructor
 * first sets kebab-case naming and non-bean getters on the context, then reads the single enabled
 * flag. A failed read is recorded on the context rather than thrown. PROPERTIES gives its default
 * "true", and SECRETS is empty.
 */
package io.quarkus.opentelemetry.runtime.config.build.exporter;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.ConfigMappingContext;

import java.util.Map;
import java.util.Set;

public  class OtlpExporterBuildConfig$$CMImpl implements OtlpExporterBuildConfig {
    private  boolean enabled;
    
    private  static final Map< String, String> PROPERTIES;
    static {
        PROPERTIES = new java.util.HashMap<>(2);
        PROPERTIES.put("enabled", "true");
    }
    
    private  static final Set< String> SECRETS;
    static {
        SECRETS = java.util.Collections.emptySet();
    }
    public OtlpExporterBuildConfig$$CMImpl() {}
    
    public OtlpExporterBuildConfig$$CMImpl(final ConfigMappingContext mc) {
        // Both settings are applied to mc before the read below, so they govern how that read
        // looks up its key.
        mc.applyNamingStrategy( ConfigMapping.NamingStrategy.KEBAB_CASE );
        mc.applyBeanStyleGetters( false );
        try {
            // The field is a primitive, so a failed read leaves it false rather than null.
            enabled = ConfigMappingContext.ObjectCreator.boolValue( mc, true, "enabled" );
        } catch (RuntimeException ex) {
            mc.problem(ex);
        }
    }
    
    @java.lang.Override
    public boolean enabled() {
        return enabled;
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
        final OtlpExporterBuildConfig$$CMImpl that = (OtlpExporterBuildConfig$$CMImpl) o;
        return java.util.Objects.equals(enabled(), that.enabled());
    }
    
    @java.lang.Override
    public int hashCode() {
        return java.util.Objects.hash(enabled);
    }
}
