/*
 * Tells the ArC container how to build the request-scoped ServiceFactory bean and hands out its
 * client proxy. create instantiates ServiceFactory through its no-argument constructor. Before
 * returning the instance, it fills the containerRequestContext field from the provider given to
 * the constructor. get(CreationalContext) returns one cached ServiceFactory_ClientProxy, and that
 * proxy looks up the current request's instance on each call.
 */
package org.lorrerel.pollen.rest.api;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.RequestScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.ws.rs.container.ContainerRequestContext;

import java.io.Serializable;
import java.util.Set;
import java.util.function.Supplier;

public class ServiceFactory_Bean implements InjectableBean, Supplier {

    /**
     * Holds Serializable, ServiceFactory and Object, resolved once in the constructor.
     */
    private final Set types;

    private volatile ServiceFactory_ClientProxy proxy;

    private ServiceFactory_ClientProxy proxy() {
        ServiceFactory_ClientProxy v = proxy;
        // Concurrent first calls may each build a proxy; the last write stays in the field.
        if (v == null) {
            v = new ServiceFactory_ClientProxy("1_NImrEDeHUfmEG0JuUSX8aR65I");
            proxy = v;
        }
        return v;
    }

    /**
     * The supplier is queried on every create, so the provider is fetched fresh for each new
     * ServiceFactory.
     */
    private final Supplier injectProviderSupplier;

    public ServiceFactory_Bean(Supplier injectProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Class.forName with initialize=false loads ServiceFactory without running its static
            // initializers. A load failure is rethrown unchecked.
            this.types = Sets.of(
                    Serializable.class,
                    Class.forName("org.lorrerel.pollen.rest.api.ServiceFactory", false, cl),
                    Object.class);
            this.injectProviderSupplier = injectProviderSupplier;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public ServiceFactory create(CreationalContext ctx) {
        try {
            org.lorrerel.pollen.rest.api.ServiceFactory bean = new org.lorrerel.pollen.rest.api.ServiceFactory();
            try {
                Object provider = injectProviderSupplier.get();
                // The child creational context registers the dependency under ctx, the context
                // this factory instance is being created with.
                ContainerRequestContext dependency = (ContainerRequestContext) ((InjectableReferenceProvider) provider).get(CreationalContextImpl.child((InjectableReferenceProvider) provider, ctx));
                bean.containerRequestContext = dependency;
            } catch (RuntimeException e) {
                // The message names the field being injected so that a failure points at it; the
                // original exception is kept as the cause.
                throw new RuntimeException("Error injecting jakarta.ws.rs.container.ContainerRequestContext org.lorrerel.pollen.rest.api.ServiceFactory.containerRequestContext", e);
            }
            return bean;
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public ServiceFactory get(CreationalContext creationalContext) {
        // Every caller gets the same proxy. The actual ServiceFactory for a request is built by
        // create.
        return proxy();
    }

    public String getIdentifier() {
        return "1_NImrEDeHUfmEG0JuUSX8aR65I";
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        // Request scope gives each request its own ServiceFactory, made by create when the proxy
        // is first used in that request.
        return RequestScoped.class;
    }

    public Class getBeanClass() {
        return org.lorrerel.pollen.rest.api.ServiceFactory.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (!(obj instanceof InjectableBean)) return false;
        // Equality rests on the identifier alone, so any InjectableBean carrying the same string
        // is equal.
        return getIdentifier().equals(((InjectableBean) obj).getIdentifier());
    }

    public int hashCode() {
        // Returns a fixed value per class that is independent of the identifier.
        return 862711150;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
