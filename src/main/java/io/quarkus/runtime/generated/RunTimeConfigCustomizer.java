/*
 * Feeds the SmallRye runtime config builder with two fixed property maps, twelve type converters,
 * one source interceptor factory, one properties source factory and a set of config mappings, all
 * through the helper methods inherited from AbstractConfigBuilder. The two static initializers
 * fill the maps once, when the class is loaded. Each later call to configBuilder hands whatever
 * the maps hold at that moment to the builder it receives. Converter objects, mapping classes and
 * ready-made mapping instances are all read from static fields of SharedConfig.
 */
package io.quarkus.runtime.generated;

import io.quarkus.opentelemetry.runtime.config.MpTelemetryRelocateConfigSourceInterceptor;
import io.quarkus.runtime.configuration.AbstractConfigBuilder;
import io.smallrye.config.ConfigSourceFactory;
import io.smallrye.config.ConfigSourceInterceptorFactory;
import io.smallrye.config.PropertiesLocationConfigSourceFactory;
import io.smallrye.config.SmallRyeConfigBuilder;
import io.smallrye.config.SmallRyeConfigBuilderCustomizer;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers the default values, runtime values, converters, interceptors, sources and config mappings
 * with the runtime config builder.
 */
public final class RunTimeConfigCustomizer extends AbstractConfigBuilder implements SmallRyeConfigBuilderCustomizer {
    /**
     * Raw Map of property name to string value that holds the lowest-level defaults; it is static,
     * non-final and package-visible, so reassigning or editing it after class load changes what
     * every later configBuilder call registers.
     */
    static Map defaults;

