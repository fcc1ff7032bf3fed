/*
 * Describes to the container an application-scoped synthetic bean with the types
 * ScheduledExecutorService, ExecutorService, Executor and Object. Injection through
 * get(CreationalContext) hands out one lazily built client proxy. create builds the real instance
 * by looking up a provider function in ArcRecorder.syntheticBeanProviders and applying it to a
 * SyntheticCreationalContext. A missing provider, a failing call and a null result all surface as
 * CreationException. Bean identity rests on one identifier string, which getIdentifier, equals,
 * the proxy constructor and the error message all use.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Identifier: a56-vCLmSQ1zLyPcseBJaInZIE4
 */
public class ScheduledExecutorService_a56_vCLmSQ1zLyPcseBJaInZIE4_Synthetic_Bean implements InjectableBean, Supplier {

    /**
     * Fixed once in the constructor, and getTypes returns this same set on every call.
     */
    private final Set types;

    /**
     * Empty, and passed to every SyntheticCreationalContext, so the provider sees no parameters.
     */
    private final Map params;

    /**
     * Volatile so that a proxy written by one thread is visible to readers on other threads.
     */
    private volatile ScheduledExecutorService_a56_vCLmSQ1zLyPcseBJaInZIE4_Synthetic_ClientProxy proxy;

    /**
     * Reads the field once into a local, so the null check and the return act on the same value.
     * On null it builds a proxy for this bean's identifier and stores it.
     */
    private ScheduledExecutorService_a56_vCLmSQ1zLyPcseBJaInZIE4_Synthetic_ClientProxy proxy() {
        ScheduledExecutorService_a56_vCLmSQ1zLyPcseBJaInZIE4_Synthetic_ClientProxy v = proxy;
        if (v == null) {
            v = new ScheduledExecutorService_a56_vCLmSQ1zLyPcseBJaInZIE4_Synthetic_ClientProxy("a56-vCLmSQ1zLyPcseBJaInZIE4");
            return proxy = v;
        }
        return v;
    }

    public ScheduledExecutorService_a56_vCLmSQ1zLyPcseBJaInZIE4_Synthetic_Bean() {
        ClassLoader cl = Thread.currentThread().getContextClassLoader();

        // Bean types
        this.types = Sets.of(Executor.class, ExecutorService.class, Object.class, ScheduledExecutorService.class);

        // Params
        this.params = Map.of();
    }

    /**
     * Throws CreationException when no provider function is registered under the key, a case the
     * message ties to reaching a RUNTIME_INIT bean during STATIC_INIT. Otherwise the function's
     * result is returned unchecked, and create casts it.
     */
    public Object createSynthetic(
            SyntheticCreationalContext context) {
        Function function = (Function) ArcRecorder.syntheticBeanProviders.get("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51");
        if (function == null) {
            throw new CreationException("Synthetic bean instance for java.util.concurrent.ScheduledExecutorService not initialized yet: java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51\n\t"
                    +
                    "- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT\n\t"
                    +
                    "- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
        }

        return function.apply(context);
    }

    public ScheduledExecutorService create(CreationalContext creationalContext) {
        try {
            // Empty, so the context resolves no extra beans.
            Map beanResolver = Map.of();
            SyntheticCreationalContext context = new SyntheticCreationalContextImpl(
                    creationalContext, this.params, beanResolver);
            ScheduledExecutorService instance = null;
            // Any exception here is wrapped again in a CreationException whose message carries the
            // bean identifier. This includes the CreationException that createSynthetic throws
            // when the provider is missing.
            try {
                instance = (ScheduledExecutorService) this.createSynthetic(context);
            } catch (Exception e) {
                StringBuilder builder = new StringBuilder();
                builder.append("Error creating synthetic bean [").append("a56-vCLmSQ1zLyPcseBJaInZIE4")
                        .append("]: ").append(e);
                throw new CreationException(builder.toString(), e);
            }

            // A normal-scoped bean needs a real instance behind its proxy, so null is rejected
            // rather than returned.
            if (instance == null) {
                StringBuilder builder = new StringBuilder();
                builder.append("Null contextual instance was produced by a normal scoped synthetic bean: ").append(this);
                throw new CreationException(builder.toString());
            } else {
                return instance;
            }
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    /**
     * Makes the bean its own Supplier, returning the bean itself rather than an executor.
     */
    public Object get() {
        return this;
    }

    /**
     * Returns the shared client proxy, never the instance from create, and callers reach the
     * executor through it.
     */
    @Override
    public ScheduledExecutorService get(CreationalContext creationalContext) {
        return proxy();
    }

    public String getIdentifier() {
        return "a56-vCLmSQ1zLyPcseBJaInZIE4";
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return ScheduledExecutorService.class;
    }

    public Class getImplementationClass() {
        return ScheduledExecutorService.class;
    }

    @Override
    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    /**
     * Equal to any InjectableBean that reports the same identifier, whatever its class.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (!(obj instanceof InjectableBean)) {
            return false;
        } else {
            InjectableBean other = (InjectableBean) obj;
            return "a56-vCLmSQ1zLyPcseBJaInZIE4".equals(other.getIdentifier());
        }
    }

    /**
     * Fixed for this class, so all its instances hash alike, which agrees with equals among them.
     */
    @Override
    public int hashCode() {
        return -505695062;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }
}
