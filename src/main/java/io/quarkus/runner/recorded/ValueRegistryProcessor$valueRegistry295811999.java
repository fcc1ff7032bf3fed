package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * THIS IS A GENERATED CLASS DO NOT EDIT
 */
public class ValueRegistryProcessor$valueRegistry295811999 implements StartupTask {


    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ValueRegistryProcessor.valueRegistry");
        deploy_0(startupContext, $quarkus$createArray());
    }


    public void deploy_0(StartupContext startupContext, Object[] parameters) {


        // io.quarkus.arc.runtime.ValueRegistryRecorder
        java.lang.Object val=
startupContext.getValue("io.quarkus.registry.ValueRegistry");
        io.quarkus.runtime.RuntimeValue runtimeVal = new io.quarkus.runtime.RuntimeValue(val);

        io.quarkus.arc.runtime.ValueRegistryRecorder recorder = new io.quarkus.arc.runtime.ValueRegistryRecorder(runtimeVal);
        startupContext.putValue("proxykey33", recorder.valueRegistry());

    }


    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
