/*
 * Describes the singleton bean behind QuarkusAsyncHealthCheckFactory to the container. The
 * constructor resolves its advertised types by class name, and create builds a new factory around
 * a Vertx reference from the supplied injection provider. get(CreationalContext) does not call
 * create itself; it asks the active Singleton context, which calls back into create only when it
 * has no instance yet. Equality and hashing rest on the fixed identifier string alone.
 */
package io.quarkus.smallrye.health.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.vertx.core.Vertx;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class QuarkusAsyncHealthCheckFactory_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Supplier injectProviderSupplier;

    public QuarkusAsyncHealthCheckFactory_Bean(Supplier injectProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Passing false loads each class without running its static initializers; any lookup
            // failure reaches rethrow, which throws the original throwable unchanged.
            Class cd0 = Class.forName("io.quarkus.smallrye.health.runtime.QuarkusAsyncHealthCheckFactory", false, cl);
            Class cd1 = Class.forName("io.smallrye.health.AsyncHealthCheckFactory", false, cl);
            Class cd2 = Object.class;
            types = Sets.of(new Object[]{cd0, cd1, cd2});
            this.injectProviderSupplier = injectProviderSupplier;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public QuarkusAsyncHealthCheckFactory create(CreationalContext creationalContext) {
        try {
            Object provider = injectProviderSupplier.get();
            // A child creational context links the Vertx reference's dependent objects to this
            // bean's creational context, so they are destroyed along with it.
            CreationalContextImpl ctx = CreationalContextImpl.child((InjectableReferenceProvider) provider,
                    creationalContext);
            Object instance = ((InjectableReferenceProvider) provider).get(ctx);
            QuarkusAsyncHealthCheckFactory bean = new QuarkusAsyncHealthCheckFactory((Vertx) instance);
            return bean;
        } catch (Exception e) {
            // Runtime exceptions pass through as they are; only checked exceptions are wrapped in
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    /**
     * As a Supplier, the bean returns itself.
     */
    public Object get() {
        return this;
    }

    @Override
    public QuarkusAsyncHealthCheckFactory get(CreationalContext creationalContext) {
        return Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public String getIdentifier() {
        return "ne2cDK_VixaPGe31LlqNBBRYqVc";
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return QuarkusAsyncHealthCheckFactory.class;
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
        // Any InjectableBean reporting the same identifier counts as equal, whatever its class,
        // which is why hashCode is a constant.
        return "ne2cDK_VixaPGe31LlqNBBRYqVc".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        return 1142853498;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown as it is, checked or not, without a
        // throws clause on the caller.
        throw (T) thrown;
    }
}
