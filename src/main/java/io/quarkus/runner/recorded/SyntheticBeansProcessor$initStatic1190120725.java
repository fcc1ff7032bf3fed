package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * THIS IS A GENERATED CLASS DO NOT EDIT
 */
public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {


    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(startupContext, $quarkus$createArray());
    }


    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        io.quarkus.arc.runtime.ArcRecorder arcRecorder = new io.quarkus.arc.runtime.ArcRecorder();


        startupContext.putValue("proxykey106", arcRecorder.createFunction((java.util.function.Supplier)startupContext.getValue("proxykey84")));


        java.util.Map runtimeSupplierValues = new java.util.HashMap();
        java.util.Map runtimeValues = new java.util.HashMap();


        runtimeSupplierValues.put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da", startupContext.getValue("proxykey106"));


        arcRecorder.initStaticSupplierBeans(runtimeSupplierValues, runtimeValues);
    }


    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
