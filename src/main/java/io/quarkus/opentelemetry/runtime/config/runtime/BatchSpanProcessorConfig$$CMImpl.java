/*
 * Holds the batch span processor settings, an export timeout, a schedule delay and two size
 * limits, read through a SmallRye config mapping. Each key is read in its own try block, so a
 * failure is handed to mc.problem and the next key is still read. A failed field is left null.
 * PROPERTIES carries the default text for every key, SECRETS is empty, and equality and hashing
 * cover all four fields.
 */
package io.quarkus.opentelemetry.runtime.config.runtime;

import io.smallrye.config.ConfigMappingContext;

import java.util.Map;
import java.util.Set;

public  class BatchSpanProcessorConfig$$CMImpl implements BatchSpanProcessorConfig {
    private  java.time.Duration exportTimeout;
    private  Integer maxExportBatchSize;
    private  Integer maxQueueSize;
    private  java.time.Duration scheduleDelay;
    
    private  static final Map< String, String> PROPERTIES;
    static {
        // The defaults match the log record processor except the schedule delay, which is "5s"
        // here against "1s" there.
        PROPERTIES = new java.util.HashMap<>(6);
        PROPERTIES.put("export.timeout", "30s");
        PROPERTIES.put("max.export.batch.size", "512");
        PROPERTIES.put("max.queue.size", "2048");
        PROPERTIES.put("schedule.delay", "5s");
    }
    
    private  static final Set< String> SECRETS;
    static {
        SECRETS = java.util.Collections.emptySet();
    }
    public BatchSpanProcessorConfig$$CMImpl() {}
    
    public BatchSpanProcessorConfig$$CMImpl(final ConfigMappingContext mc) {
        try {
            // The value read with Duration.class turns text such as "5s" into a Duration of five
            // seconds.
            exportTimeout = ConfigMappingContext.ObjectCreator.value( mc, false, "export.timeout", java.time.Duration.class, null );
        } catch (RuntimeException ex) {
            mc.problem(ex);
        }
        try {
            // Both size limits are boxed Integers; a failed read leaves null, and a caller that
            // unboxes it would throw.
            maxExportBatchSize = ConfigMappingContext.ObjectCreator.integerValue( mc, false, "max.export.batch.size" );
        } catch (RuntimeException ex) {
            mc.problem(ex);
        }
        try {
            maxQueueSize = ConfigMappingContext.ObjectCreator.integerValue( mc, false, "max.queue.size" );
        } catch (RuntimeException ex) {
            mc.problem(ex);
        }
        try {
            scheduleDelay = ConfigMappingContext.ObjectCreator.value( mc, false, "schedule.delay", java.time.Duration.class, null );
        } catch (RuntimeException ex) {
            mc.problem(ex);
        }
    }
    
    @java.lang.Override
    public java.time.Duration exportTimeout() {
        return exportTimeout;
    }
    
    @java.lang.Override
    public Integer maxExportBatchSize() {
        return maxExportBatchSize;
    }
    
    @java.lang.Override
    public Integer maxQueueSize() {
        return maxQueueSize;
    }
    
    @java.lang.Override
    public java.time.Duration scheduleDelay() {
        return scheduleDelay;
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
        final BatchSpanProcessorConfig$$CMImpl that = (BatchSpanProcessorConfig$$CMImpl) o;
        // Objects.equals is null-safe, so instances whose reads failed can still be compared
        // without a NullPointerException.
        return java.util.Objects.equals(exportTimeout(), that.exportTimeout()) && java.util.Objects.equals(maxExportBatchSize(), that.maxExportBatchSize()) && java.util.Objects.equals(maxQueueSize(), that.maxQueueSize()) && java.util.Objects.equals(scheduleDelay(), that.scheduleDelay());
    }
    
    @java.lang.Override
    public int hashCode() {
        // Uses the same four fields as equals, so instances that are equal share a hash.
        return java.util.Objects.hash(exportTimeout, maxExportBatchSize, maxQueueSize, scheduleDelay);
    }
}
