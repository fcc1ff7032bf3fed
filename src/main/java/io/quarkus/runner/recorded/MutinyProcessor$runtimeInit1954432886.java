/*
 * Configures Mutiny's infrastructure from three context values: the executor under proxykey67, the
 * shutdown context and a context handler under proxykey58. The Arc executor task reads proxykey67
 * as an ExecutorService, while here it is cast to ScheduledExecutorService, so the stored object
 * must implement the narrower interface.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupTask;

public class MutinyProcessor$runtimeInit1954432886 implements StartupTask {
    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] methodArgs) {
        io.quarkus.mutiny.runtime.MutinyInfrastructure infrastructure7 = new io.quarkus.mutiny.runtime.MutinyInfrastructure();
        // The MutinyInfrastructure instance is used for this one call and is not kept or stored.
        infrastructure7
                .configureMutinyInfrastructure(
                        (java.util.concurrent.ScheduledExecutorService) ((io.quarkus.runtime.StartupContext) startupContext)
                                .getValue("proxykey67"),
                        (io.quarkus.runtime.ShutdownContext) ((io.quarkus.runtime.StartupContext) startupContext)
                                .getValue("io.quarkus.runtime.ShutdownContext"),
                        (org.jboss.threads.ContextHandler) ((io.quarkus.runtime.StartupContext) startupContext)
                                .getValue("proxykey58"));
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("MutinyProcessor.runtimeInit");
        deploy_0(context, $quarkus$createArray());
    }

    public Object[] $quarkus$createArray() {
        Object[] args = new Object[] {};
        return args;
    }
}
