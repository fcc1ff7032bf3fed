/*
 * Builds the startup banner supplier from the runtime mapping under the quarkus.banner prefix and
 * a fixed multi-line text banner, and stores the supplier under proxykey43. The mapping is wrapped
 * in a RuntimeValue because the BannerRecorder constructor takes it in that form.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupTask;

public class BannerProcessor$recordBanner921118789 implements StartupTask {
    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] methodArgs) {
        // The cast to SmallRyeConfig is needed because getConfigMapping is not part of the plain
        // MicroProfile Config interface.
        io.smallrye.config.SmallRyeConfig config11 = (io.smallrye.config.SmallRyeConfig) (io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider
                .getConfig();
        java.lang.Object object12 = config11.getConfigMapping(io.quarkus.runtime.BannerRuntimeConfig.class,
                "quarkus.banner");
        io.quarkus.runtime.RuntimeValue value13 = new io.quarkus.runtime.RuntimeValue(object12);
        io.quarkus.runtime.BannerRecorder recorder14 = new io.quarkus.runtime.BannerRecorder(value13);
        // Backslashes are doubled only for Java escaping, and each of the four lines ends in a
        // newline.
        java.lang.String string15 = "__  ____  __  _____   ___  __ ____  ______ \n" +
                " --/ __ \\/ / / / _ | / _ \\/ //_/ / / / __/ \n" +
                " -/ /_/ / /_/ / __ |/ , _/ ,< / /_/ /\\ \\   \n" +
                "--\\___\\_\\____/_/ |_/_/|_/_/|_|\\____/___/   \n";
        // Only the returned supplier goes into the context; the banner text itself is not stored.
        Object ret = recorder14.provideBannerSupplier(string15);
        ((io.quarkus.runtime.StartupContext) startupContext).putValue("proxykey43", ret);
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("BannerProcessor.recordBanner");
        deploy_0(context, $quarkus$createArray());
    }

    public Object[] $quarkus$createArray() {
        Object[] args = new Object[] {};
        return args;
    }
}
