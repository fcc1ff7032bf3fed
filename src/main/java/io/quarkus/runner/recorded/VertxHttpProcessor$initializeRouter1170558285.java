/*
 * Creates the router that carries the health endpoints, adds catch-all routes to the main router
 * and creates a second, empty router. deploy_0 calls initializeRouter to get a new router, stores
 * it as "proxykey420" and adds seven health routes to it. It then adds two routes to the main
 * router read from "proxykey75", calls initializeRouter again and stores that result as
 * "proxykey422". Because it reads "proxykey75", it must run after preinitializeRouter, and
 * finalizeRouter later reads both keys it writes.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeIndividualHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;
import io.vertx.core.Handler;

import java.util.function.Function;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$initializeRouter1170558285 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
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
        // The router is stored before any route is added, because each addRoute below reads it
        // back from the context by this key.
        context.putValue("proxykey420", recorder.initializeRouter(
                ((Supplier) context.getValue("proxykey70"))));
        {
            BasicRoute route = new BasicRoute();
            // The name holds the full path under "/pollen-rest-api/q/", while setPath holds only
            // the part relative to this router. The "/q/" part comes from finalizeRouter mounting
            // this router at "/q/".
            route.setName("/pollen-rest-api/q/health");
            route.setPath("/health");
            SmallRyeHealthHandler handler = new SmallRyeHealthHandler();
            // Each route passes its BasicRoute cast to Function, plus a HandlerType looked up by
            // name. valueOf throws IllegalArgumentException if no constant has that name.
            recorder.addRoute(((RuntimeValue) context.getValue("proxykey420")),
                    ((Function) route),
                    (Handler) handler, ((HandlerType) HandlerType.valueOf("NORMAL")));
        }
        {
            BasicRoute route = new BasicRoute();
            // The same pattern applies here: the name is "/pollen-rest-api/q/" followed by the
            // relative path "health/live".
            route.setName("/pollen-rest-api/q/health/live");
            route.setPath("/health/live");
            SmallRyeLivenessHandler handler = new SmallRyeLivenessHandler();
            recorder.addRoute(((RuntimeValue) context.getValue("proxykey420")),
                    ((Function) route),
                    (Handler) handler, ((HandlerType) HandlerType.valueOf("NORMAL")));
        }
        {
            BasicRoute route = new BasicRoute();
            route.setName("/pollen-rest-api/q/health/ready");
            route.setPath("/health/ready");
            SmallRyeReadinessHandler handler = new SmallRyeReadinessHandler();
            recorder.addRoute(((RuntimeValue) context.getValue("proxykey420")),
                    ((Function) route),
                    (Handler) handler, ((HandlerType) HandlerType.valueOf("NORMAL")));
        }
        {
            BasicRoute route = new BasicRoute();
            route.setName("/pollen-rest-api/q/health/group");
            route.setPath("/health/group");
            SmallRyeHealthGroupHandler handler = new SmallRyeHealthGroupHandler();
            recorder.addRoute(((RuntimeValue) context.getValue("proxykey420")),
                    ((Function) route),
                    (Handler) handler, ((HandlerType) HandlerType.valueOf("NORMAL")));
        }
        {
            BasicRoute route = new BasicRoute();
            // The name ends in "/" and drops the "*" of the path. This route covers paths below
            // "/health/group/", while the route above answers "/health/group" itself.
            route.setName("/pollen-rest-api/q/health/group/");
            route.setPath("/health/group/*");
            SmallRyeIndividualHealthGroupHandler handler = new SmallRyeIndividualHealthGroupHandler();
            recorder.addRoute(((RuntimeValue) context.getValue("proxykey420")),
                    ((Function) route),
                    (Handler) handler, ((HandlerType) HandlerType.valueOf("NORMAL")));
        }
        {
            BasicRoute route = new BasicRoute();
            route.setName("/pollen-rest-api/q/health/well");
            route.setPath("/health/well");
            SmallRyeWellnessHandler handler = new SmallRyeWellnessHandler();
            recorder.addRoute(((RuntimeValue) context.getValue("proxykey420")),
                    ((Function) route),
                    (Handler) handler, ((HandlerType) HandlerType.valueOf("NORMAL")));
        }
        {
            BasicRoute route = new BasicRoute();
            route.setName("/pollen-rest-api/q/health/started");
            route.setPath("/health/started");
            SmallRyeStartupHandler handler = new SmallRyeStartupHandler();
            recorder.addRoute(((RuntimeValue) context.getValue("proxykey420")),
                    ((Function) route),
                    (Handler) handler, ((HandlerType) HandlerType.valueOf("NORMAL")));
        }
        {
            BasicRoute route = new BasicRoute();
            // These two routes go on the main router ("proxykey75"), not on the health router.
            // Both have order 20500, no name and the same handler from "proxykey412".
            route.setOrder(20500);
            route.setPath("/");
            recorder.addRoute(((RuntimeValue) context.getValue("proxykey75")),
                    ((Function) route),
                    (Handler) context.getValue("proxykey412"),
                    ((HandlerType) HandlerType.valueOf("NORMAL")));
        }
        {
            BasicRoute route = new BasicRoute();
            route.setOrder(20500);
            route.setPath("/*");
            recorder.addRoute(((RuntimeValue) context.getValue("proxykey75")),
                    ((Function) route),
                    (Handler) context.getValue("proxykey412"),
                    ((HandlerType) HandlerType.valueOf("NORMAL")));
        }
        // A second, separate router is created after all routes are added, and nothing is added to
        // it here. finalizeRouter reads it, wrapped with Optional.ofNullable, as its management
        // routers argument.
        context.putValue("proxykey422", recorder.initializeRouter(
                ((Supplier) context.getValue("proxykey70"))));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
