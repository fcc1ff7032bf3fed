/*
 * Creates the scheduler context for the QUARTZ implementation and stores it under proxykey93.
 * deploy_0 reads the quarkus.scheduler mapping into a SchedulerRecorder and calls createContext
 * with an empty list of scheduled methods, false and the implementation name. Nothing is read from
 * the StartupContext, so no earlier task's value is needed.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.scheduler.runtime.SchedulerConfig;
import io.quarkus.scheduler.runtime.SchedulerRecorder;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.microprofile.config.ConfigProvider;

public class SchedulerProcessor$build1437647741 implements StartupTask {

    public SchedulerProcessor$build1437647741() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SchedulerProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        Object schedulerConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(SchedulerConfig.class, "quarkus.scheduler");
        SchedulerRecorder recorder = new SchedulerRecorder(
                (SchedulerConfig) schedulerConfig);
        // The list is new and empty, so the context is created with no scheduled methods listed.
        List scheduledMethods = new ArrayList<>();
        String implementation = "QUARTZ";
        Object schedulerContext = recorder.createContext(
                scheduledMethods, false,
                implementation);
        // Later tasks look up the scheduler context under this key.
        context.putValue("proxykey93", schedulerContext);

    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
