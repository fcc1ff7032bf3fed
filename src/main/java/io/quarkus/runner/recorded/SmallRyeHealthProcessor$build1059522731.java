/*
 * Registers the health check response provider class with a SmallRyeHealthRecorder. deploy_0 reads
 * the build-fixed mapping under quarkus.smallrye-health and builds the recorder with an empty
 * RuntimeValue. It loads io.smallrye.health.ResponseProvider by name through the thread context
 * class loader and passes that class to registerHealthCheckResponseProvider. Any failure, such as
 * the class not being found, passes through rethrow unwrapped. The
 * processSmallRyeHealthRuntimeConfig task builds its recorder with a runtime mapping instead.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthBuildFixedConfig;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class SmallRyeHealthProcessor$build1059522731
        implements StartupTask {

    public SmallRyeHealthProcessor$build1059522731() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeHealthProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        try {
            Object buildConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                    .getConfigMapping(SmallRyeHealthBuildFixedConfig.class,
                            "quarkus.smallrye-health");
            // The runtime config is not available at this step, so an empty value is passed
            RuntimeValue runtimeValue = new RuntimeValue<>();
            SmallRyeHealthRecorder recorder = new SmallRyeHealthRecorder(
                    (SmallRyeHealthBuildFixedConfig) buildConfig,
                    runtimeValue);
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // With initialize set to true, the class's static initialization runs before it is
            // registered.
            Class providerClass = Class
                    .forName("io.smallrye.health.ResponseProvider", true, classLoader);
            recorder.registerHealthCheckResponseProvider(providerClass);
        } catch (Throwable ex) {
            // rethrow always throws; its RuntimeException return type only lets this line be a
            // throw statement.
            throw rethrow(ex);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

    // Rethrows any throwable without wrapping it, including checked ones.
    private static <T extends Throwable> RuntimeException rethrow(
            Throwable thrown) throws T {
        // The erased cast never fails, so checked throwables leave deploy_0 without being
        // declared.
        throw (T) thrown;
    }

}
