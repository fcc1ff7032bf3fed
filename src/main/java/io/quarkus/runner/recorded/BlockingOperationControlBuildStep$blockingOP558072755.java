/*
 * Passes the single object stored under proxykey23 to BlockingOperationRecorder.control, wrapped
 * in a one-element list.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupTask;

public class BlockingOperationControlBuildStep$blockingOP558072755 implements StartupTask {
    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] methodArgs) {
        io.quarkus.runtime.BlockingOperationRecorder recorder1 = new io.quarkus.runtime.BlockingOperationRecorder();
        // The capacity of 1 matches the one add. If proxykey23 is absent, the list holds a single
        // null rather than being empty.
        java.util.ArrayList arrayList2 = new java.util.ArrayList(1);
        ((java.util.Collection) arrayList2)
                .add(((io.quarkus.runtime.StartupContext) startupContext).getValue("proxykey23"));
        recorder1.control((java.util.List) arrayList2);
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        deploy_0(context, $quarkus$createArray());
    }

    public Object[] $quarkus$createArray() {
        Object[] args = new Object[] {};
        return args;
    }
}
