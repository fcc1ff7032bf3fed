/*
 * Describes PollenResourceApi to the Arc container and builds it. The constructor records the bean
 * types and a supplier for the service provider. create makes an instance and fills its
 * pollenResourceService field. get(CreationalContext) asks the active Singleton context for the
 * shared instance, and that context calls create when none exists yet. Equality rests on a fixed
 * identifier string, with a constant hashCode to match.
 */
package org.lorrerel.pollen.rest.api.v1;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import org.lorrerel.pollen.services.service.PollenResourceService;

/**
 * @see org.lorrerel.pollen.rest.api.v1.PollenResourceApi
 */
public class PollenResourceApi_Bean implements InjectableBean, Supplier {

    /**
     * Types the container can match this bean on: the api class and Object, resolved once in the
     * constructor.
     */
    private final Set<Type> types;

    /**
     * Holds a supplier of the provider; it is called inside create, so the provider is looked up
     * only when an instance is built.
     */
    private final Supplier<InjectableReferenceProvider<PollenResourceService>> pollenResourceServiceSupplier;

    public PollenResourceApi_Bean(
            Supplier<InjectableReferenceProvider<PollenResourceService>> pollenResourceServiceSupplier) {
        try {
            // Class.forName with initialize set to false loads the class through the thread's
            // context loader without running its static initialisers.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Type returnValue = null;
            types = Sets.of(Class.forName("org.lorrerel.pollen.rest.api.v1.PollenResourceApi", false, classLoader), (Object.class));
            this.pollenResourceServiceSupplier = pollenResourceServiceSupplier;
        } catch (java.lang.Throwable e) {
            // A failure such as ClassNotFoundException escapes unchanged through rethrow, even
            // though the constructor declares no checked exceptions.
            throw rethrow(e);
        }
    }

    public PollenResourceApi create(CreationalContext creationalContext) {
        try {
            // The instance is built with its no-argument constructor, and the field is set
            // afterwards, so the service is null until the next step completes.
            PollenResourceApi instance = new PollenResourceApi();
            try {
                InjectableReferenceProvider<PollenResourceService> pollenResourceServiceHandle = pollenResourceServiceSupplier.get();
                // The service is obtained under a child of the given creational context, linking
                // anything created for it to this bean's creation.
                instance.pollenResourceService = pollenResourceServiceHandle.get(CreationalContextImpl.child(pollenResourceServiceHandle, creationalContext));
            } catch (RuntimeException e) {
                // Wraps the failure with the target field's name, so the error shows which
                // injection broke.
                throw new RuntimeException("Error injecting org.lorrerel.pollen.services.service.PollenResourceService org.lorrerel.pollen.rest.api.v1.PollenResourceApi.pollenResourceService", e);
            }
            return instance;
        } catch (java.lang.Exception e) {
            // Runtime exceptions, including the wrapped injection error, pass through as is; only
            // checked exceptions become CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    /**
     * As a Supplier it yields this descriptor itself, not an api instance.
     */
    public Object get() {
        return this;
    }

    public PollenResourceApi get(CreationalContext creationalContext) {
        // Every call goes to the one Singleton context, so repeated calls return the same shared
        // instance; the new CreationalContextImpl is used only if that context must create it.
        return (PollenResourceApi) Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl<>(this));
    }

    public String getIdentifier() {
        return "Z_w0ZqkpEKIBiFeXqf3Yb12O2K8";
    }

    public Set<Type> getTypes() {
        return types;
    }

    public Class<?> getScope() {
        return Singleton.class;
    }

    public Class<?> getBeanClass() {
        return PollenResourceApi.class;
    }

    /**
     * Always reports false, so the bean is never suppressed.
     */
    public boolean isSuppressed() {
        return false;
    }

    /**
     * Two descriptors are equal when the other reports this identifier, whatever its class.
     */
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
        return "Z_w0ZqkpEKIBiFeXqf3Yb12O2K8".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        // Constant because equality depends only on the fixed identifier, so equal descriptors
        // always share this hash.
        return 1878609359;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // throws any throwable without declaring it
    private static <T extends java.lang.Throwable> RuntimeException rethrow(java.lang.Throwable t) throws T {
        throw (T)t;
    }

}
