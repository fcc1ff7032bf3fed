/*
 * Gets the default authentication failure handler from ResteasyReactiveRecorder and stores it
 * under proxykey425. It reads the deployment RuntimeValue stored under proxykey409, so the task
 * that puts that key must run first.
 */
package io.quarkus.runner.recorded;

import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyReactiveProcessor$addDefaultAuthFailureHandler1048820038
        implements StartupTask {

    public ResteasyReactiveProcessor$addDefaultAuthFailureHandler1048820038() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.addDefaultAuthFailureHandler");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        ResteasyReactiveRecorder recorder = new ResteasyReactiveRecorder();
        RuntimeValue deployment = (RuntimeValue) context
                .getValue("proxykey409");
        boolean flag = true;
        Object handler = recorder.defaultAuthFailureHandler(
                deployment, flag);
        // Readers of the handler use this key, so it must stay the same as their lookups.
        context.putValue("proxykey425", handler);

    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
