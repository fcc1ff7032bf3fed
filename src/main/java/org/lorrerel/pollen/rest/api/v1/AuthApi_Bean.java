/*
 * Tells the ArC container how to build the singleton AuthApi. The constructor receives three
 * suppliers of dependency providers. create instantiates AuthApi and fills its pollenUserService,
 * securityService and socialAuthService fields from those suppliers, in that order. get(context)
 * goes through the active Singleton context, so create runs once and every later lookup shares
 * that instance. A fixed identifier string names this bean; equals compares it.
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

import org.lorrerel.pollen.services.service.PollenUserService;
import org.lorrerel.pollen.services.service.SocialAuthService;
import org.lorrerel.pollen.services.service.security.SecurityService;

public class AuthApi_Bean
    implements InjectableBean, Supplier
{
    /**
     * Holds the AuthApi class and Object, the types under which this bean can be looked up.
     */
    private final Set types;
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;
    private final Supplier injectProviderSupplier3;
    
    public AuthApi_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2, Supplier injectProviderSupplier3) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            // Loads the class without running its static initialisers (false) through the thread's
            // context class loader; ClassNotFoundException and any other failure escape unchanged
            // through rethrow.
            Class beanClass = Class.forName("org.lorrerel.pollen.rest.api.v1.AuthApi", false, contextClassLoader);
            Class objectClass = Object.class;
            this.types = Sets.of(new Object[] { beanClass, objectClass });
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.injectProviderSupplier2 = injectProviderSupplier2;
            this.injectProviderSupplier3 = injectProviderSupplier3;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public AuthApi create(CreationalContext context) {
        try {
            AuthApi api = new AuthApi();

            try {
                Object provider = this.injectProviderSupplier1.get();
                api.pollenUserService = (PollenUserService) ((InjectableReferenceProvider) provider).get(CreationalContextImpl.child((InjectableReferenceProvider) provider, context));
            } catch (RuntimeException e) {
                // The wrapper names the field that failed and keeps the original cause.
                throw new RuntimeException("Error injecting org.lorrerel.pollen.services.service.PollenUserService org.lorrerel.pollen.rest.api.v1.AuthApi.pollenUserService", e);
            }

            try {
                Object provider = this.injectProviderSupplier2.get();
                api.securityService = (SecurityService) ((InjectableReferenceProvider) provider).get(CreationalContextImpl.child((InjectableReferenceProvider) provider, context));
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting org.lorrerel.pollen.services.service.security.SecurityService org.lorrerel.pollen.rest.api.v1.AuthApi.securityService", e);
            }

            try {
                Object provider = this.injectProviderSupplier3.get();
                api.socialAuthService = (SocialAuthService) ((InjectableReferenceProvider) provider).get(CreationalContextImpl.child((InjectableReferenceProvider) provider, context));
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting org.lorrerel.pollen.services.service.SocialAuthService org.lorrerel.pollen.rest.api.v1.AuthApi.socialAuthService", e);
            }

            return api;
        } catch (Exception e) {
            // Runtime failures, including the wrapped injection errors, pass through unchanged;
            // only checked exceptions become CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    @Override
    public Object get() {
        // As a Supplier, the bean hands back itself.
        return this;
    }

    @Override
    public AuthApi get(CreationalContext context) {
        // Asks the Singleton context for the instance, which calls create on first use and returns
        // the stored one afterwards.
        return (AuthApi) Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    @Override
    public String getIdentifier() {
        return "N5uXGKNoTmwYjlB5WNyjmABlJfM";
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
        return AuthApi.class;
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
            // Another InjectableBean with the same identifier counts as equal even when it is a
            // different object.
            return !(other instanceof InjectableBean) ? false : "N5uXGKNoTmwYjlB5WNyjmABlJfM".equals(((InjectableBean) other).getIdentifier());
        }
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with equals, because equals ignores everything but the
        // identifier.
        return -349963380;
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
