/*
 * Creates a Jackson support supplier from an empty Optional and stores it under proxykey84 for
 * later tasks.
 */
package io.quarkus.runner.recorded;

import io.quarkus.jackson.runtime.JacksonRecorder;
import io.quarkus.runtime.StartupTask;

public class JacksonProcessor$jacksonSupport1304410591 implements StartupTask {
    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] methodArgs) {
        JacksonRecorder recorder1 = new JacksonRecorder();
        // Optional.empty rather than null, so the recorder gets a non-null argument that holds no
        // value.
        java.util.Optional optional2 = java.util.Optional.empty();
        Object ret = recorder1.supplier(optional2);
        ((io.quarkus.runtime.StartupContext) startupContext).putValue("proxykey84", ret);
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("JacksonProcessor.jacksonSupport");
        deploy_0(context, $quarkus$createArray());
    }

    public Object[] $quarkus$createArray() {
        Object[] args = new Object[] {};
        return args;
    }
}
