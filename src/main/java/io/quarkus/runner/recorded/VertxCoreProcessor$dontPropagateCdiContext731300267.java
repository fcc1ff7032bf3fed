package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * THIS IS A GENERATED CLASS DO NOT EDIT
 */
public class VertxCoreProcessor$dontPropagateCdiContext731300267 implements StartupTask {


    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.dontPropagateCdiContext");
        deploy_0(startupContext, $quarkus$createArray());
    }


    public void deploy_0(StartupContext startupContext, Object[] parameters) {


        io.quarkus.vertx.core.runtime.config.VertxConfiguration proxy = null;

        // io.quarkus.vertx.core.runtime.config.VertxConfiguration
        SmallRyeConfig microProfileConfig1 = (SmallRyeConfig)ConfigProvider.getConfig();
        proxy=  microProfileConfig1.getConfigMapping(VertxConfiguration.class, "quarkus.vertx" );
        io.quarkus.runtime.RuntimeValue runtimevConfig= new io.quarkus.runtime.RuntimeValue(proxy);

        // io.quarkus.runtime.ThreadPoolConfig
        SmallRyeConfig microProfileConfig2 = (SmallRyeConfig)ConfigProvider.getConfig();
        ThreadPoolConfig proxy3=  microProfileConfig2.getConfigMapping(ThreadPoolConfig.class, "quarkus.thread-pool" );
        io.quarkus.runtime.RuntimeValue runtimethreadPoolConfig= new io.quarkus.runtime.RuntimeValue(proxy3);

        // io.quarkus.runtime.shutdown.ShutdownConfig
        SmallRyeConfig microProfileConfig4 = (SmallRyeConfig)ConfigProvider.getConfig();
        ShutdownConfig proxy5=  microProfileConfig4.getConfigMapping(ShutdownConfig.class, "quarkus.shutdown" );
        io.quarkus.runtime.RuntimeValue runtimeShutdown= new io.quarkus.runtime.RuntimeValue(proxy5);

        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder(runtimevConfig, runtimethreadPoolConfig, runtimeShutdown);

        // io.quarkus.vertx.core.runtime.VertxCoreRecorder
        startupContext.putValue("proxykey39", recorder.getIgnoredArcContextKeysSupplier());

    }


    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
