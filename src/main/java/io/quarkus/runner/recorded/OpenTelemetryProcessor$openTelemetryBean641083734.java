/*
 * Produces two values from one OpenTelemetryRecorder built with the runtime quarkus.otel mapping:
 * the bean value under proxykey41 and the result of isOtelSdkEnabled under proxykey62. They are
 * computed and stored in that order, so an exception from opentelemetryBean leaves both keys
 * unset.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupTask;

public class OpenTelemetryProcessor$openTelemetryBean641083734 implements StartupTask {
    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] methodArgs) {
        io.smallrye.config.SmallRyeConfig config1 = (io.smallrye.config.SmallRyeConfig) (io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider
                .getConfig();
        java.lang.Object object2 = config1
                .getConfigMapping(io.quarkus.opentelemetry.runtime.config.runtime.OTelRuntimeConfig.class, "quarkus.otel");
        // The RuntimeValue wrapper is the only way the runtime mapping reaches this recorder.
        io.quarkus.runtime.RuntimeValue value3 = new io.quarkus.runtime.RuntimeValue(object2);
        io.quarkus.opentelemetry.runtime.OpenTelemetryRecorder recorder4 = new io.quarkus.opentelemetry.runtime.OpenTelemetryRecorder(
                value3);
        ((io.quarkus.runtime.StartupContext) startupContext).putValue("proxykey41", recorder4.opentelemetryBean());
        ((io.quarkus.runtime.StartupContext) startupContext).putValue("proxykey62", recorder4.isOtelSdkEnabled());
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("OpenTelemetryProcessor.openTelemetryBean");
        deploy_0(context, $quarkus$createArray());
    }

    public Object[] $quarkus$createArray() {
        Object[] args = new Object[] {};
        return args;
    }
}
