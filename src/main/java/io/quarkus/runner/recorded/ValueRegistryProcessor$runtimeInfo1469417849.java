package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * THIS IS A GENERATED CLASS DO NOT EDIT
 */
public class ValueRegistryProcessor$runtimeInfo1469417849 implements StartupTask {


    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ValueRegistryProcessor.runtimeInfo");
        deploy_0(startupContext, $quarkus$createArray());
    }


    public void deploy_0(StartupContext startupContext, Object[] parameters) {


        // io.quarkus.arc.runtime.ValueRegistryRecorder
        java.lang.Object val=
startupContext.getValue("io.quarkus.registry.ValueRegistry");
        io.quarkus.runtime.RuntimeValue runtimeVal = new io.quarkus.runtime.RuntimeValue(val);

        io.quarkus.arc.runtime.ValueRegistryRecorder recorder = new io.quarkus.arc.runtime.ValueRegistryRecorder(runtimeVal);
        try {

            startupContext.putValue("proxykey26", recorder.runtimeInfo(Class.forName("io.quarkus.vertx.http.HttpServer",true,Thread.currentThread().getContextClassLoader())));
        } catch (java.lang.Throwable t) {
            throw rethrow(t);
        }


    }


    public Object[] $quarkus$createArray() {
        return new Object[0];
    }


    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable t) throws T {
        throw (T)t;
    }
}
