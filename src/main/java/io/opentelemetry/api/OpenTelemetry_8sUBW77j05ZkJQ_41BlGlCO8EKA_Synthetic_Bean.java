/*
 * Registers OpenTelemetry as a singleton synthetic bean in the Arc container, with its instance
 * built by a provider function looked up at creation time. The constructor resolves the bean's
 * types and prepares an Instance provider for AutoConfiguredOpenTelemetrySdkBuilderCustomizer.
 * create obtains that Instance under a child creational context, packs it with the empty params
 * into a SyntheticCreationalContext, and hands it to createSynthetic, which applies the registered
 * function. get(CreationalContext) goes through the singleton context, destroy hands instances to
 * OpenTelemetryDestroyer, and equality rests only on the identifier string.
 */
package io.opentelemetry.api;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.impl.UncaughtExceptions;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.opentelemetry.OpenTelemetryDestroyer;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

import org.jboss.logging.Logger;

public class OpenTelemetry_8sUBW77j05ZkJQ_41BlGlCO8EKA_Synthetic_Bean implements InjectableBean, Supplier {

    private final Map params;
    private final Set types;
    private final Supplier injectProviderSupplier;

    public OpenTelemetry_8sUBW77j05ZkJQ_41BlGlCO8EKA_Synthetic_Bean() {
        try {
            // Classes are loaded by name from the thread's context class loader with
            // initialization off, so their static initializers do not run here.
            this.types = Sets.of(Object.class, Class.forName("io.opentelemetry.api.OpenTelemetry", false, Thread.currentThread().getContextClassLoader()));
            Class type1 = Class.forName("io.quarkus.opentelemetry.runtime.AutoConfiguredOpenTelemetrySdkBuilderCustomizer", false, Thread.currentThread().getContextClassLoader());
            ParameterizedTypeImpl ptype = new ParameterizedTypeImpl(Class.forName("jakarta.enterprise.inject.Instance", false, Thread.currentThread().getContextClassLoader()), new Type[] { type1 }, null);
            // The provider supplies Instance<AutoConfiguredOpenTelemetrySdkBuilderCustomizer> with
            // the default qualifiers, and FixedValueSupplier hands out that same provider on every
            // get.
            this.injectProviderSupplier = new FixedValueSupplier(new InstanceProvider(ptype, Qualifiers.IP_DEFAULT_QUALIFIERS, null, Set.of(), null, -1, false));
            this.params = Map.of();
        } catch (Throwable t) {
            // rethrow passes any failure on as it is, without wrapping it.
            throw rethrow(t);
        }
    }

