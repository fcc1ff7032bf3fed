/*
 * Holds attribute limits read through a SmallRye config mapping. The constructor reads the count
 * limit as an Integer and the value length limit as an optional string. Each failure is passed to
 * the context, so the other read still happens. PROPERTIES gives "128" as the count default and no
 * default for the length limit; SECRETS is empty.
 */
package io.quarkus.opentelemetry.runtime.config.runtime;

import io.smallrye.config.ConfigMappingContext;

import java.util.Map;
import java.util.Optional;
import java.util.Set;

public  class AttributeConfig$$CMImpl implements AttributeConfig {
    private  Integer countLimit;
    private  Optional< String> valueLengthLimit;
    
    private  static final Map< String, String> PROPERTIES;
    static {
        PROPERTIES = new java.util.HashMap<>(3);
        // Keys use dotted form, e.g. "count.limit", matching the names read in the constructor.
        PROPERTIES.put("count.limit", "128");
        PROPERTIES.put("value.length.limit", null);
    }
    
    private  static final Set< String> SECRETS;
    static {
        SECRETS = java.util.Collections.emptySet();
    }
    public AttributeConfig$$CMImpl() {}
    
    public AttributeConfig$$CMImpl(final ConfigMappingContext mc) {
        try {
            // If this read fails, countLimit stays null, so a caller that unboxes countLimit()
            // would get a NullPointerException.
            countLimit = ConfigMappingContext.ObjectCreator.integerValue( mc, false, "count.limit" );
        } catch (RuntimeException ex) {
            mc.problem(ex);
        }
        try {
            // The length limit is kept as an Optional string, not parsed to a number; any numeric
            // handling falls to the caller.
            valueLengthLimit = ConfigMappingContext.ObjectCreator.optionalStringValue( mc, false, "value.length.limit" );
        } catch (RuntimeException ex) {
            mc.problem(ex);
        }
    }
    
    @java.lang.Override
    public Integer countLimit() {
        return countLimit;
    }
    
    @java.lang.Override
    public Optional< String> valueLengthLimit() {
        return valueLengthLimit;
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
        final AttributeConfig$$CMImpl that = (AttributeConfig$$CMImpl) o;
        return java.util.Objects.equals(countLimit(), that.countLimit()) && java.util.Objects.equals(valueLengthLimit(), that.valueLengthLimit());
    }
    
    @java.lang.Override
    public int hashCode() {
        // The hash uses the same two fields that equals compares, so equal objects hash alike.
        return java.util.Objects.hash(countLimit, valueLengthLimit);
    }
}
