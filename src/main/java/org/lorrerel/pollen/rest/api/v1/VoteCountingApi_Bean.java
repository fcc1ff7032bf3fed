/*
 * Lets the Arc container look up, scope and create the VoteCountingApi object. The constructor
 * loads the VoteCountingApi class to build the lookup type set and stores a supplier of the
 * VoteCountingService provider. create builds the object and injects its voteCountingService field
 * from that provider. get(CreationalContext) defers to the active Singleton context, so one
 * instance is shared. Equality and hashing depend only on the identifier string.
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

import org.lorrerel.pollen.services.service.VoteCountingService;

public class VoteCountingApi_Bean implements InjectableBean<VoteCountingApi>, Supplier<Object> {
    /**
     * VoteCountingApi and Object, the types this bean answers to.
     */
    private final Set types;
    /**
     * The provider is fetched inside create, not stored, so it is resolved at the moment of
     * creation.
     */
    private final Supplier<InjectableReferenceProvider<VoteCountingService>> providerSupplier;

    public VoteCountingApi_Bean(Supplier<InjectableReferenceProvider<VoteCountingService>> providerSupplier) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            // Loads without initializing the class, via the thread's context class loader; a
            // missing class is rethrown unchecked by sneakyThrow.
            Class beanType = Class.forName("org.lorrerel.pollen.rest.api.v1.VoteCountingApi", false, contextClassLoader);
            this.types = Sets.of(new Object[] { beanType, Object.class });
            this.providerSupplier = providerSupplier;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public VoteCountingApi create(CreationalContext context) {
        try {
            VoteCountingApi api = new VoteCountingApi();

            try {
                InjectableReferenceProvider<VoteCountingService> provider = this.providerSupplier.get();
                // The child creational context makes the injected service's dependents belong to
                // this VoteCountingApi's creation.
                api.voteCountingService = provider.get(CreationalContextImpl.child(provider, context));
            } catch (RuntimeException e) {
                // The message names the field, so a failed injection can be traced to
                // voteCountingService.
                throw new RuntimeException("Error injecting org.lorrerel.pollen.services.service.VoteCountingService org.lorrerel.pollen.rest.api.v1.VoteCountingApi.voteCountingService", e);
            }

            return api;
        } catch (Exception e) {
            // Runtime exceptions are rethrown untouched and checked exceptions are wrapped in
            // CreationException, so callers only see unchecked ones.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    public Object get() {
        // Supplier view of this bean: returns the bean object itself.
        return this;
    }

    public VoteCountingApi get(CreationalContext context) {
        // Ignores the argument: a new context for this bean goes to the Singleton context, which
        // gives back the existing VoteCountingApi or builds it with create.
        return Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl<>(this));
    }

    public String getIdentifier() {
        return "dacespoVt5QmU6kNn2lUMqNLlc4";
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return VoteCountingApi.class;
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
        // Equality holds for any InjectableBean whose identifier matches, not only for this
        // object.
        return "dacespoVt5QmU6kNn2lUMqNLlc4".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        // A fixed hash, so beans equal by identifier land in the same bucket.
        return 2035566986;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this throws the original throwable with no wrapping and no throws clause
        // at the caller.
        throw (T) thrown;
    }
}
