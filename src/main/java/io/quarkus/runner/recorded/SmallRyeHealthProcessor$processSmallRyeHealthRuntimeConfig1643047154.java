/*
 * Applies the SmallRye Health runtime configuration. deploy_0 reads both the build-fixed and
 * runtime mappings under quarkus.smallrye-health and wraps the runtime one in a RuntimeValue. It
 * builds a SmallRyeHealthRecorder with both, then calls processSmallRyeHealthRuntimeConfiguration.
 * That method takes no arguments, so it works only from what the recorder was given. The
 * StartupContext is neither read nor written.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthBuildFixedConfig;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthRecorder;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthRuntimeConfig;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class SmallRyeHealthProcessor$processSmallRyeHealthRuntimeConfig1643047154
        implements StartupTask {

    public SmallRyeHealthProcessor$processSmallRyeHealthRuntimeConfig1643047154() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName(
                "SmallRyeHealthProcessor.processSmallRyeHealthRuntimeConfig");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        Object buildConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(SmallRyeHealthBuildFixedConfig.class,
                        "quarkus.smallrye-health");
        Object runtimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(SmallRyeHealthRuntimeConfig.class,
                        "quarkus.smallrye-health");
        // Unlike the build task, this RuntimeValue holds the runtime mapping rather than being
        // empty.
        RuntimeValue runtimeValue = new RuntimeValue<>(runtimeConfig);
        SmallRyeHealthRecorder recorder = new SmallRyeHealthRecorder(
                (SmallRyeHealthBuildFixedConfig) buildConfig,
                runtimeValue);
        // The recorder is constructed just above, so the call always sees both mappings.
        recorder.processSmallRyeHealthRuntimeConfiguration();

    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
