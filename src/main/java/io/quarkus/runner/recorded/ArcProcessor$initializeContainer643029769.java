/*
 * Starts the bean container by calling ArcRecorder.initContainer with the shutdown context and the
 * runtime value read from proxykey37, both taken from the shared StartupContext. It stores the
 * result under proxykey129, which the listener task reads back as an ArcContainer, so this task
 * has to run before that one.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$initializeContainer643029769 implements StartupTask {
    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] methodArgs) {
        try {
            ArcRecorder recorder12 = new ArcRecorder();
            Object ret = recorder12
                    .initContainer(
                            (io.quarkus.runtime.ShutdownContext) ((io.quarkus.runtime.StartupContext) startupContext)
                                    .getValue("io.quarkus.runtime.ShutdownContext"),
                            (io.quarkus.runtime.RuntimeValue) ((io.quarkus.runtime.StartupContext) startupContext)
                                    .getValue("proxykey37"),
                            false, false);
            ((io.quarkus.runtime.StartupContext) startupContext).putValue("proxykey129", ret);
        } catch (Throwable e) {
            // rethrow never returns normally, so the outer throw only ends this path; the original
            // throwable, checked or not, leaves deploy_0 unwrapped.
            throw rethrow(e);
        }
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.initializeContainer");
        deploy_0(context, $quarkus$createArray());
    }

    /**
     * Returns a new empty array on each call; deploy_0 receives it as methodArgs but never reads
     * it.
     */
    public Object[] $quarkus$createArray() {
        Object[] args = new Object[] {};
        return args;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // T is inferred at the call site and the cast is erased, so t is thrown as it is, with no
        // wrapping exception.
        throw (T) t; // rely on vacuous cast
    }
}
