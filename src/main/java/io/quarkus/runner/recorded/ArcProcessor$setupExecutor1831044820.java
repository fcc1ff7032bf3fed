/*
 * Passes the executor stored under proxykey67 to ArcRecorder.initExecutor. The Mutiny task reads
 * the same key as a ScheduledExecutorService, so the stored object has to satisfy both casts.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$setupExecutor1831044820 implements StartupTask {
    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] methodArgs) {
        ArcRecorder recorder11 = new ArcRecorder();
        // An absent key passes null; a value of another type fails the cast with
        // ClassCastException.
        recorder11
                .initExecutor(
                        (java.util.concurrent.ExecutorService) ((io.quarkus.runtime.StartupContext) startupContext)
                                .getValue("proxykey67"));
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.setupExecutor");
        deploy_0(context, $quarkus$createArray());
    }

    public Object[] $quarkus$createArray() {
        Object[] args = new Object[] {};
        return args;
    }
}
