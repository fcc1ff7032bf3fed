/*
 * Completes HTTP routing by combining handlers that earlier tasks stored in the startup context.
 * deploy_0 creates the graceful shutdown handler and stores it under "proxykey427". It then mounts
 * the router from "proxykey420" onto the main router at "/q/", builds four web filters and passes
 * everything to finalizeRouter. It reads "proxykey48", "proxykey141", "proxykey75", "proxykey76",
 * "proxykey420" and "proxykey422", which the body handler, CORS, preinitializeRouter and
 * initializeRouter tasks write, so it has to run after all of them.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$finalizeRouter1664818879 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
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
        VertxHttpRecorder recorder = new VertxHttpRecorder(vertxHttpBuildTimeConfig, managementInterfaceBuildTimeConfig,
                new RuntimeValue<VertxHttpConfig>(vertxHttpConfig),
                new RuntimeValue<ManagementConfig>(managementConfig),
                new RuntimeValue<ShutdownConfig>(shutdownConfig), new RuntimeValue(valueRegistry));
        // The handler is stored first and read back under the same key when finalizeRouter is
        // called below, so the two key strings must match.
        context.putValue("proxykey427", recorder.createGracefulShutdownHandler());
        // mountFrameworkRouter receives the main router ("proxykey75"), the router that holds the
        // health routes ("proxykey420") and the "/q/" prefix. This fits the route names recorded
        // in initializeRouter: path "/health" carries the name "/pollen-rest-api/q/health".
        recorder.mountFrameworkRouter(((RuntimeValue) context.getValue("proxykey75")),
                ((RuntimeValue) context.getValue("proxykey420")), "/q/");
        // Four filters are added below, so the list is sized to 4. Each filter pairs a handler
        // from the context with a failure flag and a priority.
        List quarkusWebFilters = new ArrayList<>(4);
        {
            Filters.SimpleFilter filter = new Filters.SimpleFilter();
            filter.setFailureHandler(false);
            filter.setHandler((Handler) context.getValue("proxykey141"));
            // This is the CORS handler, applied to normal requests. Its priority of 300 is above
            // the 199 given to the "proxykey425" filter.
            filter.setPriority(300);
            quarkusWebFilters.add(filter);
        }
        {
            Filters.SimpleFilter filter = new Filters.SimpleFilter();
            filter.setFailureHandler(true);
            filter.setHandler((Handler) context.getValue("proxykey413"));
            // -2147483647 is Integer.MIN_VALUE + 1, and the next failure filter uses
            // Integer.MIN_VALUE + 2. Both failure handlers therefore sit at the extreme low end of
            // the int range, one apart.
            filter.setPriority(-2147483647);
            quarkusWebFilters.add(filter);
        }
        {
            Filters.SimpleFilter filter = new Filters.SimpleFilter();
            filter.setFailureHandler(true);
            filter.setHandler((Handler) context.getValue("proxykey423"));
            filter.setPriority(-2147483646);
            quarkusWebFilters.add(filter);
        }
        {
            Filters.SimpleFilter filter = new Filters.SimpleFilter();
            filter.setFailureHandler(false);
            filter.setHandler((Handler) context.getValue("proxykey425"));
            filter.setPriority(199);
            quarkusWebFilters.add(filter);
        }
        // No management filters are supplied, so finalizeRouter receives an empty list.
        List managementFilters = new ArrayList<>();
        LiveReloadConfig liveReloadConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(LiveReloadConfig.class, "quarkus.live-reload");
        // ofNullable gives an empty Optional when "proxykey422" holds null, so finalizeRouter gets
        // an absent value instead of a null reference.
        Optional realManagementRouters = Optional
                .ofNullable(context.getValue("proxykey422"));
        // A zero-length array is passed, so finalizeRouter receives no BooleanSupplier entries.
        BooleanSupplier[] vertxWebRouterBuildItems = (BooleanSupplier[]) new BooleanSupplier[0];
        LogBuildTimeConfig logBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(LogBuildTimeConfig.class, "quarkus.log");
        List securityInformationHandlers = new ArrayList<>();
        Optional httpLifecycleRoutes = Optional.empty();
        // The two path strings differ only by the trailing "q/", which matches the "/q/" prefix
        // used in mountFrameworkRouter above. Several positions are null, and the last two
        // arguments are an empty list and an empty Optional.
        recorder.finalizeRouter(null, quarkusWebFilters, managementFilters,
                ((Supplier) context.getValue("proxykey70")),
                liveReloadConfig, realManagementRouters,
                ((RuntimeValue) context.getValue("proxykey75")),
                ((RuntimeValue) context.getValue("proxykey76")),
                ((RuntimeValue) context.getValue("proxykey420")), null,
                "/pollen-rest-api/",
                "/pollen-rest-api/q/",
                ((LaunchMode) LaunchMode.valueOf("NORMAL")), vertxWebRouterBuildItems,
                ((Handler) context.getValue("proxykey48")),
                ((GracefulShutdownFilter) context.getValue("proxykey427")),
                ((Executor) context.getValue("proxykey67")), logBuildTimeConfig, null, null,
                securityInformationHandlers, httpLifecycleRoutes);
    }

    /**
     * deploy passes this zero-length array to deploy_0 as params.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
