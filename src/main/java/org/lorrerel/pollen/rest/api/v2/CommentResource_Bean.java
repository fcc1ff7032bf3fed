/*
 * Registers CommentResource with the Quarkus ArC container as a bean. The constructor keeps
 * suppliers for the CommentService and RestMapper providers and resolves the bean's type set.
 * create builds a new resource and injects commentService first, then mapper. get calls create and
 * attaches the result to the parent context only when dependent objects were made. Equality relies
 * on a fixed identifier string.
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

import org.lorrerel.pollen.services.service.CommentService;

public class CommentResource_Bean implements InjectableBean, Supplier {
    private final Set types;
    private final Supplier commentServiceProvider;
    private final Supplier mapperProvider;

    public CommentResource_Bean(Supplier commentServiceProvider, Supplier mapperProvider) {
        try {
            // Loading with initialisation disabled resolves CommentApi and CommentResource without
            // running their static initialisers; the context class loader decides where they come
            // from.
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Class apiClass = Class.forName("org.lorrerel.pollen.rest.api.v2.api.CommentApi", false, contextClassLoader);
            Class resourceClass = Class.forName("org.lorrerel.pollen.rest.api.v2.CommentResource", false, contextClassLoader);
            Class objectClass = Object.class;
            this.types = Sets.of(new Object[]{apiClass, resourceClass, objectClass});
            this.commentServiceProvider = commentServiceProvider;
            this.mapperProvider = mapperProvider;
        } catch (Throwable throwable) {
            // Failures keep their original type because rethrowUnchecked throws the caught
            // throwable unchanged.
            throw rethrowUnchecked(throwable);
        }
    }

    public CommentResource create(CreationalContext context) {

        try {
            CommentResource resource = new CommentResource();

            try {
                // The supplier is consulted per creation, not in the constructor, so the provider
                // is only needed once an instance is requested.
                InjectableReferenceProvider provider = (InjectableReferenceProvider)this.commentServiceProvider.get();
                // A child creational context is derived from the caller's, so anything created for
                // this service is tracked with the resource.
                CommentService commentService = (CommentService)provider.get(CreationalContextImpl.child(provider, context));
                resource.commentService = commentService;
            } catch (RuntimeException e) {
                // Wrapping adds the full field name to the error and keeps the cause.
                throw new RuntimeException("Error injecting org.lorrerel.pollen.services.service.CommentService org.lorrerel.pollen.rest.api.v2.CommentResource.commentService", e);
            }

            try {
                InjectableReferenceProvider provider = (InjectableReferenceProvider)this.mapperProvider.get();
                RestMapper restMapper = (RestMapper)provider.get(CreationalContextImpl.child(provider, context));
                resource.mapper = restMapper;
                // Returning only after mapper is also set means every resource handed out has both
                // fields filled.
                return resource;
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting org.lorrerel.pollen.rest.api.v2.RestMapper org.lorrerel.pollen.rest.api.v2.CommentResource.mapper", e);
            }
        } catch (Exception e) {
            // Unchecked exceptions, including the two wrapped ones above, are rethrown as they
            // are; checked ones become CreationException.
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

    public CommentResource get(CreationalContext context) {
        CommentResource resource = this.create(context);
        // Fails with a cast error if the context is not a CreationalContextImpl. When no
        // dependents were recorded, the resource stands alone and is returned without registering
        // it with the parent.
        if (!((CreationalContextImpl)context).hasDependentInstances()) {
            return resource;
        } else {
            CreationalContextImpl.addDependencyToParent(this, resource, context);
            return resource;
        }
    }

    public String getIdentifier() {
        return "tIR8XZJB2Z4HXWCcjWKAhGjQW68";
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        return CommentResource.class;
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
            InjectableBean bean = (InjectableBean)other;
            // Equality holds for any InjectableBean with the same identifier, not only for
            // instances of this class.
            return "tIR8XZJB2Z4HXWCcjWKAhGjQW68".equals(bean.getIdentifier());
        }
    }

    public int hashCode() {
        // Constant hash, so all instances hash alike regardless of their fields.
        return -1108155008;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so checked exceptions propagate without a throws clause.
        throw (T)thrown;
    }
}
