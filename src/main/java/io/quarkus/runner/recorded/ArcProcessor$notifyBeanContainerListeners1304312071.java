/*
 * Builds the runtime BeanContainer from the ArcContainer stored under proxykey129 and publishes it
 * under proxykey131. The list passed to initBeanContainer is a new empty ArrayList, so no entries
 * are handed over here. The log handler and Vert.x tracer tasks later read proxykey131, so this
 * task runs between the container task and those.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$notifyBeanContainerListeners1304312071 implements StartupTask {
    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] methodArgs) {
        try {
            ArcRecorder recorder21 = new ArcRecorder();
            java.util.ArrayList arrayList22 = new java.util.ArrayList();
            Object ret = recorder21
                    .initBeanContainer(
                            (io.quarkus.arc.ArcContainer) ((io.quarkus.runtime.StartupContext) startupContext)
                                    .getValue("proxykey129"),
                            (java.util.List) arrayList22);
            ((io.quarkus.runtime.StartupContext) startupContext).putValue("proxykey131", ret);
        } catch (Throwable e) {
            // Any failure from initBeanContainer leaves as the original throwable, and proxykey131
            // stays unset.
            throw rethrow(e);
        }
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.notifyBeanContainerListeners");
        deploy_0(context, $quarkus$createArray());
    }

    public Object[] $quarkus$createArray() {
        Object[] args = new Object[] {};
        return args;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t; // rely on vacuous cast
    }
}
