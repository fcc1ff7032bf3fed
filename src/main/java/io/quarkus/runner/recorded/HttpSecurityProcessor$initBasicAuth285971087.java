/*
 * Creates the basic authentication mechanism bean value and stores it under proxykey29. Two
 * mappings share the quarkus.http prefix: the runtime VertxHttpConfig, wrapped in a RuntimeValue,
 * and the build-time VertxHttpBuildTimeConfig, which goes to the HttpSecurityRecorder constructor
 * as is.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupTask;

public class HttpSecurityProcessor$initBasicAuth285971087 implements StartupTask {
    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] methodArgs) {
        io.smallrye.config.SmallRyeConfig config4 = (io.smallrye.config.SmallRyeConfig) (io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider
                .getConfig();
        java.lang.Object object5 = config4.getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpConfig.class, "quarkus.http");
        // The same prefix maps to two different interfaces; getConfigMapping looks them up by
        // class and prefix, so the two mappings stay separate.
        io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig buildTimeConfig6 = (io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig) ((io.smallrye.config.SmallRyeConfig) (io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider
                .getConfig())
                        .getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig.class, "quarkus.http");
        // Only the runtime mapping is wrapped, because the constructor takes the build-time
        // mapping as a plain typed object.
        io.quarkus.runtime.RuntimeValue value7 = new io.quarkus.runtime.RuntimeValue(object5);
        io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder recorder8 = new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder(
                value7, buildTimeConfig6);
        // The returned object is stored unchanged; this task neither inspects it nor calls it.
        Object ret = recorder8.basicAuthenticationMechanismBean();
        ((io.quarkus.runtime.StartupContext) startupContext).putValue("proxykey29", ret);
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.initBasicAuth");
        deploy_0(context, $quarkus$createArray());
    }

    public Object[] $quarkus$createArray() {
        Object[] args = new Object[] {};
        return args;
    }
}
