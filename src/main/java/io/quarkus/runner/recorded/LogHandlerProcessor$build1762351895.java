/*
 * Creates the OpenTelemetry log handler and stores it under proxykey139. The recorder is built
 * with the runtime quarkus.otel mapping in a RuntimeValue. initializeHandler receives the
 * BeanContainer stored under proxykey131 by the listener task, which therefore has to run first.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupTask;

public class LogHandlerProcessor$build1762351895 implements StartupTask {
    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] methodArgs) {
        io.smallrye.config.SmallRyeConfig config2 = (io.smallrye.config.SmallRyeConfig) (io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider
                .getConfig();
        java.lang.Object object3 = config2
                .getConfigMapping(io.quarkus.opentelemetry.runtime.config.runtime.OTelRuntimeConfig.class, "quarkus.otel");
        io.quarkus.runtime.RuntimeValue value4 = new io.quarkus.runtime.RuntimeValue(object3);
        io.quarkus.opentelemetry.runtime.logs.OpenTelemetryLogRecorder recorder5 = new io.quarkus.opentelemetry.runtime.logs.OpenTelemetryLogRecorder(
                value4);
        // If proxykey131 has not been set yet, null is passed as the bean container, and a value
        // of another type fails the cast.
        Object ret = recorder5
                .initializeHandler(
                        (io.quarkus.arc.runtime.BeanContainer) ((io.quarkus.runtime.StartupContext) startupContext)
                                .getValue("proxykey131"));
        ((io.quarkus.runtime.StartupContext) startupContext).putValue("proxykey139", ret);
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("LogHandlerProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public Object[] $quarkus$createArray() {
        Object[] args = new Object[] {};
        return args;
    }
}
