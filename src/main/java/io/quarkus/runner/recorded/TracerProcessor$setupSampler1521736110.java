package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * THIS IS A GENERATED CLASS DO NOT EDIT
 */
public class TracerProcessor$setupSampler1521736110 implements StartupTask {


    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("TracerProcessor.setupSampler");
        deploy_0(startupContext, $quarkus$createArray());
    }


    public void deploy_0(StartupContext startupContext, Object[] parameters) {


        // io.quarkus.opentelemetry.runtime.tracing.TracerRecorder
        io.quarkus.opentelemetry.runtime.tracing.TracerRecorder recorder = new io.quarkus.opentelemetry.runtime.tracing.TracerRecorder();

        java.util.List valuelist = new java.util.ArrayList(7);

        valuelist.add((java.lang.String) "/pollen-rest-api/q/health/group");
        valuelist.add((java.lang.String) "/pollen-rest-api/q/health/live");
        valuelist.add((java.lang.String) "/pollen-rest-api/q/health/ready");
        valuelist.add((java.lang.String) "/pollen-rest-api/q/health/well");
        valuelist.add((java.lang.String) "/pollen-rest-api/q/health/started");
        valuelist.add((java.lang.String) "/pollen-rest-api/q/health");
        valuelist.add((java.lang.String) "/pollen-rest-api/q/health/group/*");
        java.util.List valuelist_1 = new java.util.ArrayList();

        recorder.setupSampler(valuelist, valuelist_1);
    }


    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
