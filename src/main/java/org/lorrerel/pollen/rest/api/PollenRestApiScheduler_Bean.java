/*
 * Registers PollenRestApiScheduler with the Arc container as an application-scoped bean of types
 * PollenRestApiScheduler and Object. create() builds the real instance and injects
 * applicationConfig, applicationContext and scheduler from the three provider suppliers given to
 * the constructor. Callers of get(CreationalContext) never receive that instance. They get one
 * shared client proxy, which fetches the real instance from the application context on each call.
 * Equality and hashing depend only on the bean identifier.
 */
package org.lorrerel.pollen.rest.api;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

import org.lorrerel.pollen.services.config.PollenServicesConfig;
import org.quartz.Scheduler;

public class PollenRestApiScheduler_Bean
        implements
            InjectableBean,
            Supplier {
    private final Set types;
    /**
     * Declared volatile so that a proxy written by one thread is seen fully built by the others.
     * It is filled lazily by proxy().
     */
    private volatile PollenRestApiScheduler_ClientProxy proxy = null;
    private final java.util.function.Supplier applicationConfigSupplier;
    private final java.util.function.Supplier applicationContextSupplier;
    private final java.util.function.Supplier schedulerSupplier;

    private PollenRestApiScheduler_ClientProxy proxy() {
        // The field is read once into a local so that the null check and the return use the same
        // value. Two threads may both see null and each build a proxy. The later write replaces
        // the earlier one, and both proxies resolve the same bean by identifier.
        PollenRestApiScheduler_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            // The proxy constructor looks this bean up by identifier, so the container must
            // already hold the bean when proxy() first runs.
            proxy = new PollenRestApiScheduler_ClientProxy("2QXnKS-pGLEB7C4PFh9JdNGQRVc");
            this.proxy = proxy;
        }
        return (PollenRestApiScheduler_ClientProxy) proxy;
    }

    public PollenRestApiScheduler_Bean(java.util.function.Supplier applicationConfigSupplier,
                                       java.util.function.Supplier applicationContextSupplier,
                                       java.util.function.Supplier schedulerSupplier) {
        try {
            ClassLoader classLoader = (Thread.currentThread()).getContextClassLoader();
            Class class0 = Class.forName("org.lorrerel.pollen.rest.api.PollenRestApiScheduler", false, classLoader);
            Class class1 = Object.class;
            this.types = (Set) Sets.of(new Object[]{class0, class1});
            this.applicationConfigSupplier = applicationConfigSupplier;
            this.applicationContextSupplier = applicationContextSupplier;
            this.schedulerSupplier = schedulerSupplier;
        } catch (Throwable e$) {
            throw rethrow(e$);
        }
    }

    public PollenRestApiScheduler create(CreationalContext context) {
        try {
            // Fields are injected in the order applicationConfig, applicationContext, scheduler.
            // Creation stops at the first provider that fails, and the partly filled instance is
            // never returned.
            PollenRestApiScheduler instance = new PollenRestApiScheduler();
            try {
                InjectableReferenceProvider provider0 = (InjectableReferenceProvider) this.applicationConfigSupplier.get();
                CreationalContext creationalContext1 = (CreationalContext) CreationalContextImpl.child(provider0, context);
                instance.applicationConfig = (PollenServicesConfig) provider0.get(creationalContext1);
            } catch (RuntimeException e$) {
                // The wrapper message names the field whose injection failed. The provider's
                // exception is kept as its cause.
                throw new RuntimeException("Error injecting org.lorrerel.pollen.services.config.PollenServicesConfig org.lorrerel.pollen.rest.api.PollenRestApiScheduler.applicationConfig", e$);
            }
            try {
                InjectableReferenceProvider provider1 = (InjectableReferenceProvider) this.applicationContextSupplier.get();
                CreationalContext creationalContext3 = (CreationalContext) CreationalContextImpl.child(provider1, context);
                instance.applicationContext = (PollenRestApiApplicationContext) provider1.get(creationalContext3);
            } catch (RuntimeException e$) {
                throw new RuntimeException("Error injecting org.lorrerel.pollen.rest.api.PollenRestApiApplicationContext org.lorrerel.pollen.rest.api.PollenRestApiScheduler.applicationContext", e$);
            }
            try {
                InjectableReferenceProvider provider2 = (InjectableReferenceProvider) this.schedulerSupplier.get();
                CreationalContext creationalContext5 = (CreationalContext) CreationalContextImpl.child(provider2, context);
                instance.scheduler = (Scheduler) provider2.get(creationalContext5);
            } catch (RuntimeException e$) {
                throw new RuntimeException("Error injecting org.quartz.Scheduler org.lorrerel.pollen.rest.api.PollenRestApiScheduler.scheduler", e$);
            }
            return instance;
        } catch (Exception exception) {
            if (exception instanceof RuntimeException) {
                throw (RuntimeException) exception;
            }
            throw new CreationException(exception);
        }
    }

    public Object get() {
        return this;
    }

    /**
     * Returns the shared client proxy, not an instance made by create(). The context argument is
     * ignored.
     */
    public PollenRestApiScheduler get(CreationalContext context) {
        return (PollenRestApiScheduler) this.proxy();
    }

    public String getIdentifier() {
        return "2QXnKS-pGLEB7C4PFh9JdNGQRVc";
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return PollenRestApiScheduler.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * The other object counts as equal when it is any InjectableBean reporting the same
     * identifier. A constant hashCode is enough to stay consistent with that.
     */
    public boolean equals(Object o) {
        boolean result = true;
        if (this != o) {
            if (o == null) {
                result = false;
            } else if (!(o instanceof InjectableBean)) {
                result = false;
            } else {
                InjectableBean other = (InjectableBean) o;
                if ("2QXnKS-pGLEB7C4PFh9JdNGQRVc".equals(other.getIdentifier())) {
                    result = true;
                } else {
                    result = false;
                }
            }
        }
        return result;
    }

    public int hashCode() {
        return 713156558;
    }

    public String toString() {
        return Beans.toString(this);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
