/*
 * Connects SmallRye context propagation to the runtime executor. deploy_0 takes the
 * ExecutorService stored under proxykey67 and the ShutdownContext stored under its class name, and
 * passes both to configureRuntime. It then builds a managed executor from the proxykey67 value and
 * stores it under proxykey78.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1909893707
        implements StartupTask {

    public SmallRyeContextPropagationProcessor$build1909893707() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        SmallRyeContextPropagationRecorder recorder = new SmallRyeContextPropagationRecorder();
        Object executor = context.getValue("proxykey67");
        // The ShutdownContext is looked up by its fully qualified class name instead of a
        // proxykey.
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        recorder.configureRuntime(
                (ExecutorService) executor,
                (ShutdownContext) shutdownContext);
        // configureRuntime has already run, so the managed executor is created only after the
        // runtime is configured; the same key is read again.
        Object managedExecutor = recorder
                .initializeManagedExecutor((ExecutorService) context
                        .getValue("proxykey67"));
        context.putValue("proxykey78", managedExecutor);

    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
