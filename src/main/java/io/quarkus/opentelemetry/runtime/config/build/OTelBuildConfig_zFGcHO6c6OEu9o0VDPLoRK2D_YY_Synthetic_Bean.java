/*
 * Registers a synthetic injectable bean for the OTelBuildConfig type, whose instances are built by
 * ConfigMappingCreator. The constructor resolves the bean types and fills params with the prefix
 * "quarkus.otel" and the mapping type. create resolves an InjectionPoint reference into a map,
 * wraps that map with params and the caller's context in a SyntheticCreationalContextImpl, and
 * hands it to createSynthetic. get(CreationalContext) calls create and, when the context holds
 * dependent instances, registers the new instance with its parent. Equality rests only on the
 * fixed identifier string.
 */
package io.quarkus.opentelemetry.runtime.config.build;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InjectionPointProvider;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ConfigMappingCreator;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

public class OTelBuildConfig_zFGcHO6c6OEu9o0VDPLoRK2D_YY_Synthetic_Bean
        implements InjectableBean, Supplier {

    private final Set _types;

    private final Supplier injectProviderSupplier;

    private final Map params;

    public OTelBuildConfig_zFGcHO6c6OEu9o0VDPLoRK2D_YY_Synthetic_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Class testClazz0 = null, testClazz1 = null;
            // Loaded through the thread context class loader with initialize set to false, so the
            // class is found without running its static initializers.
            testClazz0 = Class.forName("io.quarkus.opentelemetry.runtime.config.build.OTelBuildConfig", false, cl);
            testClazz1 = Object.class;
            _types = Sets.of(testClazz0, testClazz1);
            // Wrapping the provider in a FixedValueSupplier means each create call reuses this one
            // InjectionPointProvider.
            this.injectProviderSupplier = new FixedValueSupplier(new InjectionPointProvider());
            cl = Thread.currentThread().getContextClassLoader();
            params = new java.util.HashMap<>();
            // These params go into the SyntheticCreationalContextImpl built in create, where
            // ConfigMappingCreator can read them.
            params.put("prefix", "quarkus.otel");
            params.put("type", Class.forName("io.quarkus.opentelemetry.runtime.config.build.OTelBuildConfig", false, cl));
        } catch (Throwable t) {
            // sneaky rethrows any Throwable as it is, checked ones included, so a
            // ClassNotFoundException from Class.forName leaves the constructor unwrapped.
            throw sneaky(t);
        }
    }

    public Object createSynthetic(SyntheticCreationalContext arg0) {
        return new ConfigMappingCreator().create(arg0);
    }

    @Override
    public OTelBuildConfig create(CreationalContext arg0) {
        try {
            Map injectionPointComputations = new HashMap();
            ClassLoader cl = Thread.currentThread().getContextClassLoader();

            try {
                Class testClazz0 = null;
                testClazz0 = Class.forName("jakarta.enterprise.inject.spi.InjectionPoint", false, cl);
                // The key pairs the InjectionPoint type with null qualifiers, and the value is
                // taken from the provider within a child creational context of arg0.
                injectionPointComputations.put(new SyntheticCreationalContextImpl.TypeAndQualifiers(testClazz0,
                null), ((InjectableReferenceProvider) injectProviderSupplier.get()).get(CreationalContextImpl
                .child((InjectableReferenceProvider) injectProviderSupplier.get(), arg0)));
            } catch (RuntimeException e0) {
                // A failure to resolve the injection point is wrapped with the bean identifier, so
                // the log shows which bean it came from.
                throw new RuntimeException("Error injecting synthetic injection point of bean: " + getIdentifier(), e0);
            }

            // Since we know all injection points up front for SyntheticBean we can obtain the related InjectionPoint metadata
            SyntheticCreationalContextImpl context = new SyntheticCreationalContextImpl(arg0, params,
                    injectionPointComputations);
            Object res = null;

            try {
                res = createSynthetic((SyntheticCreationalContext) context);
                return (OTelBuildConfig) res;
            } catch (Exception e0) {
                // Any exception from createSynthetic, including a ClassCastException from the cast
                // above, becomes a CreationException that names the bean identifier.
                throw new CreationException("Error creating synthetic bean [" + getIdentifier() + "]: " + e0,
                        e0);
            }
        } catch (Exception e1) {
            // RuntimeExceptions, such as the CreationException thrown above, pass through
            // unchanged; only checked exceptions are wrapped anew.
            if (e1 instanceof RuntimeException) {
                throw (RuntimeException) e1;
            }
            throw new CreationException(e1);
        }
    }

    @Override
    public Object get() {
        // As a Supplier the bean returns itself.
        return this;
    }

    @Override
    public OTelBuildConfig get(CreationalContext arg0) {
        OTelBuildConfig instance = this.create(arg0);
        // The cast requires arg0 to be a CreationalContextImpl; any other implementation fails
        // here with a ClassCastException.
        if (((CreationalContextImpl) arg0).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, instance, arg0);
        }

        return instance;
    }

    @Override
    public String getIdentifier() {
        return "zFGcHO6c6OEu9o0VDPLoRK2D_YY";
    }

    @Override
    public Set getTypes() {
        return _types;
    }

    @Override
    public Class getBeanClass() {
        return OTelBuildConfig.class;
    }

    @Override
    public Class getImplementationClass() {
        return OTelBuildConfig.class;
    }

    @Override
    public InjectableBean.Kind getKind() {
        return Kind.SYNTHETIC;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object arg0) {
        if (this == arg0)
            return true;

        if (arg0 == null)
            return false;

        if (!(arg0 instanceof InjectableBean))
            return false;

        // Any InjectableBean with the same identifier counts as equal, whatever its class.
        return getIdentifier().equals(((InjectableBean) arg0).getIdentifier());
    }

    @Override
    public int hashCode() {
        // A constant hash keeps beans that are equal by identifier in the same bucket, which
        // agrees with equals.
        return 336449732;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    /**
     * Casting to the inferred type T lets a checked Throwable escape without being declared; the
     * RuntimeException return type only lets callers write throw sneaky(t).
     */
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