    public Object createSynthetic(SyntheticCreationalContext synctx) {
        // The provider function is looked up on every call, so it must be registered in
        // ArcRecorder.syntheticBeanProviders under this key before the bean is first created;
        // otherwise the CreationException below explains the init-phase ordering.
        Object syntheticBeanProvider = ArcRecorder.syntheticBeanProviders.get("io_opentelemetry_api_OpenTelemetry_4087e2c748253198bc7b05f31387f3f4492f0131");

        if(syntheticBeanProvider == null) {
            throw new CreationException("Synthetic bean instance for io.opentelemetry.api.OpenTelemetry not initialized yet: "
                    + "io_opentelemetry_api_OpenTelemetry_4087e2c748253198bc7b05f31387f3f4492f0131"
                    + "\n\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT"
                    + "\n\t- RUNTIME_INIT build steps that require access to synthetic beans initialized "
                    + "during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
        }
        return ((Function) syntheticBeanProvider).apply(synctx);
    }

    @Override
    public OpenTelemetry create(CreationalContext creationalContext) {
        try {
            Map injectedReferences = new HashMap();
            try {
                // io_quarkus_opentelemetry_runtime_AutoConfiguredOpenTelemetrySdkBuilderCustomizer#io_quarkus_arc_impl_InstanceImpl#io_quarkus_opentelemetry_runtime_AutoConfiguredOpenTelemetrySdkBuilderCustomizer
                Class type1 = Class.forName("io.quarkus.opentelemetry.runtime.AutoConfiguredOpenTelemetrySdkBuilderCustomizer", false, Thread.currentThread().getContextClassLoader());
                ParameterizedTypeImpl ptype = new ParameterizedTypeImpl(Class.forName("jakarta.enterprise.inject.Instance", false, Thread.currentThread().getContextClassLoader()), new Type[] { type1 }, null);
                // The key pairs the Instance type with null qualifiers, and the injected
                // references map holds the Instance under this key.
                Object result = new SyntheticCreationalContextImpl.TypeAndQualifiers(ptype, null);
                Object injectSupplier = this.injectProviderSupplier.get();
                // A child context ties whatever the provider creates to the bean's own creational
                // context, so it is released together with the bean.
                CreationalContextImpl childCreationalContext = CreationalContextImpl.child((InjectableReferenceProvider) injectSupplier, creationalContext);
                Object object = ((InjectableReferenceProvider) injectSupplier).get(childCreationalContext);
                injectedReferences.put(result, object);
            }
            catch (RuntimeException re) {
                throw new RuntimeException("Error injecting synthetic injection point of bean: " + "8sUBW77j05ZkJQ-41BlGlCO8EKA", re);
            }
            SyntheticCreationalContext synctx = (SyntheticCreationalContext)new SyntheticCreationalContextImpl(creationalContext, this.params, injectedReferences);
            try {
                return (OpenTelemetry) this.createSynthetic(synctx);
            }
            catch (Exception e) {
                throw new CreationException(String.valueOf(new StringBuilder().append("Error creating synthetic bean [").append("8sUBW77j05ZkJQ-41BlGlCO8EKA").append("]: ").append(e)), e);
            }
        }
        catch (Exception e) {
            // Runtime exceptions, including the wrappers thrown above, pass through unchanged;
            // only checked exceptions get a new CreationException.
            if (e instanceof RuntimeException re) {
                throw re;
            }
            throw new CreationException(e);
        }
    }

    public void destroy(OpenTelemetry instance, CreationalContext creationalContext) {
        try {
            // Destruction errors are only logged and never propagate: with debug logging on, the
            // full stack trace is written, otherwise just the message.
            new OpenTelemetryDestroyer().destroy(instance, creationalContext, this.params);
        }
        catch (Throwable t) {
            Logger logger = UncaughtExceptions.LOGGER;
            if (logger.isDebugEnabled()) {
                logger.error("Error occurred while destroying instance of SYNTHETIC bean [types=[io.opentelemetry.api.OpenTelemetry, java.lang.Object], qualifiers=[@Any, @Default], target=n/a]", t);
            } else {
                logger.error(String.valueOf(new StringBuilder().append("Error occurred while destroying instance of SYNTHETIC bean [types=[io.opentelemetry.api.OpenTelemetry, java.lang.Object], qualifiers=[@Any, @Default], target=n/a]").append(": ").append(t)));
            }
        }
    }

    @Override
    public void destroy(Object instance, CreationalContext creationalContext) {
        destroy((OpenTelemetry) instance, creationalContext);
    }

    @Override
    public Object get() {
        // As a Supplier, the bean supplies itself.
        return this;
    }

    @Override
    public OpenTelemetry get(CreationalContext creationalContext) {
        // The singleton context returns its stored instance or builds one through create, so
        // repeated calls share one OpenTelemetry object.
        return (OpenTelemetry)Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    @Override
    public String getIdentifier() {
        return "8sUBW77j05ZkJQ-41BlGlCO8EKA";
    }

    @Override
    public Set<Type> getTypes() {
        return this.types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return Singleton.class;
    }

    @Override
    public Class<?> getBeanClass() {
        return OpenTelemetry.class;
    }

    @Override
    public Class<?> getImplementationClass() {
        return OpenTelemetry.class;
    }

    @Override
    public boolean isDefaultBean() {
        // A default bean is used only when no other bean of the OpenTelemetry type is present.
        return true;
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
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof InjectableBean)) {
            return false;
        }
        InjectableBean other = (InjectableBean) obj;
        // Two bean objects are equal whenever the other reports this identifier, whatever its
        // class.
        return "8sUBW77j05ZkJQ-41BlGlCO8EKA".equals(other.getIdentifier());
    }

    @Override
    public int hashCode() {
        // A fixed hash stays consistent with equals, which depends only on the constant
        // identifier.
        return 1757437104;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any Throwable be thrown without a throws clause; the
        // declared return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
