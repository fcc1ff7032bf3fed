/*
 * Builds a pre-authentication failure handler from the runtime value stored under proxykey409 and
 * stores it under proxykey423.
 */
package io.quarkus.runner.recorded;

import io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityIntegrationRecorder;
import io.quarkus.runtime.StartupTask;

public class ObservabilityProcessor$preAuthFailureFilter417866889 implements StartupTask {
    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] methodArgs) {
        ObservabilityIntegrationRecorder observabilityIntegrationRecorder2 = new ObservabilityIntegrationRecorder();
        // The input is cast to RuntimeValue. Whatever sets proxykey409 must store that type, or
        // the cast throws ClassCastException, and there is no catch here.
        Object ret = observabilityIntegrationRecorder2
                .preAuthFailureHandler(
                        (io.quarkus.runtime.RuntimeValue) ((io.quarkus.runtime.StartupContext) startupContext)
                                .getValue("proxykey409"));
        ((io.quarkus.runtime.StartupContext) startupContext).putValue("proxykey423", ret);
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ObservabilityProcessor.preAuthFailureFilter");
        deploy_0(context, $quarkus$createArray());
    }

    public Object[] $quarkus$createArray() {
        Object[] args = new Object[] {};
        return args;
    }
}
