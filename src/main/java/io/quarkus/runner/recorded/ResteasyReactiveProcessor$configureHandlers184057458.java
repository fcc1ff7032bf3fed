/*
 * Configures the REST server handlers once the runtime configuration exists. deploy_0 builds a
 * ResteasyReactiveRuntimeRecorder from the quarkus.rest and quarkus.http mappings. It loads the
 * RuntimeConfiguration class by name and maps that Class to the object stored under proxykey418.
 * The map and the deployment stored under proxykey409 go to configureHandlers. proxykey418 is put
 * by the runtimeConfiguration task, so that task must run before this one. Any throwable,
 * including a ClassNotFoundException from the lookup, leaves through rethrow unchanged.
 */
package io.quarkus.runner.recorded;

import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRuntimeRecorder;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.microprofile.config.ConfigProvider;

public class ResteasyReactiveProcessor$configureHandlers184057458
        implements StartupTask {

    public ResteasyReactiveProcessor$configureHandlers184057458() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.configureHandlers");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        try {
            Object restConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                    .getConfigMapping(ResteasyReactiveServerRuntimeConfig.class, "quarkus.rest");
            Object httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                    .getConfigMapping(VertxHttpConfig.class, "quarkus.http");
            RuntimeValue restValue = new RuntimeValue<>(restConfig);
            RuntimeValue httpValue = new RuntimeValue<>(httpConfig);
            ResteasyReactiveRuntimeRecorder recorder = new ResteasyReactiveRuntimeRecorder(
                    restValue, httpValue);
            Map handlerConfigs = new HashMap<>();
            // The class is looked up through the thread context class loader, not through the
            // loader of this class.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // With initialize set to true, Class.forName also runs the class's static
            // initialization if it has not run yet.
            Class configurationClass = Class
                    .forName("org.jboss.resteasy.reactive.server.spi.RuntimeConfiguration", true,
                            classLoader);
            Object runtimeConfiguration = context.getValue("proxykey418");
            // The map holds exactly one entry, keyed by the Class object rather than by its name.
            handlerConfigs.put(configurationClass, runtimeConfiguration);
            recorder.configureHandlers(
                    (RuntimeValue) context.getValue("proxykey409"),
                    handlerConfigs);
        } catch (Throwable ex) {
            // Because rethrow returns RuntimeException, this can be written as a throw, so the
            // catch block ends here; rethrow never returns normally.
            throw rethrow(ex);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

    // Rethrows any throwable without wrapping it, including checked ones.
    private static <T extends Throwable> RuntimeException rethrow(
            Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it cannot fail, and T inferred at the call
        // site lets checked types pass without a throws clause.
        throw (T) thrown;
    }

}
