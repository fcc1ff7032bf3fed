/*
 * Creates the OTLP span processor during startup and publishes it under proxykey100 in the
 * StartupContext. deploy_0 reads the quarkus.otel build and runtime mappings and the
 * quarkus.otel.exporter.otlp mapping, then passes the build one directly and the runtime ones
 * inside RuntimeValue to a new OTelExporterRecorder. spanProcessorForOtlp receives the Supplier
 * stored under proxykey70. The ordering rule matches the exporter tasks: proxykey70 must already
 * be set, and readers of proxykey100 run afterwards.
 */
package io.quarkus.runner.recorded;

import io.quarkus.opentelemetry.runtime.config.build.OTelBuildConfig;
import io.quarkus.opentelemetry.runtime.config.runtime.OTelRuntimeConfig;
import io.quarkus.opentelemetry.runtime.config.runtime.exporter.OtlpExporterRuntimeConfig;
import io.quarkus.opentelemetry.runtime.exporter.otlp.OTelExporterRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class OtlpExporterProcessor$createSpanProcessor1745252248
        implements StartupTask {

    public OtlpExporterProcessor$createSpanProcessor1745252248() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("OtlpExporterProcessor.createSpanProcessor");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        // Only the build mapping is cast to its type; the other two reach the recorder as Object
        // inside RuntimeValue.
        Object buildConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(OTelBuildConfig.class, "quarkus.otel");
        Object runtimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(OTelRuntimeConfig.class, "quarkus.otel");
        Object exporterConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(OtlpExporterRuntimeConfig.class, "quarkus.otel.exporter.otlp");
        RuntimeValue runtimeValue = new RuntimeValue<>(runtimeConfig);
        RuntimeValue exporterValue = new RuntimeValue<>(exporterConfig);
        OTelExporterRecorder recorder = new OTelExporterRecorder(
                (OTelBuildConfig) buildConfig, runtimeValue, exporterValue);
        Object spanProcessor = recorder.spanProcessorForOtlp((Supplier) context.getValue("proxykey70"));
        // Other tasks find the span processor only by this key, so a change here must be matched
        // where it is read.
        context.putValue("proxykey100", spanProcessor);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
