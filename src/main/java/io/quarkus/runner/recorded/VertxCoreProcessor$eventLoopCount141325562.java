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
public class VertxCoreProcessor$eventLoopCount141325562 implements StartupTask {


    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        deploy_0(startupContext, $quarkus$createArray());
    }


    public void deploy_0(StartupContext startupContext, Object[] parameters) {


        io.quarkus.vertx.core.runtime.config.VertxConfiguration proxy = null;

        // io.quarkus.vertx.core.runtime.config.VertxConfiguration
        SmallRyeConfig microProfileConfig = (SmallRyeConfig)ConfigProvider.getConfig();
        proxy=  microProfileConfig.getConfigMapping(VertxConfiguration.class, "quarkus.vertx" );
        io.quarkus.runtime.RuntimeValue runtimevConfig= new io.quarkus.runtime.RuntimeValue(proxy);

        // io.quarkus.runtime.ThreadPoolConfig
        SmallRyeConfig microProfileConfig1 = (SmallRyeConfig)ConfigProvider.getConfig();
        ThreadPoolConfig proxy1=  microProfileConfig1.getConfigMapping(ThreadPoolConfig.class, "quarkus.thread-pool" );
        io.quarkus.runtime.RuntimeValue runtimethreadPoolConfig= new io.quarkus.runtime.RuntimeValue(proxy1);

        // io.quarkus.runtime.shutdown.ShutdownConfig
        SmallRyeConfig microProfileConfig3 = (SmallRyeConfig)ConfigProvider.getConfig();
        ShutdownConfig proxy4=  microProfileConfig3.getConfigMapping(ShutdownConfig.class, "quarkus.shutdown" );
        io.quarkus.runtime.RuntimeValue runtimeShutdown= new io.quarkus.runtime.RuntimeValue(proxy4);

        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder(runtimevConfig, runtimethreadPoolConfig, runtimeShutdown);

        // io.quarkus.vertx.core.runtime.VertxCoreRecorder
        startupContext.putValue("proxykey35", recorder.calculateEventLoopThreads());

    }



    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
