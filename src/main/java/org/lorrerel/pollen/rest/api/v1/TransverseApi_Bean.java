/*
 * Describes a TransverseApi object to the Arc container: its lookup types, its Singleton scope,
 * its identity, and how to build it. The constructor records the lookup types and a lazy supplier
 * of the TransverseService provider. create builds a TransverseApi and fills its transverseService
 * field from that provider. get(CreationalContext) goes through the active Singleton context,
 * which reuses the existing instance or calls create. equals and hashCode key the bean by its
 * identifier string.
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

import org.lorrerel.pollen.services.service.TransverseService;

public class TransverseApi_Bean implements InjectableBean<TransverseApi>, Supplier<Object> {
    /**
     * Lookup types of the bean, filled once in the constructor: the TransverseApi class and
     * Object.
     */
    private final Set types;
    /**
     * Called only inside create, so the service provider does not have to be ready when this bean
     * object is built.
     */
    private final Supplier<InjectableReferenceProvider<TransverseService>> providerSupplier;

    public TransverseApi_Bean(Supplier<InjectableReferenceProvider<TransverseService>> providerSupplier) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            // Loads through the thread's context class loader with initialize set to false, so no
            // static initializer of TransverseApi runs here; a ClassNotFoundException leaves
            // unchecked through sneakyThrow.
            Class beanType = Class.forName("org.lorrerel.pollen.rest.api.v1.TransverseApi", false, contextClassLoader);
            this.types = Sets.of(new Object[] { beanType, Object.class });
            this.providerSupplier = providerSupplier;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public TransverseApi create(CreationalContext context) {
        try {
            TransverseApi api = new TransverseApi();

            try {
                InjectableReferenceProvider<TransverseService> provider = this.providerSupplier.get();
                // The child creational context ties the injected service's dependent objects to
                // the creation of this TransverseApi.
                api.transverseService = provider.get(CreationalContextImpl.child(provider, context));
            } catch (RuntimeException e) {
                // Any failure is wrapped with a message naming the field that was being injected.
                throw new RuntimeException("Error injecting org.lorrerel.pollen.services.service.TransverseService org.lorrerel.pollen.rest.api.v1.TransverseApi.transverseService", e);
            }

            return api;
        } catch (Exception e) {
            // Runtime exceptions, including the wrapped injection failure, pass through unchanged;
            // checked ones become CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    public Object get() {
        return this;
    }

    public TransverseApi get(CreationalContext context) {
        // The given context is ignored; a new context for this bean goes to the Singleton context,
        // which returns the existing instance or builds one through create.
        return Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl<>(this));
    }

    public String getIdentifier() {
        return "sqR7VM0X3YkZwiKl_Z4q7KFZ_8I";
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return TransverseApi.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object other) {
        return this == other ? true : other == null ? false : (other instanceof InjectableBean ? "sqR7VM0X3YkZwiKl_Z4q7KFZ_8I".equals(((InjectableBean) other).getIdentifier()) : false);
    }

    public int hashCode() {
        // A fixed value, so beans that are equal by identifier also hash alike.
        return 1141307014;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the throwable leaves as it is; the RuntimeException
        // return type lets callers write throw sneakyThrow(e) and end the constructor.
        throw (T) thrown;
    }
}