    static {
        // The 31 is only a capacity hint: HashMap rounds it up to a 32-slot table whose resize
        // threshold is 24 at the 0.75 load factor, so the 23 entries put below fit without a
        // rehash.
        defaults = new HashMap<>(31);
        // An if-starts-with value is a comma-separated list of message prefixes for the logger
        // named inside the quotes, so one key can hide several distinct startup messages.
        defaults.put("quarkus.log.filter.\"org.quartz.simpl.RAMJobStore\".if-starts-with",
                "RAMJobStore initialized.,Handling,Using db table-based data access locking,JDBCJobStore threads will inherit ContextClassLoader of thread,Couldn't\u00a0rollback\u00a0jdbc\u00a0connection,Database connection shutdown unsuccessful");
        defaults.put("quarkus.log.filter.\"org.quartz.core.SchedulerSignalerImpl\".if-starts-with",
                "Initialized Scheduler Signaller of type");
        // Keys that share the same quoted logger name configure a single filter; this target-level
        // goes with the if-starts-with entry for the same DNS logger a few lines down.
        defaults.put("quarkus.log.filter.\"io.netty.resolver.dns.DnsServerAddressStreamProviders\".target-level", "WARN");
        defaults.put("quarkus.log.filter.\"io.vertx.core.impl.ContextImpl\".if-starts-with",
                "You have disabled TCCL checks");
        defaults.put("io.smallrye.health.delayChecksInitializations", "true");
        // The logger name is quoted because it contains dots, and the quotes keep the whole name
        // as one key segment instead of splitting it into nested segments.
        defaults.put("quarkus.log.category.\"io.vertx.core.http.impl.Http1xServerRequest\".level", "OFF");
        // The same key and value also appear in runtimeValues, so the resolved value is 0
        // whichever of the two sources takes precedence.
        defaults.put("quarkus.log.console.darken", "0");
        defaults.put("quarkus.log.filter.\"io.netty.resolver.dns.DnsServerAddressStreamProviders\".if-starts-with",
                "Can not find io.netty.resolver.dns.macos.MacOSDnsServerAddressStreamProvider in the classpath");
        defaults.put("quarkus.log.filter.\"org.quartz.core.QuartzSchedulerThread\".if-starts-with",
                "QuartzSchedulerThread Inheriting ContextClassLoader");
        defaults.put("quarkus.log.filter.\"org.quartz.core.QuartzScheduler\".if-starts-with",
                "Quartz Scheduler v,JobFactory set to:,Scheduler meta-data:,Scheduler ");
        defaults.put("quarkus.log.filter.\"org.quartz.impl.jdbcjobstore.AttributeRestoringConnectionInvocationHandler\".if-starts-with",
                "Failed restore connection's original");
        // Also present in runtimeValues with the same value; profile-prefixed keys such as %dev
        // and %test in that map only take effect when a different profile is chosen.
        defaults.put("quarkus.profile", "prod");
        defaults.put("quarkus.log.filter.\"io.netty.resolver.HostsFileParser\".if-starts-with",
                "Failed to load and parse hosts file");
        // Goes with the if-starts-with entry for PlatformDependent0 below, which lists the three
        // message prefixes this filter applies to.
        defaults.put("quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".target-level", "TRACE");
        defaults.put("quarkus.log.category.\"io.opentelemetry.exporter.internal.grpc.GrpcExporter\".level", "OFF");
        defaults.put("quarkus.log.category.\"io.opentelemetry.exporter.internal.http.HttpExporter\".level", "OFF");
        defaults.put("quarkus.log.filter.\"org.quartz.impl.StdSchedulerFactory\".if-starts-with",
                "Quartz scheduler version:,Using default implementation for,Quartz scheduler '");
        // Goes with the if-starts-with entry for StdSchedulerFactory just above; the
        // QuartzScheduler filter further down is set up with the same pairing.
        defaults.put("quarkus.log.filter.\"org.quartz.impl.StdSchedulerFactory\".target-level", "INFO");
        defaults.put("quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".if-starts-with",
                "direct buffer constructor,jdk.internal.misc.Unsafe,sun.misc.Unsafe");
        defaults.put("quarkus.log.filter.\"org.quartz.simpl.SimpleThreadPool\".if-starts-with",
                "Job execution threads will use class loader of thread");
        defaults.put("quarkus.log.filter.\"org.quartz.core.QuartzScheduler\".target-level", "INFO");
        defaults.put("quarkus.log.filter.\"org.jboss.threads\".if-starts-with", "JBoss Threads version");
        defaults.put("quarkus.log.category.\"io.vertx.core.impl.ContextImpl\".level", "ERROR");
    }

    /**
     * Raw Map of property name to string value passed to the builder as runtime values, built once
     * by the static initializer below and read on every configBuilder call.
     */
    static Map runtimeValues;

    static {
        // With 82 as the hint, HashMap allocates 128 slots and a resize threshold of 96, well
        // above the 61 entries that follow.
        runtimeValues = new HashMap<>(82);
        runtimeValues.put("quarkus.log.socket.protocol", "tcp");
        runtimeValues.put("quarkus.log.console.darken", "0");
        runtimeValues.put("quarkus.scheduler.start-mode", "forced");
        // The %dev prefix limits this key to the dev profile; under the prod profile set in both
        // maps it is ignored, and so are the other %dev entries for the port and CORS origins.
        runtimeValues.put("%dev.quarkus.http.host", "0.0.0.0");
        runtimeValues.put("quarkus.log.syslog.format", "%d{yyyy-MM-dd HH:mm:ss,SSS} %-5p [%c] (%t) %s%e%n");
        runtimeValues.put("quarkus.log.syslog.block-on-reconnect", "false");
        runtimeValues.put("quarkus.log.file.rotation.max-backup-index", "5");
        runtimeValues.put("quarkus.log.socket.async.queue-length", "512");
        runtimeValues.put("quarkus.log.syslog.facility", "user-level");
        // The CORS header, method and exposed-header values are comma-separated lists, with one
        // header or method name per item.
        runtimeValues.put("quarkus.http.cors.headers",
                "Content-Type,Access-Control-Allow-Headers,Authorization,X-Requested-With,Cookie,X-Pollen-UI-context,X-Pollen-Permission");
        runtimeValues.put("quarkus.log.socket.async.enabled", "false");
        runtimeValues.put("platform.quarkus.native.builder-image", "mandrel");
        runtimeValues.put("quarkus.http.cors.access-control-allow-credentials", "true");
        runtimeValues.put("quarkus.log.syslog.use-counting-framing", "protocol-dependent");
        runtimeValues.put("quarkus.log.socket.block-on-reconnect", "false");
        runtimeValues.put("quarkus.log.syslog.level", "ALL");
        runtimeValues.put("quarkus.http.cors.methods", "GET,PUT,POST,OPTIONS,DELETE");
        runtimeValues.put("quarkus.log.console.async.enabled", "false");
        runtimeValues.put("quarkus.log.syslog.protocol", "tcp");
        // The %test entries switch off OpenTelemetry logs, metrics and traces only when the test
        // profile is active.
        runtimeValues.put("%test.quarkus.otel.logs.enabled", "false");
        runtimeValues.put("quarkus.log.syslog.async.overflow", "block");
        runtimeValues.put("quarkus.log.console.async.overflow", "block");
        runtimeValues.put("quarkus.log.syslog.syslog-type", "rfc5424");
        runtimeValues.put("quarkus.log.file.rotation.max-file-size", "10M");
        runtimeValues.put("quarkus.log.category.\"org.lorrerel.pollen\".level", "INFO");
        runtimeValues.put("quarkus.log.syslog.enabled", "false");
        runtimeValues.put("quarkus.log.socket.async.overflow", "block");
        runtimeValues.put("quarkus.log.file.level", "ALL");
        // %X{user_id} and %X{permission} read those keys from the logging MDC, so the braces show
        // whatever the current thread has stored under them; %L adds the source line number.
        runtimeValues.put("quarkus.log.console.format",
                "%d{yyyy-MM-dd HH:mm:ss} %-5p (%t) [%c:%L] {%X{user_id}:%X{permission}}  %s%e%n");
        runtimeValues.put("quarkus.log.file.async.queue-length", "512");
        // Socket logging is turned off by quarkus.log.socket.enabled=false below, so this endpoint
        // and the other socket settings only matter once that flag is set to true.
        runtimeValues.put("quarkus.log.socket.endpoint", "localhost:4560");
        runtimeValues.put("quarkus.log.category.\"io.quarkus\".level", "INFO");
        runtimeValues.put("quarkus.log.console.async.queue-length", "512");
        runtimeValues.put("quarkus.log.syslog.truncate", "true");
        runtimeValues.put("quarkus.log.console.level", "ALL");
        runtimeValues.put("%dev.quarkus.http.port", "8888");
        runtimeValues.put("quarkus.log.socket.format", "%d{yyyy-MM-dd HH:mm:ss,SSS} %-5p [%c] (%t) %s%e%n");
        runtimeValues.put("quarkus.log.socket.enabled", "false");
        runtimeValues.put("quarkus.log.file.enabled", "false");
        runtimeValues.put("quarkus.log.file.rotation.rotate-on-boot", "true");
        runtimeValues.put("quarkus.log.file.async.overflow", "block");
        runtimeValues.put("quarkus.log.file.rotation.enabled", "true");
        runtimeValues.put("quarkus.log.console.enabled", "true");
        runtimeValues.put("%test.quarkus.otel.metrics.enabled", "false");
        runtimeValues.put("quarkus.log.console.stderr", "false");
        runtimeValues.put("quarkus.log.syslog.endpoint", "localhost:514");
        runtimeValues.put("quarkus.log.category.\"db.migration\".level", "INFO");
        // A relative path, so the log file lands under the process working directory; it is
        // written only if quarkus.log.file.enabled, currently false, is switched on.
        runtimeValues.put("quarkus.log.file.path", "quarkus.log");
        runtimeValues.put("quarkus.log.socket.level", "ALL");
        runtimeValues.put("quarkus.log.file.format", "%d{yyyy-MM-dd HH:mm:ss,SSS} %h %N[%i] %-5p [%c{3.}] (%t) %s%e%n");
        runtimeValues.put("quarkus.log.category.\"org.lorrerel.pollen.persistence.topia\".level", "WARN");
        runtimeValues.put("quarkus.log.syslog.async.queue-length", "512");
        runtimeValues.put("quarkus.http.cors.exposed-headers", "Content-Type,Cookie");
        runtimeValues.put("quarkus.profile", "prod");
        runtimeValues.put("%test.quarkus.otel.traces.enabled", "false");
        // The root level is WARN, while the category entries above raise specific loggers to INFO
        // or lower others to ERROR or OFF; handler levels of ALL let through whatever the loggers
        // emit.
        runtimeValues.put("quarkus.log.level", "WARN");
        runtimeValues.put("quarkus.log.category.\"org.hibernate.orm.deprecation\".level", "ERROR");
        runtimeValues.put("quarkus.http.cors.enabled", "true");
        runtimeValues.put("%dev.quarkus.http.cors.origins", "http://localhost:8080,http://localhost:5173");
        runtimeValues.put("quarkus.log.file.async.enabled", "false");
        runtimeValues.put("quarkus.log.syslog.async.enabled", "false");
    }

    @Override
    public void configBuilder(final SmallRyeConfigBuilder builder) {
        withDefaultValues(builder, defaults);
        withRuntimeValues(builder, runtimeValues);
        // Each converter is keyed by the fully qualified target type name and uses priority 200,
        // which outranks converters registered at the MicroProfile default priority of 100 for the
        // same type.
        withConverter(builder, "java.net.InetSocketAddress", 200, SharedConfig.conv$0);
        withConverter(builder, "java.nio.charset.Charset", 200, SharedConfig.conv$1);
        withConverter(builder, "io.smallrye.common.net.CidrAddress", 200, SharedConfig.conv$2);
        withConverter(builder, "java.net.InetAddress", 200, SharedConfig.conv$3);
        withConverter(builder, "java.util.regex.Pattern", 200, SharedConfig.conv$4);
        withConverter(builder, "java.nio.file.Path", 200, SharedConfig.conv$5);
        withConverter(builder, "java.time.Duration", 200, SharedConfig.conv$6);
        withConverter(builder, "io.quarkus.runtime.configuration.MemorySize", 200, SharedConfig.conv$7);
        withConverter(builder, "java.util.Locale", 200, SharedConfig.conv$8);
        withConverter(builder, "java.time.ZoneId", 200, SharedConfig.conv$9);
        withConverter(builder, "java.util.logging.Level", 200, SharedConfig.conv$10);
        withConverter(builder, "io.quarkus.vertx.http.runtime.TrustedProxyCheck$TrustedProxyCheckPart", 200, SharedConfig.conv$11);
        // A new interceptor and a new source factory are created on each call, so separate
        // builders never share these objects.
        withInterceptorFactory(builder, (ConfigSourceInterceptorFactory) new MpTelemetryRelocateConfigSourceInterceptor());
        withSource(builder, (ConfigSourceFactory) new PropertiesLocationConfigSourceFactory());
        // Class and instance indexes do not line up (configClass$1 goes with mapping$0,
        // configClass$0 with mapping$8), so each pair has to stay exactly as written; only 14
        // classes get a ready-made instance here.
        withMappingInstance(builder, SharedConfig.configClass$1, SharedConfig.mapping$0);
        withMappingInstance(builder, SharedConfig.configClass$6, SharedConfig.mapping$1);
        withMappingInstance(builder, SharedConfig.configClass$7, SharedConfig.mapping$2);
        withMappingInstance(builder, SharedConfig.configClass$8, SharedConfig.mapping$3);
        withMappingInstance(builder, SharedConfig.configClass$9, SharedConfig.mapping$4);
        withMappingInstance(builder, SharedConfig.configClass$10, SharedConfig.mapping$5);
        withMappingInstance(builder, SharedConfig.configClass$11, SharedConfig.mapping$6);
        withMappingInstance(builder, SharedConfig.configClass$12, SharedConfig.mapping$7);
        withMappingInstance(builder, SharedConfig.configClass$0, SharedConfig.mapping$8);
        withMappingInstance(builder, SharedConfig.configClass$13, SharedConfig.mapping$9);
        withMappingInstance(builder, SharedConfig.configClass$2, SharedConfig.mapping$10);
        withMappingInstance(builder, SharedConfig.configClass$14, SharedConfig.mapping$11);
        withMappingInstance(builder, SharedConfig.configClass$5, SharedConfig.mapping$12);
        withMappingInstance(builder, SharedConfig.configClass$15, SharedConfig.mapping$13);
        // All 33 mapping classes, configClass$0 through configClass$32, are registered, including
        // those given instances above; classes such as configClass$3, configClass$4 and
        // configClass$16 onward are registered only here.
        withMapping(builder, SharedConfig.configClass$0);
        withMapping(builder, SharedConfig.configClass$1);
        withMapping(builder, SharedConfig.configClass$2);
        withMapping(builder, SharedConfig.configClass$3);
        withMapping(builder, SharedConfig.configClass$4);
        withMapping(builder, SharedConfig.configClass$5);
        withMapping(builder, SharedConfig.configClass$6);
        withMapping(builder, SharedConfig.configClass$7);
        withMapping(builder, SharedConfig.configClass$8);
        withMapping(builder, SharedConfig.configClass$9);
        withMapping(builder, SharedConfig.configClass$10);
        withMapping(builder, SharedConfig.configClass$11);
        withMapping(builder, SharedConfig.configClass$12);
        withMapping(builder, SharedConfig.configClass$13);
        withMapping(builder, SharedConfig.configClass$14);
        withMapping(builder, SharedConfig.configClass$15);
        withMapping(builder, SharedConfig.configClass$16);
        withMapping(builder, SharedConfig.configClass$17);
        withMapping(builder, SharedConfig.configClass$18);
        withMapping(builder, SharedConfig.configClass$19);
        withMapping(builder, SharedConfig.configClass$20);
        withMapping(builder, SharedConfig.configClass$21);
        withMapping(builder, SharedConfig.configClass$22);
        withMapping(builder, SharedConfig.configClass$23);
        withMapping(builder, SharedConfig.configClass$24);
        withMapping(builder, SharedConfig.configClass$25);
        withMapping(builder, SharedConfig.configClass$26);
        withMapping(builder, SharedConfig.configClass$27);
        withMapping(builder, SharedConfig.configClass$28);
        withMapping(builder, SharedConfig.configClass$29);
        withMapping(builder, SharedConfig.configClass$30);
        withMapping(builder, SharedConfig.configClass$31);
        withMapping(builder, SharedConfig.configClass$32);
    }
}
