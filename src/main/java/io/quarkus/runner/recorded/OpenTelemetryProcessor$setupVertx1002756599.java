/*
 * Installs the OpenTelemetry tracer on Vert.x using the bean container stored under proxykey131.
 * The InstrumentationRecorder gets the build-time quarkus.otel mapping directly and the runtime
 * mapping in a RuntimeValue, the same construction as the tracing options task. setupVertxTracer
 * returns nothing, so nothing is stored, and both boolean arguments are false. Because it reads
 * proxykey131, this task must run after the bean container listener task.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupTask;

public class OpenTelemetryProcessor$setupVertx1002756599 implements StartupTask {
    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] methodArgs) {
        io.smallrye.config.SmallRyeConfig config1 = (io.smallrye.config.SmallRyeConfig) (io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider
                .getConfig();
        java.lang.Object object2 = config1
                .getConfigMapping(io.quarkus.opentelemetry.runtime.config.build.OTelBuildConfig.class, "quarkus.otel");
        io.smallrye.config.SmallRyeConfig config3 = (io.smallrye.config.SmallRyeConfig) (io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider
                .getConfig();
        java.lang.Object object4 = config3
                .getConfigMapping(io.quarkus.opentelemetry.runtime.config.runtime.OTelRuntimeConfig.class, "quarkus.otel");
        io.quarkus.runtime.RuntimeValue value5 = new io.quarkus.runtime.RuntimeValue(object4);
        // The build-time mapping is cast from Object; a mapping of another type fails here, before
        // any tracer setup happens.
        io.quarkus.opentelemetry.runtime.tracing.instrumentation.InstrumentationRecorder recorder6 = new io.quarkus.opentelemetry.runtime.tracing.instrumentation.InstrumentationRecorder(
                (io.quarkus.opentelemetry.runtime.config.build.OTelBuildConfig) object2,
                value5);
        // A missing proxykey131 reaches the recorder as null. With no try/catch here, runtime
        // exceptions pass straight out of deploy.
        recorder6
                .setupVertxTracer(
                        (io.quarkus.arc.runtime.BeanContainer) ((io.quarkus.runtime.StartupContext) startupContext)
                                .getValue("proxykey131"),
                        false, false);
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("OpenTelemetryProcessor.setupVertx");
        deploy_0(context, $quarkus$createArray());
    }

    public Object[] $quarkus$createArray() {
        Object[] args = new Object[] {};
        return args;
    }
}
