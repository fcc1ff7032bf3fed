/*
 * Bean descriptor that lets the Arc container create and identify UserResource. The constructor
 * records the bean's type set and two suppliers of injection providers. create builds the resource
 * and fills its mapper and pollenUserService fields from those providers, each under a child of
 * the caller's creational context. get(CreationalContext) wraps create and, when dependent
 * instances were created, links the new instance to the parent context. Equality and hash code
 * depend only on a fixed identifier string, so any descriptor with that identifier counts as
 * equal.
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

import org.lorrerel.pollen.services.service.PollenUserService;

@SuppressWarnings({"unchecked", "rawtypes"})
public class UserResource_Bean implements InjectableBean, Supplier {

    private final java.util.Set types;
    private final java.util.function.Supplier mapperProviderSupplier;
    private final java.util.function.Supplier pollenUserServiceProviderSupplier;

    public UserResource_Bean(java.util.function.Supplier mapperProviderSupplier, java.util.function.Supplier pollenUserServiceProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Classes are loaded through the thread's context class loader without being
            // initialised (second argument false); the set holds UserResource, UserApi and Object.
            types = Sets.of(Class.forName("org.lorrerel.pollen.rest.api.v2.UserResource", false, classLoader), Class.forName("org.lorrerel.pollen.rest.api.v2.api.UserApi", false, classLoader), Object.class);
            this.mapperProviderSupplier = mapperProviderSupplier;
            this.pollenUserServiceProviderSupplier = pollenUserServiceProviderSupplier;
        } catch (Throwable e) {
            // rethrow passes a checked exception such as ClassNotFoundException on unchanged,
            // without wrapping it or declaring it on the constructor.
            throw rethrow(e);
        }
    }

    @Override
    public UserResource create(CreationalContext creationalContext) {
        try {
            UserResource bean = new UserResource();
            
                try {
                    // Providers are fetched from the suppliers only at creation time, not in the
                    // constructor, so they need not be available when this descriptor is built.
                    Object mapperProvider = mapperProviderSupplier.get();
                    // A child creational context of the caller's context is used, so any
                    // dependents created for the mapper are recorded under this creation.
                    bean.mapper = (org.lorrerel.pollen.rest.api.v2.RestMapper) ((InjectableReferenceProvider)mapperProvider).get(CreationalContextImpl.child((InjectableReferenceProvider)mapperProvider, creationalContext));
                } catch (RuntimeException e) {
                    // The message names the failing field; because mapper is injected first, a
                    // failure here stops pollenUserService from ever being injected.
                    throw new RuntimeException("Error injecting org.lorrerel.pollen.rest.api.v2.RestMapper org.lorrerel.pollen.rest.api.v2.UserResource.mapper", e);
                }
                try {
                    Object pollenUserServiceProvider = pollenUserServiceProviderSupplier.get();
                    bean.pollenUserService = (PollenUserService) ((InjectableReferenceProvider)pollenUserServiceProvider).get(CreationalContextImpl.child((InjectableReferenceProvider)pollenUserServiceProvider, creationalContext));
                } catch (RuntimeException e) {
                    throw new RuntimeException("Error injecting org.lorrerel.pollen.services.service.PollenUserService org.lorrerel.pollen.rest.api.v2.UserResource.pollenUserService", e);
                }
            
            return bean;
        } catch (Exception e) {
            // Runtime exceptions, including the field-specific wrappers above, propagate as they
            // are; only checked exceptions are wrapped in CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public Object get() {
        // The descriptor serves as its own supplier, returning itself rather than a new
        // UserResource.
        return this;
    }

    @Override
    public UserResource get(CreationalContext creationalContext) {
        UserResource instance = create(creationalContext);
        // When no dependent instances were created there is nothing to track, so the instance is
        // returned directly. Otherwise the instance is passed to addDependencyToParent together
        // with this descriptor before being returned.
        if (!((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            return instance;
        } else {
            CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
            return instance;
        }
    }

    @Override
    public String getIdentifier() {
        return "BLXmkoQS1enJukG1bndsR9y5Vks";
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getBeanClass() {
        return UserResource.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof InjectableBean)) {
            return false;
        }
        InjectableBean other = (InjectableBean) obj;
        // Any InjectableBean reporting the same identifier is equal, whatever its class.
        return "BLXmkoQS1enJukG1bndsR9y5Vks".equals(other.getIdentifier());
    }

    @Override
    public int hashCode() {
        // A constant is consistent with equals, because equality depends only on the fixed
        // identifier.
        return 1135376651;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // At the call site E is inferred as an unchecked type, so any Throwable can be thrown from
    // code that declares no checked exceptions; the return type only lets callers write throw
    // rethrow(e).
    private static <E extends Throwable> RuntimeException rethrow(Throwable e) throws E {
        throw (E) e;
    }

}
