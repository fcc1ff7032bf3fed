/*
 * Defines the singleton, synthetic container bean for QuartzSupport, whose instance comes from a
 * provider function stored in ArcRecorder.syntheticBeanProviders under a fixed key.
 * get(CreationalContext) asks the active Singleton context for the instance, and that context
 * calls create when none exists yet. create wraps the context and the empty parameter maps, then
 * hands them to createSynthetic, which applies the provider. Equality and hashing rest on the
 * fixed identifier alone.
 */
package io.quarkus.quartz.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

public class QuartzSupport_4OQKsPJ4J0vWyOB9_FQNi6VwL8Y_Synthetic_Bean implements InjectableBean<QuartzSupport>, Supplier<Object> {

    /**
     * Bean types used for injection resolution: Object plus QuartzSupport, fixed at construction.
     */
    private final Set<Type> types;

    /**
     * Parameters handed to the provider through the creational context; always empty for this
     * bean.
     */
    private final Map<String, Object> params;

    public QuartzSupport_4OQKsPJ4J0vWyOB9_FQNi6VwL8Y_Synthetic_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Type requiredType = Object.class;
            // Loads the class with initialize set to false through the context class loader, so
            // building the type set does not run QuartzSupport's static initialisers.
            Type typeInfo = Class.forName("io.quarkus.quartz.runtime.QuartzSupport", false, classLoader);
            this.types = Sets.of(requiredType, typeInfo);
            this.params = Map.of();
        } catch (Throwable e) {
            // Any failure, including a checked ClassNotFoundException, leaves the constructor
            // through sneakyThrow, so the constructor needs no throws clause.
            throw sneakyThrow(e);
        }
    }

    public Object createSynthetic(io.quarkus.arc.SyntheticCreationalContext<QuartzSupport> context) {
        // Look up the provider recorded for this synthetic bean
        @SuppressWarnings("unchecked")
        Function<SyntheticCreationalContext<QuartzSupport>, Object> scr = (Function<SyntheticCreationalContext<QuartzSupport>, Object>) io.quarkus.arc.runtime.ArcRecorder.syntheticBeanProviders
                .get("io_quarkus_quartz_runtime_QuartzSupport_5ec548801e610fe151298de606d288aa0928bd1a");
        // A null entry means no provider has been stored under the key yet; the message below
        // gives the initialisation-order rules that lead to this.
        if (scr != null) {
            return scr.apply(context);
        }
        throw new jakarta.enterprise.inject.CreationException(
                "Synthetic bean instance for io.quarkus.quartz.runtime.QuartzSupport not initialized yet: io_quarkus_quartz_runtime_QuartzSupport_5ec548801e610fe151298de606d288aa0928bd1a\n"
                        +
                        "\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT\n" +
                        "\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");

    }

    @Override
    public QuartzSupport create(jakarta.enterprise.context.spi.CreationalContext<QuartzSupport> context) {
        try {
            // No injected lookups are declared, so the map of values the provider can read from
            // the context is empty.
            Map<String, Object> valueSupplier2 = Map.of();
            io.quarkus.arc.impl.SyntheticCreationalContextImpl<QuartzSupport> ctx = new io.quarkus.arc.impl.SyntheticCreationalContextImpl<QuartzSupport>(
                    context,
                    this.params,
                    valueSupplier2);

            try {
                return (QuartzSupport) this.createSynthetic(ctx);
            } catch (Exception e) {
                throw new jakarta.enterprise.inject.CreationException(
                        "Error creating synthetic bean [" + "4OQKsPJ4J0vWyOB9-FQNi6VwL8Y" + "]: " + e,
                        e);
            }
        } catch (Exception e) {
            // The CreationException thrown just above is a RuntimeException and passes through
            // unchanged; only checked exceptions, for instance from building the context, get
            // wrapped again.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new jakarta.enterprise.inject.CreationException(e);
            }
        }
    }

    @Override
    public Object get() {
        // As a Supplier this yields the bean descriptor itself, not a QuartzSupport instance.
        return this;
    }

    @Override
    public QuartzSupport get(CreationalContext<QuartzSupport> creationalContext) {
        // A new CreationalContextImpl for this bean goes to the Singleton context, which returns
        // the existing instance or calls create to make it.
        return (QuartzSupport) Arc.requireContainer().getActiveContext(jakarta.inject.Singleton.class)
                .get(this, new CreationalContextImpl(this));
    }

    @Override
    public String getIdentifier() {
        return "4OQKsPJ4J0vWyOB9-FQNi6VwL8Y";
    }

    @Override
    public Set<Type> getTypes() {
        return this.types;
    }

    @Override
    public Class getScope() {
        return jakarta.inject.Singleton.class;
    }

    @Override
    public Class getBeanClass() {
        return QuartzSupport.class;
    }

    @Override
    public Class getImplementationClass() {
        return QuartzSupport.class;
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
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(other instanceof InjectableBean)) {
            return false;
        }
        // Beans are equal whenever their identifiers match, even if they are different objects or
        // classes.
        return "4OQKsPJ4J0vWyOB9-FQNi6VwL8Y".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        // A constant hash agrees with equals, since beans that are equal carry the same
        // identifier.
        return 259361977;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    /**
     * Erasure makes the cast to T unchecked at runtime, so a checked Throwable is rethrown as is
     * without being declared; the RuntimeException return type only lets callers write throw
     * sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
