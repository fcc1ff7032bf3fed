/*
 * Obtains the Vert.x HTTP metrics options from the OpenTelemetry InstrumentationRecorder and
 * stores them under proxykey64. The recorder receives the build-time quarkus.otel mapping and a
 * RuntimeValue created without a value, unlike the tracing tasks, which pass the runtime mapping.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupTask;

public class InstrumentationProcessor$vertxHttpMetricsOptions101918309 implements StartupTask {
    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] methodArgs) {
        io.smallrye.config.SmallRyeConfig config2 = (io.smallrye.config.SmallRyeConfig) (io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider
                .getConfig();
        java.lang.Object object3 = config2
                .getConfigMapping(io.quarkus.opentelemetry.runtime.config.build.OTelBuildConfig.class, "quarkus.otel");
        // Created empty, so this call gets no runtime OpenTelemetry config through the
        // constructor.
        io.quarkus.runtime.RuntimeValue value4 = new io.quarkus.runtime.RuntimeValue();
        io.quarkus.opentelemetry.runtime.tracing.instrumentation.InstrumentationRecorder recorder5 = new io.quarkus.opentelemetry.runtime.tracing.instrumentation.InstrumentationRecorder(
                (io.quarkus.opentelemetry.runtime.config.build.OTelBuildConfig) object3,
                value4);
        // If the recorder needed the runtime value here, it would find the empty RuntimeValue from
        // the line above.
        Object ret = recorder5.getVertxHttpMetricsOptions();
        ((io.quarkus.runtime.StartupContext) startupContext).putValue("proxykey64", ret);
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("InstrumentationProcessor.vertxHttpMetricsOptions");
        deploy_0(context, $quarkus$createArray());
    }

    public Object[] $quarkus$createArray() {
        Object[] args = new Object[] {};
        return args;
    }
}
