/*
 * Gives the Arc container what it needs to serve the VoterListApi object: lookup types, Singleton
 * scope, identity and a creation recipe. The constructor builds the type set from the loaded
 * VoterListApi class and keeps a supplier of the VoterListService provider. create makes a
 * VoterListApi and injects voterListService through that provider. get(CreationalContext) goes
 * through the active Singleton context, which reuses the instance or calls create.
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

import org.lorrerel.pollen.services.service.VoterListService;

public class VoterListApi_Bean implements InjectableBean<VoterListApi>, Supplier<Object> {
    /**
     * Types the bean can be looked up by: VoterListApi and Object.
     */
    private final Set types;
    /**
     * Called only when create runs, so VoterListService is resolved at creation time, not at
     * construction.
     */
    private final Supplier<InjectableReferenceProvider<VoterListService>> providerSupplier;

    public VoterListApi_Bean(Supplier<InjectableReferenceProvider<VoterListService>> providerSupplier) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            // Loads the class without running its static initializers; any failure, such as
            // ClassNotFoundException, is rethrown unchecked through sneakyThrow.
            Class beanType = Class.forName("org.lorrerel.pollen.rest.api.v1.VoterListApi", false, contextClassLoader);
            this.types = Sets.of(new Object[] { beanType, Object.class });
            this.providerSupplier = providerSupplier;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public VoterListApi create(CreationalContext context) {
        try {
            VoterListApi api = new VoterListApi();

            try {
                InjectableReferenceProvider<VoterListService> provider = this.providerSupplier.get();
                // The child creational context ties VoterListService's dependent objects to this
                // VoterListApi's creation.
                api.voterListService = provider.get(CreationalContextImpl.child(provider, context));
            } catch (RuntimeException e) {
                // Wraps the failure with the name of the field being injected.
                throw new RuntimeException("Error injecting org.lorrerel.pollen.services.service.VoterListService org.lorrerel.pollen.rest.api.v1.VoterListApi.voterListService", e);
            }

            return api;
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                // Runtime exceptions are rethrown unchanged and checked ones become
                // CreationException.
                throw (RuntimeException) e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    public Object get() {
        // As a Supplier, hands out this bean object.
        return this;
    }

    public VoterListApi get(CreationalContext context) {
        // Ignores the argument and passes a new context for this bean to the Singleton context,
        // which returns the existing VoterListApi or creates it through create.
        return Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl<>(this));
    }

    public String getIdentifier() {
        return "PsK3coY_rrm5mapAqgShvOy-QgA";
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return VoterListApi.class;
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
        // Matches any InjectableBean whose identifier is the same, so two distinct objects can be
        // equal.
        return "PsK3coY_rrm5mapAqgShvOy-QgA".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        // Fixed, so hashCode agrees with the identifier-based equals.
        return -1897369591;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets any throwable, checked or not, leave unchanged.
        throw (T) thrown;
    }
}
