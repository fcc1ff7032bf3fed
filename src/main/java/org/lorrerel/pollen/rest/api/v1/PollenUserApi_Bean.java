/*
 * Describes PollenUserApi to the Arc container and builds it with four injected services. The
 * constructor records the bean types and one provider supplier per service. create makes an
 * instance and fills its pollenResourceService, pollenUserService, securityService and
 * socialAuthService fields in that order. get(CreationalContext) fetches the shared instance from
 * the active Singleton context, which calls create when needed. Equality rests on a fixed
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
import org.lorrerel.pollen.services.service.PollenUserService;
import org.lorrerel.pollen.services.service.SocialAuthService;
import org.lorrerel.pollen.services.service.security.SecurityService;

/**
 * @see org.lorrerel.pollen.rest.api.v1.PollenUserApi
 */
public class PollenUserApi_Bean implements InjectableBean, Supplier {

    /**
     * Types the container can match this bean on: the api class and Object, resolved once in the
     * constructor.
     */
    private final Set<Type> types;

    /**
     * Each of the four suppliers is called only inside create, so no provider is looked up before
     * an instance is built.
     */
    private final Supplier<InjectableReferenceProvider<PollenResourceService>> pollenResourceServiceSupplier;

    private final Supplier<InjectableReferenceProvider<PollenUserService>> pollenUserServiceSupplier;

    private final Supplier<InjectableReferenceProvider<SecurityService>> securityServiceSupplier;

    private final Supplier<InjectableReferenceProvider<SocialAuthService>> socialAuthServiceSupplier;

    public PollenUserApi_Bean(
            Supplier<InjectableReferenceProvider<PollenResourceService>> pollenResourceServiceSupplier,
            Supplier<InjectableReferenceProvider<PollenUserService>> pollenUserServiceSupplier,
            Supplier<InjectableReferenceProvider<SecurityService>> securityServiceSupplier,
            Supplier<InjectableReferenceProvider<SocialAuthService>> socialAuthServiceSupplier) {
        try {
            // The context class loader is the one used to resolve the api class below.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Type returnValue = null;
            // Class.forName with initialize set to false loads PollenUserApi without running its
            // static initialisers.
            types = Sets.of(Class.forName("org.lorrerel.pollen.rest.api.v1.PollenUserApi", false, classLoader), (Object.class));
            this.pollenResourceServiceSupplier = pollenResourceServiceSupplier;
            this.pollenUserServiceSupplier = pollenUserServiceSupplier;
            this.securityServiceSupplier = securityServiceSupplier;
            this.socialAuthServiceSupplier = socialAuthServiceSupplier;
        } catch (java.lang.Throwable e) {
            // A failure such as ClassNotFoundException escapes unchanged through rethrow, despite
            // no declared checked exceptions.
            throw rethrow(e);
        }
    }

    public PollenUserApi create(CreationalContext creationalContext) {
        try {
            // The fields are assigned one by one after the no-argument constructor runs, so until
            // create returns the instance may hold only some of its services.
            PollenUserApi instance = new PollenUserApi();
            try {
                InjectableReferenceProvider<PollenResourceService> pollenResourceServiceHandle = pollenResourceServiceSupplier.get();
                // The service is obtained under a child of the given creational context, linking
                // what its provider creates to this bean's creation.
                instance.pollenResourceService = pollenResourceServiceHandle.get(CreationalContextImpl.child(pollenResourceServiceHandle, creationalContext));
            } catch (RuntimeException e) {
                // Naming the target field shows which of the four injections failed; any later
                // injections are not attempted.
                throw new RuntimeException("Error injecting org.lorrerel.pollen.services.service.PollenResourceService org.lorrerel.pollen.rest.api.v1.PollenUserApi.pollenResourceService", e);
            }
            try {
                InjectableReferenceProvider<PollenUserService> pollenUserServiceHandle = pollenUserServiceSupplier.get();
                // Second injection, reached only if the resource service was injected.
                instance.pollenUserService = pollenUserServiceHandle.get(CreationalContextImpl.child(pollenUserServiceHandle, creationalContext));
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting org.lorrerel.pollen.services.service.PollenUserService org.lorrerel.pollen.rest.api.v1.PollenUserApi.pollenUserService", e);
            }
            try {
                InjectableReferenceProvider<SecurityService> securityServiceHandle = securityServiceSupplier.get();
                // Third injection, reached only if both earlier services were injected.
                instance.securityService = securityServiceHandle.get(CreationalContextImpl.child(securityServiceHandle, creationalContext));
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting org.lorrerel.pollen.services.service.security.SecurityService org.lorrerel.pollen.rest.api.v1.PollenUserApi.securityService", e);
            }
            try {
                InjectableReferenceProvider<SocialAuthService> socialAuthServiceHandle = socialAuthServiceSupplier.get();
                // Fourth and last injection; once it succeeds, the instance has all four fields
                // set.
                instance.socialAuthService = socialAuthServiceHandle.get(CreationalContextImpl.child(socialAuthServiceHandle, creationalContext));
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting org.lorrerel.pollen.services.service.SocialAuthService org.lorrerel.pollen.rest.api.v1.PollenUserApi.socialAuthService", e);
            }
            return instance;
        } catch (java.lang.Exception e) {
            // Runtime exceptions, including the wrapped injection errors, pass through as is; only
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

    public PollenUserApi get(CreationalContext creationalContext) {
        // All calls go to the one Singleton context, so they return the same instance; the new
        // CreationalContextImpl matters only when that context has to create it.
        return (PollenUserApi) Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl<>(this));
    }

    public String getIdentifier() {
        return "1iltR6v2IBh1nzAcaKvwx90fm3g";
    }

    public Set<Type> getTypes() {
        return types;
    }

    public Class<?> getScope() {
        return Singleton.class;
    }

    public Class<?> getBeanClass() {
        return PollenUserApi.class;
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
        return "1iltR6v2IBh1nzAcaKvwx90fm3g".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        // Constant because equality depends only on the fixed identifier, so equal descriptors
        // always share this hash.
        return -1150649393;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // throws any throwable without declaring it
    private static <T extends java.lang.Throwable> RuntimeException rethrow(java.lang.Throwable t) throws T {
        throw (T)t;
    }

}
