package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * THIS IS A GENERATED CLASS DO NOT EDIT
 */
public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {


    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(startupContext, $quarkus$createArray());
    }


    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        io.quarkus.arc.runtime.ArcRecorder arcRecorder = new io.quarkus.arc.runtime.ArcRecorder();


        startupContext.putValue("proxykey108", arcRecorder.createFunction((java.util.function.Supplier)startupContext.getValue("proxykey29")));


        startupContext.putValue("proxykey109", arcRecorder.createFunction((java.util.function.Supplier)startupContext.getValue("proxykey33")));


        startupContext.putValue("proxykey110", arcRecorder.createFunction((java.util.function.Supplier)startupContext.getValue("proxykey26")));


        startupContext.putValue("proxykey111", arcRecorder.createFunction((java.util.function.Supplier)startupContext.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args")));


        startupContext.putValue("proxykey112", arcRecorder.createFunction((java.util.function.Supplier)startupContext.getValue("proxykey52")));


        startupContext.putValue("proxykey113", arcRecorder.createFunction((java.util.function.Supplier)startupContext.getValue("proxykey54")));


        startupContext.putValue("proxykey114", arcRecorder.createFunction(startupContext.getValue("proxykey67")));


        startupContext.putValue("proxykey115", arcRecorder.createFunction((java.util.function.Supplier)startupContext.getValue("proxykey70")));


        startupContext.putValue("proxykey116", arcRecorder.createFunction((io.quarkus.runtime.RuntimeValue)startupContext.getValue("proxykey75")));


        startupContext.putValue("proxykey117", arcRecorder.createFunction((io.quarkus.runtime.RuntimeValue)startupContext.getValue("proxykey76")));


        startupContext.putValue("proxykey118", arcRecorder.createFunction((java.util.function.Supplier)startupContext.getValue("proxykey72")));


        startupContext.putValue("proxykey119", arcRecorder.createFunction((java.util.function.Supplier)startupContext.getValue("proxykey71")));


        startupContext.putValue("proxykey120", arcRecorder.createFunction((java.util.function.Supplier)startupContext.getValue("proxykey78")));


        startupContext.putValue("proxykey121", arcRecorder.createFunction((java.util.function.Supplier)startupContext.getValue("proxykey90")));


        startupContext.putValue("proxykey122", arcRecorder.createFunction((java.util.function.Supplier)startupContext.getValue("proxykey93")));


        startupContext.putValue("proxykey123", arcRecorder.createFunction((java.util.function.Supplier)startupContext.getValue("proxykey95")));


        java.util.Map runtimeSupplierValues = new java.util.HashMap();
        java.util.Map runtimeValues = new java.util.HashMap();


        runtimeSupplierValues.put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_5d8cd432eb19b071245394468a24fceab684333e", startupContext.getValue("proxykey108"));
        runtimeSupplierValues.put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", startupContext.getValue("proxykey118"));
        runtimeSupplierValues.put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", startupContext.getValue("proxykey119"));
        runtimeSupplierValues.put("io_quarkus_vertx_http_HttpServer_7f423cd22fab98f7d1ad994ff7679b44bf982003", startupContext.getValue("proxykey110"));
        runtimeSupplierValues.put("io_quarkus_registry_ValueRegistry_34c323ea5c80b9bdd064041c0bfaef5ac967a376", startupContext.getValue("proxykey109"));
        runtimeSupplierValues.put("io_quarkus_tls_TlsConfigurationRegistry_c3690e7f4866a79befda78c4c24a5b11fe6d5e3a", startupContext.getValue("proxykey123"));
        runtimeSupplierValues.put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", startupContext.getValue("proxykey111"));
        runtimeSupplierValues.put("java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4", startupContext.getValue("proxykey113"));
        runtimeSupplierValues.put("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185", startupContext.getValue("proxykey115"));
        runtimeSupplierValues.put("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675", startupContext.getValue("proxykey116"));
        runtimeSupplierValues.put("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790", startupContext.getValue("proxykey117"));
        runtimeSupplierValues.put("io_opentelemetry_api_OpenTelemetry_4087e2c748253198bc7b05f31387f3f4492f0131", startupContext.getValue("proxykey41"));
        runtimeSupplierValues.put("io_quarkus_opentelemetry_runtime_exporter_otlp_tracing_LateBoundSpanProcessor_ab5799f0259360341b998b71a964f1ed88a563f9", startupContext.getValue("proxykey100"));
        runtimeSupplierValues.put("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8", startupContext.getValue("proxykey120"));
        runtimeSupplierValues.put("io_quarkus_quartz_runtime_QuartzSupport_5ec548801e610fe151298de606d288aa0928bd1a", startupContext.getValue("proxykey121"));
        runtimeSupplierValues.put("io_quarkus_scheduler_common_runtime_SchedulerContext_13d0105025376204c07ded01863131f2c70f0ef5", startupContext.getValue("proxykey122"));
        runtimeSupplierValues.put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51", startupContext.getValue("proxykey114"));
        runtimeSupplierValues.put("io_quarkus_opentelemetry_runtime_DelayedAttributes_1464ca46453d3fe57995d285b2a5479ceb54f567", startupContext.getValue("proxykey112"));
        runtimeSupplierValues.put("io_opentelemetry_sdk_logs_export_LogRecordExporter_eb6b6c625c0f19a88e96d80475d2e8743efd04b5", startupContext.getValue("proxykey104"));
        runtimeSupplierValues.put("io_opentelemetry_sdk_metrics_export_MetricExporter_f156663ba0ce91ddcaad2029365d8521815b3cd7", startupContext.getValue("proxykey103"));


        arcRecorder.initRuntimeSupplierBeans(runtimeSupplierValues, runtimeValues);
    }


    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
