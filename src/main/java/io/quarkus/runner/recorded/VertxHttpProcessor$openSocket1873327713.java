/*
 * Starts the HTTP server using values that earlier steps placed in the startup context. deploy_0
 * builds a VertxHttpRecorder from the config mappings. It then calls startServer with the supplier
 * under "proxykey70", the ShutdownContext, the NORMAL launch mode, the supplier under "proxykey35"
 * and an empty list. Any Throwable from the config lookups, the constructor or startServer goes
 * through rethrow, so a checked exception leaves deploy unchanged and without a throws clause.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$openSocket1873327713 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        // The whole body is inside the try, so a failure in the config lookups, in the recorder
        // constructor or in startServer reaches the same catch.
        try {
            VertxHttpBuildTimeConfig vertxHttpBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                    .getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
            ManagementInterfaceBuildTimeConfig managementInterfaceBuildTimeConfig = ((SmallRyeConfig) ConfigProvider
                    .getConfig())
                    .getConfigMapping(ManagementInterfaceBuildTimeConfig.class, "quarkus.management");
            VertxHttpConfig vertxHttpConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                    .getConfigMapping(VertxHttpConfig.class, "quarkus.http");
            ManagementConfig managementConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                    .getConfigMapping(ManagementConfig.class, "quarkus.management");
            ShutdownConfig shutdownConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                    .getConfigMapping(ShutdownConfig.class, "quarkus.shutdown");
            Object valueRegistry = context.getValue("io.quarkus.registry.ValueRegistry");
            VertxHttpRecorder recorder = new VertxHttpRecorder(vertxHttpBuildTimeConfig,
                    managementInterfaceBuildTimeConfig,
                    new RuntimeValue<VertxHttpConfig>(vertxHttpConfig),
                    new RuntimeValue<ManagementConfig>(managementConfig),
                    new RuntimeValue<ShutdownConfig>(shutdownConfig), new RuntimeValue(valueRegistry));
            // startServer also receives four boolean flags (false, true, false, true) and a new
            // empty ArrayList. The ShutdownContext is stored under its full class name rather than
            // a numbered key.
            recorder.startServer(
                    ((Supplier) context.getValue("proxykey70")),
                    ((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")),
                    ((LaunchMode) LaunchMode.valueOf("NORMAL")), false, true,
                    ((Supplier) context.getValue("proxykey35")),
                    new ArrayList<>(),
                    false, true);
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw statement never executes. Writing it as a throw
            // tells the compiler that the catch block cannot complete normally.
            throw rethrow(thrown);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as it is. At the
        // call site T is inferred as RuntimeException, which lets checked exceptions pass without
        // being declared.
        throw (T) thrown;
    }
}
