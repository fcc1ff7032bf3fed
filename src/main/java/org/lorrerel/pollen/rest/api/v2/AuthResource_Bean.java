/*
 * Lets the Quarkus ArC container build AuthResource instances. The constructor stores suppliers
 * for the RestMapper and SecurityService providers and resolves the bean's types. create makes a
 * new AuthResource and fills its mapper field, then its securityService field, from those
 * providers. get wraps create and links the instance to its parent context when dependents were
 * made. Bean identity rests on a fixed identifier string, not on object state.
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

import org.lorrerel.pollen.services.service.security.SecurityService;

public class AuthResource_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Supplier mapperProvider;
    private final Supplier securityServiceProvider;

    public AuthResource_Bean(Supplier mapperProvider, Supplier securityServiceProvider) {
        try {
            // Types load through the thread context class loader with initialisation turned off,
            // so the static initialisers of AuthResource and AuthApi don't run here.
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Class resourceClass = Class.forName("org.lorrerel.pollen.rest.api.v2.AuthResource", false, contextClassLoader);
            Class objectClass = Object.class;
            Class apiClass = Class.forName("org.lorrerel.pollen.rest.api.v2.api.AuthApi", false, contextClassLoader);
            this.types = Sets.of(new Object[]{resourceClass, objectClass, apiClass});
            this.mapperProvider = mapperProvider;
            this.securityServiceProvider = securityServiceProvider;
        } catch (Throwable throwable) {
            // rethrowUnchecked lets the original throwable escape as it is, even a checked one
            // that the constructor doesn't declare.
            throw rethrowUnchecked(throwable);
        }
    }

    public AuthResource create(CreationalContext context) {
        try {
            AuthResource resource = new AuthResource();

            try {
                // Providers are taken from the suppliers only now, at creation time. Each lookup
                // gets a child of the caller's creational context, so objects made for the field
                // stay tracked.
                InjectableReferenceProvider provider = (InjectableReferenceProvider) this.mapperProvider.get();
                RestMapper restMapper = (RestMapper) provider.get(CreationalContextImpl.child(provider, context));
                resource.mapper = restMapper;
            } catch (RuntimeException e) {
                // The message names the field being injected, and the original failure stays as
                // the cause.
                throw new RuntimeException("Error injecting org.lorrerel.pollen.rest.api.v2.RestMapper org.lorrerel.pollen.rest.api.v2.AuthResource.mapper", e);
            }

            try {
                InjectableReferenceProvider provider = (InjectableReferenceProvider) this.securityServiceProvider.get();
                SecurityService securityService = (SecurityService) provider.get(CreationalContextImpl.child(provider, context));
                resource.securityService = securityService;
                // The method returns only after both fields are set, so no caller gets a partly
                // injected resource.
                return resource;
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting org.lorrerel.pollen.services.service.security.SecurityService org.lorrerel.pollen.rest.api.v2.AuthResource.securityService", e);
            }
        } catch (Exception e) {
            // Runtime exceptions, including the wrapped injection errors above, pass through
            // unchanged. Any other exception becomes a CreationException.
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

    public AuthResource get(CreationalContext context) {
        AuthResource resource = this.create(context);
        // The context must be a CreationalContextImpl, or the cast fails. With no dependent
        // instances recorded there is nothing to destroy alongside the resource, so it is not
        // registered with the parent.
        if (!((CreationalContextImpl) context).hasDependentInstances()) {
            return resource;
        } else {
            CreationalContextImpl.addDependencyToParent(this, resource, context);
            return resource;
        }
    }

    public String getIdentifier() {
        return "r_4Rk83UyVhwCyC4NbwSNpviJIU";
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        return AuthResource.class;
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
            // Any InjectableBean reporting the same identifier counts as equal, whatever its
            // class.
            return "r_4Rk83UyVhwCyC4NbwSNpviJIU".equals(bean.getIdentifier());
        }
    }

    public int hashCode() {
        return 600637028;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is rethrown untouched. The
        // declared return type lets callers write throw before the call.
        throw (T) thrown;
    }
}
