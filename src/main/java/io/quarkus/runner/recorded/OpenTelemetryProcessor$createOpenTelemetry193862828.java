/*
 * Prepares OpenTelemetry context storage for Vert.x. The recorder, built with the runtime
 * quarkus.otel mapping, first creates its context storage eagerly and then receives the supplier
 * stored under proxykey70. Nothing is written back to the StartupContext, so later tasks see only
 * the recorder's side effects.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupTask;

public class OpenTelemetryProcessor$createOpenTelemetry193862828 implements StartupTask {
    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] methodArgs) {
        io.smallrye.config.SmallRyeConfig config5 = (io.smallrye.config.SmallRyeConfig) (io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider
                .getConfig();
        java.lang.Object object6 = config5
                .getConfigMapping(io.quarkus.opentelemetry.runtime.config.runtime.OTelRuntimeConfig.class, "quarkus.otel");
        io.quarkus.runtime.RuntimeValue value7 = new io.quarkus.runtime.RuntimeValue(object6);
        io.quarkus.opentelemetry.runtime.OpenTelemetryRecorder recorder8 = new io.quarkus.opentelemetry.runtime.OpenTelemetryRecorder(
                value7);
        // Both calls are made in this order on the same recorder instance, so the storage is
        // created before the supplier from proxykey70 is handed over.
        recorder8.eagerlyCreateContextStorage();
        recorder8
                .storeVertxOnContextStorage(
                        (java.util.function.Supplier) ((io.quarkus.runtime.StartupContext) startupContext)
                                .getValue("proxykey70"));
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("OpenTelemetryProcessor.createOpenTelemetry");
        deploy_0(context, $quarkus$createArray());
    }

    public Object[] $quarkus$createArray() {
        Object[] args = new Object[] {};
        return args;
    }
}
