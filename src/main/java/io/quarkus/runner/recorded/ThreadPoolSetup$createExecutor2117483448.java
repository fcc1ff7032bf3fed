package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * THIS IS A GENERATED CLASS DO NOT EDIT
 */
public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {


    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(startupContext, $quarkus$createArray());
    }


    public void deploy_0(StartupContext startupContext, Object[] parameters) {


        // io.quarkus.runtime.ThreadPoolConfig
        SmallRyeConfig microProfileConfig = (SmallRyeConfig)ConfigProvider.getConfig();
        ThreadPoolConfig proxy=  microProfileConfig.getConfigMapping(ThreadPoolConfig.class, "quarkus.thread-pool" );
        io.quarkus.runtime.RuntimeValue runtimethreadPoolConfig = new io.quarkus.runtime.RuntimeValue(proxy);

        io.quarkus.runtime.ExecutorRecorder recorder = new io.quarkus.runtime.ExecutorRecorder(runtimethreadPoolConfig);


        startupContext.putValue("proxykey67", recorder.setupRunTime((io.quarkus.runtime.ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext"), io.quarkus.runtime.LaunchMode.valueOf("NORMAL"), (java.util.concurrent.ThreadFactory)startupContext.getValue("proxykey31"), (org.jboss.threads.ContextHandler)startupContext.getValue("proxykey58")));
    }


    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
