/*
 * Builds the delayed attributes object from three fixed strings and stores it under proxykey52.
 * The OpenTelemetryRecorder gets a RuntimeValue with no value, so this call receives no runtime
 * config through the constructor.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupTask;

public class OpenTelemetryProcessor$setupDelayedAttribute711210215 implements StartupTask {
    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] methodArgs) {
        io.quarkus.runtime.RuntimeValue value1 = new io.quarkus.runtime.RuntimeValue();
        io.quarkus.opentelemetry.runtime.OpenTelemetryRecorder recorder2 = new io.quarkus.opentelemetry.runtime.OpenTelemetryRecorder(
                value1);
        // The three strings are passed positionally, so their order must match the parameters of
        // delayedAttributes.
        java.lang.String string5 = "3.31.2";
        java.lang.String string6 = "pollen";
        java.lang.String string7 = "3.5.2-SNAPSHOT";
        Object ret = recorder2.delayedAttributes(string5, string6, string7);
        ((io.quarkus.runtime.StartupContext) startupContext).putValue("proxykey52", ret);
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("OpenTelemetryProcessor.setupDelayedAttribute");
        deploy_0(context, $quarkus$createArray());
    }

    public Object[] $quarkus$createArray() {
        Object[] args = new Object[] {};
        return args;
    }
}
