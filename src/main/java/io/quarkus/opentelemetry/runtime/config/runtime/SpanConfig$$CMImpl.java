/*
 * Holds four span limits read from a ConfigMappingContext: three Integer counts and one Optional
 * for attribute value length. Each field is read in its own try block whose failure goes to
 * mc.problem, so one bad key leaves only that field null while the rest still load. The static
 * PROPERTIES map lists the four keys with their strings, and equals and hashCode cover all four
 * values.
 */
package io.quarkus.opentelemetry.runtime.config.runtime;

import io.smallrye.config.ConfigMappingContext;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class SpanConfig$$CMImpl implements SpanConfig {

    private java.lang.Integer attributeCountLimit;
    /**
     * Raw Optional; the constructor asks for Integer as its element type.
     */
    private java.util.Optional attributeValueLengthLimit;
    private java.lang.Integer eventCountLimit;
    private java.lang.Integer linkCountLimit;

    public SpanConfig$$CMImpl() {
    }

    public SpanConfig$$CMImpl(final ConfigMappingContext mc) {
        {
            try {
                attributeCountLimit = (java.lang.Integer) ConfigMappingContext.ObjectCreator.integerValue(mc, false,
                        "attribute.count.limit");
            } catch (RuntimeException e) {
                mc.problem(e);
            }
        }
        {
            try {
                attributeValueLengthLimit = (java.util.Optional) ConfigMappingContext.ObjectCreator.optionalValue(mc, false,
                        "attribute.value.length.limit", java.lang.Integer.class, null);
            } catch (RuntimeException e) {
                mc.problem(e);
            }
        }
        {
            // Because each read has its own try block, a problem with event.count.limit does not
            // stop link.count.limit from being read.
            try {
                eventCountLimit = (java.lang.Integer) ConfigMappingContext.ObjectCreator.integerValue(mc, false, "event.count.limit");
            } catch (RuntimeException e) {
                mc.problem(e);
            }
        }
        {
            try {
                linkCountLimit = (java.lang.Integer) ConfigMappingContext.ObjectCreator.integerValue(mc, false, "link.count.limit");
            } catch (RuntimeException e) {
                mc.problem(e);
            }
        }
    }

    @java.lang.Override
    public java.lang.Integer attributeCountLimit() {
        return this.attributeCountLimit;
    }

    @java.lang.Override
    public java.util.Optional attributeValueLengthLimit() {
        return this.attributeValueLengthLimit;
    }

    @java.lang.Override
    public java.lang.Integer eventCountLimit() {
        return this.eventCountLimit;
    }

    @java.lang.Override
    public java.lang.Integer linkCountLimit() {
        return this.linkCountLimit;
    }

    private static final Map<String, String> PROPERTIES;

    static {
        Map<String, String> properties = new HashMap<>(6);
        PROPERTIES = properties;
        properties.put("attribute.count.limit", "128");
        // The optional key is listed with a null string, which HashMap accepts, while the three
        // counts each map to 128.
        properties.put("attribute.value.length.limit", null);
        properties.put("event.count.limit", "128");
        properties.put("link.count.limit", "128");
    }

    /**
     * Returns the shared static map itself, so every caller sees the same four entries.
     */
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
        // Uses getClass rather than instanceof, so only objects of exactly this class can be
        // equal.
        if (obj == null || getClass() != obj.getClass())
            return false;
        io.quarkus.opentelemetry.runtime.config.runtime.SpanConfig$$CMImpl other = (io.quarkus.opentelemetry.runtime.config.runtime.SpanConfig$$CMImpl) obj;
        return java.util.Objects.equals(attributeCountLimit(), other.attributeCountLimit()) &&
                java.util.Objects.equals(attributeValueLengthLimit(), other.attributeValueLengthLimit()) &&
                java.util.Objects.equals(eventCountLimit(), other.eventCountLimit()) &&
                java.util.Objects.equals(linkCountLimit(), other.linkCountLimit());
    }

    @java.lang.Override
    public int hashCode() {
        // Objects.hash combines the four values with multiplier 31, in the same order that equals
        // compares them. An all-null instance hashes to 923521, which is 31 to the fourth power.
        return java.util.Objects.hash(attributeCountLimit, attributeValueLengthLimit, eventCountLimit, linkCountLimit);
    }
}
