/*
 * Creates the Quartz support supplier at startup and stores it under proxykey90. deploy_0 reads
 * the build-time and runtime mappings under quarkus.quartz, wraps only the runtime one in
 * RuntimeValue, and builds a QuartzRecorder from both. It then asks the recorder for the supplier,
 * passing an empty Optional, a null second argument and a new empty set. It reads nothing from the
 * StartupContext, so it does not depend on values that other tasks store.
 */
package io.quarkus.runner.recorded;

import io.quarkus.quartz.runtime.QuartzBuildTimeConfig;
import io.quarkus.quartz.runtime.QuartzRecorder;
import io.quarkus.quartz.runtime.QuartzRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

import org.eclipse.microprofile.config.ConfigProvider;

public class QuartzProcessor$quartzSupportBean959612641
        implements StartupTask {

    public QuartzProcessor$quartzSupportBean959612641() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("QuartzProcessor.quartzSupportBean");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        Object buildConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(QuartzBuildTimeConfig.class, "quarkus.quartz");
        Object runtimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(QuartzRuntimeConfig.class, "quarkus.quartz");
        // The build-time mapping is passed directly with a cast, while the runtime mapping goes in
        // through RuntimeValue.
        RuntimeValue runtimeValue = new RuntimeValue<>(runtimeConfig);
        QuartzRecorder recorder = new QuartzRecorder(
                (QuartzBuildTimeConfig) buildConfig, runtimeValue);
        Object supportSupplier = recorder.quartzSupportSupplier(
                Optional.empty(),
                null,
                (Set) new HashSet<>());
        // Tasks that need the supplier look it up under this key.
        context.putValue("proxykey90", supportSupplier);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
