package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * THIS IS A GENERATED CLASS DO NOT EDIT
 */
public class VertxCoreProcessor$ioThreadDetector1463825589 implements StartupTask {


    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.ioThreadDetector");
        deploy_0(startupContext, $quarkus$createArray());
    }


    public void deploy_0(StartupContext startupContext, Object[] parameters) {


        // io.quarkus.vertx.core.runtime.VertxCoreRecorder
        io.quarkus.runtime.RuntimeValue runtimevConfig= new io.quarkus.runtime.RuntimeValue();

        // io.quarkus.vertx.core.runtime.VertxCoreRecorder
        io.quarkus.runtime.RuntimeValue runtimethreadPoolConfig= new io.quarkus.runtime.RuntimeValue();

        // io.quarkus.vertx.core.runtime.VertxCoreRecorder
        io.quarkus.runtime.RuntimeValue runtimeShutdown= new io.quarkus.runtime.RuntimeValue();

        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder(runtimevConfig, runtimethreadPoolConfig, runtimeShutdown);

        // io.quarkus.vertx.core.runtime.VertxCoreRecorder
        startupContext.putValue("proxykey23", recorder.detector());
    }


    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
