/*
 * Describes an injectable bean of kind SYNTHETIC whose types are OTelRuntimeConfig and Object, and
 * builds each instance by passing a SyntheticCreationalContextImpl to ConfigMappingCreator. The
 * constructor resolves the types and fixes a params map holding the prefix quarkus.otel and the
 * target type. create adds an InjectionPoint from an InjectionPointProvider and combines it with
 * those params into the context. get(CreationalContext) calls create on every call, and equality
 * rests only on the identifier string.
 */
package io.quarkus.opentelemetry.runtime.config.runtime;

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

public class OTelRuntimeConfig_sld4CiOO2OGv7VCKvJOlq4gY4fg_Synthetic_Bean implements InjectableBean, Supplier {

    public Object createSynthetic(SyntheticCreationalContext creationalContext) {
        return new ConfigMappingCreator().create(creationalContext);
    }

    public OTelRuntimeConfig_sld4CiOO2OGv7VCKvJOlq4gY4fg_Synthetic_Bean() {
        try {
            // Classes load through the thread's context class loader with initialization off, so
            // no static initializers run here; a missing class is passed through rethrow
            // unchanged.
            ClassLoader contextCl = Thread.currentThread().getContextClassLoader();
            this.types = Sets.of(Class.forName("io.quarkus.opentelemetry.runtime.config.runtime.OTelRuntimeConfig", false,
                        contextCl),
                    Class.forName("java.lang.Object", false, contextCl));
            this.injectProviderSupplier = new FixedValueSupplier<>(
                    new InjectionPointProvider());
            ClassLoader paramsCl = Thread.currentThread().getContextClassLoader();
            Map<String, Object> params = new HashMap<>();
            // These two entries are the only params that reach ConfigMappingCreator, through the
            // context built in create.
            params.put("prefix", "quarkus.otel");
            params.put("type", Class.forName("io.quarkus.opentelemetry.runtime.config.runtime.OTelRuntimeConfig", false,
                    paramsCl));
            this.params = params;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private final Set types;

    private final Supplier injectProviderSupplier;

    private final Map params;

    @Override
    public OTelRuntimeConfig create(CreationalContext creationalContext) {
        try {
            Map<SyntheticCreationalContextImpl.TypeAndQualifiers, Object> injections = new HashMap<>();
            ClassLoader contextCl = Thread.currentThread().getContextClassLoader();
            {
                InjectableReferenceProvider injectProvider;
                CreationalContextImpl<?> childCreationalContext;
                // Only a RuntimeException is wrapped here with the bean identifier. A
                // ClassNotFoundException from Class.forName is checked, skips this catch and
                // reaches the outer handler.
                try {
                    injectProvider = ((Supplier<InjectableReferenceProvider>) injectProviderSupplier).get();
                    // The InjectionPoint value is obtained against a child of the caller's context
                    // rather than the caller's context itself.
                    childCreationalContext = CreationalContextImpl.child(injectProvider, creationalContext);
                    // Keyed by the InjectionPoint type with null qualifiers; this is the only
                    // entry in the injections map.
                    injections.put(new SyntheticCreationalContextImpl.TypeAndQualifiers(
                            Class.forName("jakarta.enterprise.inject.spi.InjectionPoint", false,
                                    contextCl),
                            null), injectProvider.get(childCreationalContext));
                } catch (RuntimeException e) {
                    throw new RuntimeException(
                            "Error injecting synthetic injection point of bean: sld4CiOO2OGv7VCKvJOlq4gY4fg", e);
                }
            }
            SyntheticCreationalContextImpl<?> synthContext = new SyntheticCreationalContextImpl<>(
                    creationalContext, params, injections);
            try {
                return (OTelRuntimeConfig) createSynthetic(synthContext);
            } catch (Exception e) {
                throw new CreationException("Error creating synthetic bean [" + "sld4CiOO2OGv7VCKvJOlq4gY4fg" + "]: " + e, e);
            }
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public Object get() {
        // As a Supplier, the bean returns itself, not a created instance.
        return this;
    }

    @Override
    public OTelRuntimeConfig get(CreationalContext creationalContext) {
        Object result = create(creationalContext);
        // The cast requires a CreationalContextImpl. When that context has no dependent instances,
        // the result is returned without being registered with the parent.
        if (!((CreationalContextImpl<?>) creationalContext).hasDependentInstances()) {
            return (OTelRuntimeConfig) result;
        }
        CreationalContextImpl.addDependencyToParent(this,
                (OTelRuntimeConfig) result, creationalContext);
        return (OTelRuntimeConfig) result;
    }

    @Override
    public String getIdentifier() {
        return "sld4CiOO2OGv7VCKvJOlq4gY4fg";
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getBeanClass() {
        return OTelRuntimeConfig.class;
    }

    @Override
    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.SYNTHETIC;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public Class getImplementationClass() {
        return OTelRuntimeConfig.class;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        // Any InjectableBean with the same identifier counts as equal, not only instances of this
        // class.
        if (!(other instanceof InjectableBean)) {
            return false;
        }
        return "sld4CiOO2OGv7VCKvJOlq4gY4fg".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        // A fixed value, so every instance of this class has the same hash, which fits an equals
        // that looks only at the identifier.
        return -472524723;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable unchanged without declaring it as checked
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates as it is.
        // Declaring a RuntimeException return lets callers write throw rethrow(t), so the compiler
        // sees that path end.
        throw (T) thrown;
    }
}
