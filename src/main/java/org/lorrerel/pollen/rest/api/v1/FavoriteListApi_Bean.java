/*
 * Tells the ArC container how to build the singleton FavoriteListApi. A single supplier, kept from
 * construction, provides the favoriteListService field when create runs. get(context) goes through
 * the active Singleton context, so only one instance exists per container. equals relies only on a
 * fixed identifier string.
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

import java.util.Set;
import java.util.function.Supplier;

import org.lorrerel.pollen.services.service.FavoriteListService;

public class FavoriteListApi_Bean
    implements InjectableBean, Supplier
{
    /**
     * Holds the FavoriteListApi class and Object, the types under which this bean is found.
     */
    private final Set types;
    private final Supplier injectProviderSupplier1;
    
    public FavoriteListApi_Bean(Supplier injectProviderSupplier1) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            // The class is loaded by name without static initialisation; any error is rethrown as
            // is.
            Class beanClass = Class.forName("org.lorrerel.pollen.rest.api.v1.FavoriteListApi", false, contextClassLoader);
            Class objectClass = Object.class;
            this.types = Sets.of(new Object[] { beanClass, objectClass });
            this.injectProviderSupplier1 = injectProviderSupplier1;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public FavoriteListApi create(CreationalContext context) {
        try {
            FavoriteListApi api = new FavoriteListApi();
            
            try {
                // The supplier is consulted only when the bean is created, and the dependency gets
                // a child of this bean's creational context.
                Object provider = this.injectProviderSupplier1.get();
                api.favoriteListService = (FavoriteListService) ((InjectableReferenceProvider) provider).get(CreationalContextImpl.child((InjectableReferenceProvider) provider, context));
            } catch (RuntimeException e) {
                // The wrapper's message names the field being injected and keeps the cause.
                throw new RuntimeException("Error injecting org.lorrerel.pollen.services.service.FavoriteListService org.lorrerel.pollen.rest.api.v1.FavoriteListApi.favoriteListService", e);
            }

            return api;
        } catch (Exception e) {
            // RuntimeExceptions propagate untouched; checked exceptions become CreationException.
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
    public FavoriteListApi get(CreationalContext context) {
        // Goes through the Singleton context, which creates the instance once and reuses it.
        return (FavoriteListApi) Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    @Override
    public String getIdentifier() {
        return "qgvh9CTVmv6PQIk6wx4HdBbFNKo";
    }

    @Override
    public Set getTypes() {
        return this.types;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    @Override
    public Class getBeanClass() {
        return FavoriteListApi.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else {
            // Any InjectableBean with the same identifier is considered equal.
            return !(other instanceof InjectableBean) ? false : "qgvh9CTVmv6PQIk6wx4HdBbFNKo".equals(((InjectableBean) other).getIdentifier());
        }
    }

    @Override
    public int hashCode() {
        // The fixed hash agrees with the identifier-based equals.
        return 165669505;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
