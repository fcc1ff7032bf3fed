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
public class VertxCoreProcessor$build1641462851 implements StartupTask {


    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }


    public void deploy_0(StartupContext startupContext, Object[] parameters) {


        io.quarkus.vertx.core.runtime.config.VertxConfiguration proxy = null;

        // io.quarkus.vertx.core.runtime.config.VertxConfiguration
        SmallRyeConfig microProfileConfig2 = (SmallRyeConfig)ConfigProvider.getConfig();
        proxy=  microProfileConfig2.getConfigMapping(VertxConfiguration.class, "quarkus.vertx" );
        io.quarkus.runtime.RuntimeValue runtimevConfig= new io.quarkus.runtime.RuntimeValue(proxy);

        // io.quarkus.runtime.ThreadPoolConfig
        SmallRyeConfig microProfileConfig3 = (SmallRyeConfig)ConfigProvider.getConfig();
        ThreadPoolConfig proxy2=  microProfileConfig3.getConfigMapping(ThreadPoolConfig.class, "quarkus.thread-pool" );
        io.quarkus.runtime.RuntimeValue runtimethreadPoolConfig= new io.quarkus.runtime.RuntimeValue(proxy2);

        // io.quarkus.runtime.shutdown.ShutdownConfig
        SmallRyeConfig microProfileConfig4 = (SmallRyeConfig)ConfigProvider.getConfig();
        ShutdownConfig proxy3=  microProfileConfig4.getConfigMapping(ShutdownConfig.class, "quarkus.shutdown" );
        io.quarkus.runtime.RuntimeValue runtimeShutdown= new io.quarkus.runtime.RuntimeValue(proxy3);

        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder(runtimevConfig, runtimethreadPoolConfig, runtimeShutdown);

        recorder.wrapMainExecutorForMutiny((java.util.concurrent.ScheduledExecutorService)startupContext.getValue("proxykey67"));

        java.util.List valuelist = new java.util.ArrayList(2);

        valuelist.add(startupContext.getValue("proxykey56"));
        valuelist.add(startupContext.getValue("proxykey64"));


        // io.quarkus.vertx.core.runtime.VertxCoreRecorder
        startupContext.putValue("proxykey70", recorder.configureVertx(io.quarkus.runtime.LaunchMode.valueOf("NORMAL"), (io.quarkus.runtime.ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext"), valuelist, (java.util.concurrent.ExecutorService)startupContext.getValue("proxykey67")));

        // io.quarkus.vertx.core.runtime.VertxCoreRecorder
        startupContext.putValue("proxykey71", recorder.mainSupplier());

        // io.quarkus.vertx.core.runtime.VertxCoreRecorder
        startupContext.putValue("proxykey72", recorder.bossSupplier());
    }


    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
