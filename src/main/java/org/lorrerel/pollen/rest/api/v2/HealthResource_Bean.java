/*
 * Supplies HealthResource to the Quarkus ArC container. The constructor stores suppliers for the
 * HealthService and RestMapper providers and computes the bean's type set. create instantiates the
 * resource and injects healthService, then mapper, each through a child creational context. get
 * wraps create and links the result to its parent only when dependents exist. Bean identity is a
 * fixed identifier string.
 */
package org.lorrerel.pollen.rest.api.v2;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

import org.lorrerel.pollen.services.service.HealthService;

public class HealthResource_Bean implements InjectableBean, Supplier {
    private final Set types;
    private final Supplier healthServiceProvider;
    private final Supplier mapperProvider;

    public HealthResource_Bean(Supplier healthServiceProvider, Supplier mapperProvider) {
        try {
            // Class.forName with initialise set to false resolves HealthResource and HealthApi
            // through the context class loader without running static initialisers.
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Class resourceClass = Class.forName("org.lorrerel.pollen.rest.api.v2.HealthResource", false, contextClassLoader);
            Class objectClass = Object.class;
            Class apiClass = Class.forName("org.lorrerel.pollen.rest.api.v2.api.HealthApi", false, contextClassLoader);
            this.types = Sets.of(new Object[]{resourceClass, objectClass, apiClass});
            this.healthServiceProvider = healthServiceProvider;
            this.mapperProvider = mapperProvider;
        } catch (Throwable throwable) {
            // Whatever is thrown, checked or not, leaves the constructor with its original type
            // through rethrowUnchecked.
            throw rethrowUnchecked(throwable);
        }
    }

    public HealthResource create(CreationalContext context) {
        try {
            HealthResource resource = new HealthResource();

            try {
                // Providers are read from the suppliers only when an instance is created, not when
                // this bean is built.
                InjectableReferenceProvider provider = (InjectableReferenceProvider) this.healthServiceProvider.get();
                // The child context ties any objects created for this service to the resource's
                // creation.
                HealthService healthService = (HealthService) provider.get(CreationalContextImpl.child(provider, context));
                resource.healthService = healthService;
            } catch (RuntimeException e) {
                // The message spells out which field failed, and the original exception is kept as
                // the cause.
                throw new RuntimeException("Error injecting org.lorrerel.pollen.services.service.HealthService org.lorrerel.pollen.rest.api.v2.HealthResource.healthService", e);
            }

            try {
                InjectableReferenceProvider provider = (InjectableReferenceProvider) this.mapperProvider.get();
                RestMapper restMapper = (RestMapper) provider.get(CreationalContextImpl.child(provider, context));
                resource.mapper = restMapper;
                // The return sits after the last injection, so a resource is only handed back with
                // both fields set.
                return resource;
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting org.lorrerel.pollen.rest.api.v2.RestMapper org.lorrerel.pollen.rest.api.v2.HealthResource.mapper", e);
            }
        } catch (Exception e) {
            // Unchecked exceptions pass through as they are; only checked ones are wrapped in
            // CreationException.
            if (e instanceof RuntimeException runtimeException) {
                throw runtimeException;
            } else {
                throw new CreationException(e);
            }
        }
    }

    public Object get() {
        return this;
    }

    public HealthResource get(CreationalContext context) {
        HealthResource resource = this.create(context);
        // The context must be a CreationalContextImpl for this cast. If no dependent instances
        // were recorded, nothing needs destroying with the resource, so the parent link is
        // skipped.
        if (!((CreationalContextImpl) context).hasDependentInstances()) {
            return resource;
        } else {
            CreationalContextImpl.addDependencyToParent(this, resource, context);
            return resource;
        }
    }

    public String getIdentifier() {
        return "pmHa0qktWR6bNYOnSrbyBwFab5I";
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        return HealthResource.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (!(other instanceof InjectableBean)) {
            return false;
        } else {
            InjectableBean bean = (InjectableBean) other;
            // Two beans compare equal whenever they report this identifier, whatever their class.
            return "pmHa0qktWR6bNYOnSrbyBwFab5I".equals(bean.getIdentifier());
        }
    }

    public int hashCode() {
        // Fixed hash, independent of any instance state.
        return 1891258175;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because T is erased, this cast never checks anything and the throwable is thrown
        // unchanged.
        throw (T) thrown;
    }
}
