/*
 * Builds the REST server runtime configuration object from the deployment and publishes it under
 * proxykey418. deploy_0 reads the quarkus.rest and quarkus.http mappings and wraps each in
 * RuntimeValue for a ResteasyReactiveRuntimeRecorder. It takes the deployment RuntimeValue stored
 * under proxykey409 and passes it to runtimeConfiguration. The configureHandlers task reads
 * proxykey418, so this task must run after the one that stores proxykey409 and before
 * configureHandlers.
 */
package io.quarkus.runner.recorded;

import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRuntimeRecorder;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class ResteasyReactiveProcessor$runtimeConfiguration1367520872
        implements StartupTask {

    public ResteasyReactiveProcessor$runtimeConfiguration1367520872() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.runtimeConfiguration");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        Object restConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(ResteasyReactiveServerRuntimeConfig.class, "quarkus.rest");
        Object httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        RuntimeValue restValue = new RuntimeValue<>(restConfig);
        RuntimeValue httpValue = new RuntimeValue<>(httpConfig);
        ResteasyReactiveRuntimeRecorder recorder = new ResteasyReactiveRuntimeRecorder(
                restValue, httpValue);
        // The cast to RuntimeValue is raw, so the type of value it holds is not checked here.
        RuntimeValue deployment = (RuntimeValue) context
                .getValue("proxykey409");
        Object runtimeConfiguration = recorder.runtimeConfiguration(deployment);
        // configureHandlers looks this object up by the same key, so renaming it on one side alone
        // means configureHandlers no longer receives this object.
        context.putValue("proxykey418", runtimeConfiguration);

    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
