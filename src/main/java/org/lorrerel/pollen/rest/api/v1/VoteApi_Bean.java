/*
 * Tells the Arc container how to find, scope and build the VoteApi object. The constructor fixes
 * the lookup types and keeps a supplier of the VoteService provider. create makes a new VoteApi
 * and injects voteService through that provider under a child creational context. Lookups through
 * get(CreationalContext) go to the active Singleton context, which reuses one instance or calls
 * create. Identity rests on the identifier string.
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

import org.lorrerel.pollen.services.service.VoteService;

public class VoteApi_Bean implements InjectableBean<VoteApi>, Supplier<Object> {
    /**
     * Types the bean can be looked up by: VoteApi and Object.
     */
    private final Set types;
    /**
     * Read only when create runs, so VoteService is resolved per creation and not at construction.
     */
    private final Supplier<InjectableReferenceProvider<VoteService>> providerSupplier;

    public VoteApi_Bean(Supplier<InjectableReferenceProvider<VoteService>> providerSupplier) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            // Passing false skips VoteApi's static initializers; any loading failure is rethrown
            // unchecked by sneakyThrow.
            Class beanType = Class.forName("org.lorrerel.pollen.rest.api.v1.VoteApi", false, contextClassLoader);
            this.types = Sets.of(new Object[] { beanType, Object.class });
            this.providerSupplier = providerSupplier;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public VoteApi create(CreationalContext context) {
        try {
            VoteApi api = new VoteApi();

            try {
                InjectableReferenceProvider<VoteService> provider = this.providerSupplier.get();
                // The child context links the injected VoteService's dependent objects to the new
                // VoteApi.
                api.voteService = provider.get(CreationalContextImpl.child(provider, context));
            } catch (RuntimeException e) {
                // The message names the injected field so a failure points to voteService.
                throw new RuntimeException("Error injecting org.lorrerel.pollen.services.service.VoteService org.lorrerel.pollen.rest.api.v1.VoteApi.voteService", e);
            }

            return api;
        } catch (Exception e) {
            // Unchecked exceptions go out as they are; any checked one is wrapped in
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    public Object get() {
        // As a Supplier this hands out the bean object itself.
        return this;
    }

    public VoteApi get(CreationalContext context) {
        // The Singleton context returns the one existing VoteApi or creates it through create with
        // a fresh context for this bean; the argument is not used.
        return Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl<>(this));
    }

    public String getIdentifier() {
        return "cHuuh2JwxTKBFxzSRe4zygJjzm0";
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return VoteApi.class;
    }

    public boolean isSuppressed() {
        return false;
    }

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
        // Any InjectableBean with the same identifier counts as equal, even a different object.
        return "cHuuh2JwxTKBFxzSRe4zygJjzm0".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        // Constant, which keeps hashCode consistent with the identifier-based equals.
        return -1285684516;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape without a throws clause.
        throw (T) thrown;
    }
}
