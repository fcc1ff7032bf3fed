/*
 * Adds twelve observers to the given list in a fixed order. Some observers are created with no
 * arguments. Each of the rest receives the bean Supplier stored under its key in the suppliers
 * map, so that map must already be filled.
 */
package io.quarkus.arc.setup;

import java.util.List;
import java.util.Map;

public final class Default_ComponentsProvider_addObservers0
{
    static void addObservers0 (Map suppliers, List observerSuppliers)
    {
        // Created without a bean supplier, like the other no-argument observers here.
        observerSuppliers.add(new io.quarkus.registry.ValueRegistry_Observer_Synthetic_6RtMyXaDvLofYbpS_9V2L4ywF_c());
        observerSuppliers.add(new io.quarkus.vertx.http.HttpServer_Observer_Synthetic_GzX3A3uZTmK2_Wq3MjpgICySfvc());
        observerSuppliers.add(new org.lorrerel.pollen.rest.api.PollenRestApiApplicationContext_Observer_Synthetic_KQ8ZFkwnMuGg9PbwvJFC_p6Jlr0());
        // Uses the same key as the shutdown observer below, so both work against one bean
        // supplier.
        observerSuppliers.add(new io.quarkus.scheduler.Scheduled$ApplicationNotRunning_Observer_started_LLL7v3fCc9p1vzKL5ZEl5ci7zSA((java.util.function.Supplier) suppliers.get("Kgcn5eqbt1rU0BYHPB4473MzZH8")));
        observerSuppliers.add(new io.quarkus.vertx.runtime.VertxProducer_Observer_undeployVerticles_Noy2TPiVm2neZ4MO9htclxRbcRw((java.util.function.Supplier) suppliers.get("0wi88W9XZ3x1f4JVI9ZRjPmtA1I")));
        observerSuppliers.add(new io.quarkus.vertx.http.runtime.HttpCertificateUpdateEventListener_Observer_onCertificateUpdate_PNthNkza85FI4cIOp3Ia0JZ_ilM((java.util.function.Supplier) suppliers.get("EkMzsm_gmCE92NIJ57LNE_YW7g0")));
        // The start and destroy observers below read the same key, so both receive one supplier.
        observerSuppliers.add(new io.quarkus.quartz.runtime.QuartzSchedulerImpl_Observer_start_Ri11xnnAZoYpdNJkGy0Z84rq_wI((java.util.function.Supplier) suppliers.get("vVbGPFxqZ1sv3aU8uHRu3mXPK_w")));
        observerSuppliers.add(new io.quarkus.quartz.runtime.QuartzSchedulerImpl_Observer_destroy_T_O4l7O6D6y0oFUmXwbiy8Nvllg((java.util.function.Supplier) suppliers.get("vVbGPFxqZ1sv3aU8uHRu3mXPK_w")));
        observerSuppliers.add(new io.quarkus.arc.runtime.ConfigStaticInitValues_Observer_onStart_fdhd3Q2CPu5KfpwUMYn5Ol6axJU((java.util.function.Supplier) suppliers.get("WxzLIHPHdOBXTdptDUEqyye3xzs")));
        observerSuppliers.add(new io.quarkus.scheduler.Scheduled$ApplicationNotRunning_Observer_shutdown_uv26lxZc654T5pSTsujERnF6x3M((java.util.function.Supplier) suppliers.get("Kgcn5eqbt1rU0BYHPB4473MzZH8")));
        observerSuppliers.add(new io.quarkus.opentelemetry.runtime.metrics.instrumentation.JvmMetricsService_Observer_Synthetic_zVZRq92FgfQ8cZFRgVj6xxZwXKg());
        observerSuppliers.add(new org.lorrerel.pollen.rest.api.PollenRestApiScheduler_Observer_onStart_zx1I3vMZ1NqNChzW_YH0ooRs6vc((java.util.function.Supplier) suppliers.get("2QXnKS-pGLEB7C4PFh9JdNGQRVc")));
    }
}
