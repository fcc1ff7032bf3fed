/*
 * Builds the Vert.x tracing options and stores them under proxykey56. The build-time and runtime
 * quarkus.otel mappings are both read; the build-time one goes to the InstrumentationRecorder
 * constructor directly and the runtime one inside a RuntimeValue. The metrics task and the Vert.x
 * tracer task build the recorder the same way and differ only in the method they call and in
 * whether runtime config is supplied.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupTask;

public class InstrumentationProcessor$vertxTracingOptions1534934572 implements StartupTask {
    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] methodArgs) {
        io.smallrye.config.SmallRyeConfig config9 = (io.smallrye.config.SmallRyeConfig) (io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider
                .getConfig();
        java.lang.Object object10 = config9
                .getConfigMapping(io.quarkus.opentelemetry.runtime.config.build.OTelBuildConfig.class, "quarkus.otel");
        // getConfig is called again instead of reusing config9; each call returns the config for
        // the current class loader.
        io.smallrye.config.SmallRyeConfig config11 = (io.smallrye.config.SmallRyeConfig) (io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider
                .getConfig();
        java.lang.Object object12 = config11
                .getConfigMapping(io.quarkus.opentelemetry.runtime.config.runtime.OTelRuntimeConfig.class, "quarkus.otel");
        // Only the runtime mapping is wrapped; the build-time one is cast and passed directly
        // below.
        io.quarkus.runtime.RuntimeValue value13 = new io.quarkus.runtime.RuntimeValue(object12);
        io.quarkus.opentelemetry.runtime.tracing.instrumentation.InstrumentationRecorder recorder14 = new io.quarkus.opentelemetry.runtime.tracing.instrumentation.InstrumentationRecorder(
                (io.quarkus.opentelemetry.runtime.config.build.OTelBuildConfig) object10,
                value13);
        // The options object is stored as returned; the context key, not the type, is what later
        // readers rely on.
        Object ret = recorder14.getVertxTracingOptions();
        ((io.quarkus.runtime.StartupContext) startupContext).putValue("proxykey56", ret);
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("InstrumentationProcessor.vertxTracingOptions");
        deploy_0(context, $quarkus$createArray());
    }

    public Object[] $quarkus$createArray() {
        Object[] args = new Object[] {};
        return args;
    }
}
