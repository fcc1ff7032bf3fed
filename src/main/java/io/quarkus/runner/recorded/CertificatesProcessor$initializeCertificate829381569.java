/*
 * Validates TLS certificates at startup and publishes a certificate supplier under proxykey95. The
 * runtime mapping under quarkus.tls is wrapped in a RuntimeValue for the CertificateRecorder
 * constructor. validateCertificates then receives an empty set, the runtime value read from
 * proxykey88 and the shutdown context, and the supplier is read afterwards from the same recorder
 * instance.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupTask;

public class CertificatesProcessor$initializeCertificate829381569 implements StartupTask {
    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] methodArgs) {
        io.smallrye.config.SmallRyeConfig config4 = (io.smallrye.config.SmallRyeConfig) (io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider
                .getConfig();
        java.lang.Object object5 = config4.getConfigMapping(io.quarkus.tls.runtime.config.TlsConfig.class, "quarkus.tls");
        io.quarkus.runtime.RuntimeValue value6 = new io.quarkus.runtime.RuntimeValue(object5);
        io.quarkus.tls.runtime.CertificateRecorder recorder7 = new io.quarkus.tls.runtime.CertificateRecorder(value6);
        // A fresh mutable set, still empty when it is passed to validateCertificates.
        java.util.HashSet hashSet8 = new java.util.HashSet();
        recorder7
                .validateCertificates(
                        (java.util.Set) hashSet8,
                        (io.quarkus.runtime.RuntimeValue) ((io.quarkus.runtime.StartupContext) startupContext)
                                .getValue("proxykey88"),
                        (io.quarkus.runtime.ShutdownContext) ((io.quarkus.runtime.StartupContext) startupContext)
                                .getValue("io.quarkus.runtime.ShutdownContext"));
        // Read only after validateCertificates has returned on this same instance; if validation
        // throws, proxykey95 is never set.
        java.lang.Object certificateSupplier10 = recorder7.getSupplier();
        ((io.quarkus.runtime.StartupContext) startupContext).putValue("proxykey95", certificateSupplier10);
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("CertificatesProcessor.initializeCertificate");
        deploy_0(context, $quarkus$createArray());
    }

    public Object[] $quarkus$createArray() {
        Object[] args = new Object[] {};
        return args;
    }
}
