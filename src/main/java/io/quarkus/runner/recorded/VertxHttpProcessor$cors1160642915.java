/*
 * Creates the CORS handler from the runtime HTTP config and stores it under "proxykey141". The
 * finalizeRouter task picks it up there as a non-failure filter with priority 300.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$cors1160642915 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        VertxHttpConfig vertxHttpConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        CORSRecorder recorder = new CORSRecorder(new RuntimeValue<VertxHttpConfig>(vertxHttpConfig));
        // corsHandler is called with null as its only argument, so the wrapped VertxHttpConfig is
        // the only configuration this task supplies.
        context.putValue("proxykey141", recorder.corsHandler(null));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
