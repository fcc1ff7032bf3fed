/*
 * Registers shutdown listeners with a ShutdownRecorder built from the quarkus.shutdown mapping.
 * The list holds three listeners in a fixed order: a new ShutdownReadinessListener, then the
 * objects stored under proxykey143 and proxykey427. The tasks that put those two keys must
 * therefore run earlier. setListeners receives the list with a false flag, and nothing is stored
 * back in the context.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.quarkus.smallrye.health.runtime.ShutdownReadinessListener;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.microprofile.config.ConfigProvider;

public class ShutdownListenerBuildStep$setupShutdown1533204416
        implements StartupTask {

    public ShutdownListenerBuildStep$setupShutdown1533204416() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        Object shutdownConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(ShutdownConfig.class, "quarkus.shutdown");
        RuntimeValue configValue = new RuntimeValue<>(shutdownConfig);
        ShutdownRecorder recorder = new ShutdownRecorder(configValue);
        // A capacity of 3 matches the three adds below; adding more only makes the list grow.
        ArrayList listeners = new ArrayList<>(3);
        ShutdownReadinessListener readinessListener = new ShutdownReadinessListener();
        ((Collection) listeners).add(readinessListener);
        // Context values are added as plain Objects through raw Collection casts, so their types
        // are not checked at this point.
        Object firstListener = context.getValue("proxykey143");
        ((Collection) listeners).add(firstListener);
        Object secondListener = context.getValue("proxykey427");
        ((Collection) listeners).add(secondListener);
        boolean flag = false;
        // setListeners receives the listeners in the order they were added above.
        recorder.setListeners((List) listeners, flag);

    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
