/*
 * Makes PollResource available to the Quarkus ArC container. The constructor keeps suppliers for
 * the RestMapper and PollService providers and resolves the bean's types. create builds a new
 * resource and injects mapper, then pollService. get calls create and registers the instance with
 * its parent context only when dependents were created. Equality uses a fixed identifier string,
 * not instance fields.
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

import org.lorrerel.pollen.services.service.PollService;

public class PollResource_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Supplier mapperProvider;
    private final Supplier pollServiceProvider;

    public PollResource_Bean(Supplier mapperProvider, Supplier pollServiceProvider) {
        try {
            // PollApi and PollResource are resolved through the context class loader with
            // initialisation off, so their static initialisers don't run here.
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Class apiClass = Class.forName("org.lorrerel.pollen.rest.api.v2.api.PollApi", false, contextClassLoader);
            Class objectClass = Object.class;
            Class resourceClass = Class.forName("org.lorrerel.pollen.rest.api.v2.PollResource", false, contextClassLoader);
            this.types = Sets.of(new Object[]{apiClass, objectClass, resourceClass});
            this.mapperProvider = mapperProvider;
            this.pollServiceProvider = pollServiceProvider;
        } catch (Throwable throwable) {
            // The caught throwable is rethrown as is, keeping its type even when checked.
            throw rethrowUnchecked(throwable);
        }
    }

    public PollResource create(CreationalContext context) {
        try {
            PollResource resource = new PollResource();

            try {
                // The supplier is read at creation time, so the provider need not exist when this
                // bean is constructed.
                InjectableReferenceProvider provider = (InjectableReferenceProvider) this.mapperProvider.get();
                // A child of the caller's creational context tracks whatever is created for the
                // mapper together with the resource.
                RestMapper restMapper = (RestMapper) provider.get(CreationalContextImpl.child(provider, context));
                resource.mapper = restMapper;
            } catch (RuntimeException e) {
                // The wrapping message gives the full field being injected, and the cause is kept.
                throw new RuntimeException("Error injecting org.lorrerel.pollen.rest.api.v2.RestMapper org.lorrerel.pollen.rest.api.v2.PollResource.mapper", e);
            }

            try {
                InjectableReferenceProvider provider = (InjectableReferenceProvider) this.pollServiceProvider.get();
                PollService pollService = (PollService) provider.get(CreationalContextImpl.child(provider, context));
                resource.pollService = pollService;
                // Returned only after pollService is set as well, so callers never see a resource
                // missing a field.
                return resource;
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting org.lorrerel.pollen.services.service.PollService org.lorrerel.pollen.rest.api.v2.PollResource.pollService", e);
            }
        } catch (Exception e) {
            // Runtime exceptions, including the wrapped ones above, go out unchanged; others
            // become CreationException.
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

    public PollResource get(CreationalContext context) {
        PollResource resource = this.create(context);
        // The cast requires a CreationalContextImpl. Without dependent instances there is nothing
        // to clean up alongside the resource, so it is returned without linking it to the parent.
        if (!((CreationalContextImpl) context).hasDependentInstances()) {
            return resource;
        } else {
            CreationalContextImpl.addDependencyToParent(this, resource, context);
            return resource;
        }
    }

    public String getIdentifier() {
        return "nhmO2Uy7SVViMH_TxVcLPrS0PQ4";
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        return PollResource.class;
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
            // Any InjectableBean reporting this identifier is treated as equal, whatever its
            // class.
            return "nhmO2Uy7SVViMH_TxVcLPrS0PQ4".equals(bean.getIdentifier());
        }
    }

    public int hashCode() {
        // The hash is a constant, so every instance hashes the same.
        return -1844177334;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is erased, so checked exceptions escape without being declared.
        throw (T) thrown;
    }
}
