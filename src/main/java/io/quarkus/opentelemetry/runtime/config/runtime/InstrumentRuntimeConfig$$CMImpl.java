/*
 * Holds six instrumentation switches, each a primitive boolean, read through a SmallRye config
 * mapping. The constructor reads them one by one, each in its own try. A failure is handed to
 * mc.problem and the later switches are still read. PROPERTIES lists every switch under a
 * kebab-case key with default "true", and SECRETS is empty. Accessors return the stored flags, and
 * equals and hashCode cover all six.
 */
package io.quarkus.opentelemetry.runtime.config.runtime;

import io.smallrye.config.ConfigMappingContext;

import java.util.Map;
import java.util.Set;

public  class InstrumentRuntimeConfig$$CMImpl implements InstrumentRuntimeConfig {
    private  boolean httpServerMetrics;
    private  boolean jvmMetrics;
    private  boolean vertxEventBus;
    private  boolean vertxHttp;
    private  boolean vertxRedisClient;
    private  boolean vertxSqlClient;
    
    private  static final Map< String, String> PROPERTIES;
    static {
        PROPERTIES = new java.util.HashMap<>(9);
        // PROPERTIES keys use kebab-case, e.g. "vertx-sql-client", whereas the constructor passes
        // camelCase names such as "vertxSqlClient" to boolValue.
        PROPERTIES.put("http-server-metrics", "true");
        PROPERTIES.put("jvm-metrics", "true");
        PROPERTIES.put("vertx-event-bus", "true");
        PROPERTIES.put("vertx-http", "true");
        PROPERTIES.put("vertx-redis-client", "true");
        PROPERTIES.put("vertx-sql-client", "true");
    }
    
    private  static final Set< String> SECRETS;
    static {
        SECRETS = java.util.Collections.emptySet();
    }
    public InstrumentRuntimeConfig$$CMImpl() {}
    
    public InstrumentRuntimeConfig$$CMImpl(final ConfigMappingContext mc) {
        try {
            // The field is a primitive boolean, so a failed read leaves it false, not the "true"
            // listed in PROPERTIES.
            httpServerMetrics = ConfigMappingContext.ObjectCreator.boolValue( mc, true, "httpServerMetrics" );
        } catch (RuntimeException ex) {
            mc.problem(ex);
        }
        try {
            jvmMetrics = ConfigMappingContext.ObjectCreator.boolValue( mc, true, "jvmMetrics" );
        } catch (RuntimeException ex) {
            mc.problem(ex);
        }
        try {
            vertxEventBus = ConfigMappingContext.ObjectCreator.boolValue( mc, true, "vertxEventBus" );
        } catch (RuntimeException ex) {
            mc.problem(ex);
        }
        try {
            vertxHttp = ConfigMappingContext.ObjectCreator.boolValue( mc, true, "vertxHttp" );
        } catch (RuntimeException ex) {
            mc.problem(ex);
        }
        try {
            vertxRedisClient = ConfigMappingContext.ObjectCreator.boolValue( mc, true, "vertxRedisClient" );
        } catch (RuntimeException ex) {
            mc.problem(ex);
        }
        try {
            // This is the last read; since every read has its own guard, errors from any of the
            // six switches are all collected on mc.
            vertxSqlClient = ConfigMappingContext.ObjectCreator.boolValue( mc, true, "vertxSqlClient" );
        } catch (RuntimeException ex) {
            mc.problem(ex);
        }
    }
    
    @java.lang.Override
    public boolean httpServerMetrics() {
        return httpServerMetrics;
    }
    
    @java.lang.Override
    public boolean jvmMetrics() {
        return jvmMetrics;
    }
    
    @java.lang.Override
    public boolean vertxEventBus() {
        return vertxEventBus;
    }
    
    @java.lang.Override
    public boolean vertxHttp() {
        return vertxHttp;
    }
    
    @java.lang.Override
    public boolean vertxRedisClient() {
        return vertxRedisClient;
    }
    
    @java.lang.Override
    public boolean vertxSqlClient() {
        return vertxSqlClient;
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
        final InstrumentRuntimeConfig$$CMImpl that = (InstrumentRuntimeConfig$$CMImpl) o;
        // Objects.equals boxes each boolean result before comparing, which gives the same outcome
        // as ==.
        return java.util.Objects.equals(httpServerMetrics(), that.httpServerMetrics()) && java.util.Objects.equals(jvmMetrics(), that.jvmMetrics()) && java.util.Objects.equals(vertxEventBus(), that.vertxEventBus()) && java.util.Objects.equals(vertxHttp(), that.vertxHttp()) && java.util.Objects.equals(vertxRedisClient(), that.vertxRedisClient()) && java.util.Objects.equals(vertxSqlClient(), that.vertxSqlClient());
    }
    
    @java.lang.Override
    public int hashCode() {
        // Objects.hash puts the six flags into an array, so the hash depends on their order as
        // listed.
        return java.util.Objects.hash(httpServerMetrics, jvmMetrics, vertxEventBus, vertxHttp, vertxRedisClient, vertxSqlClient);
    }
}
