/*
 * Tells the ArC container how to build the singleton ChoiceApi. One supplier of a provider, given
 * at construction, supplies the choiceService field when create runs. get(context) resolves
 * through the active Singleton context, so all lookups share one instance. Equality depends only
 * on a fixed identifier string.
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

import org.lorrerel.pollen.services.service.ChoiceService;

public class ChoiceApi_Bean
    implements InjectableBean, Supplier
{
    /**
     * The AuthApi-free lookup types here are the ChoiceApi class and Object.
     */
    private final Set types;
    private final Supplier injectProviderSupplier1;
    
    public ChoiceApi_Bean(Supplier injectProviderSupplier1) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            // Loads the class by name without initialising it; any failure propagates as thrown,
            // checked or not, through rethrow.
            Class beanClass = Class.forName("org.lorrerel.pollen.rest.api.v1.ChoiceApi", false, contextClassLoader);
            Class objectClass = Object.class;
            this.types = Sets.of(new Object[] { beanClass, objectClass });
            this.injectProviderSupplier1 = injectProviderSupplier1;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public ChoiceApi create(CreationalContext context) {
        try {
            ChoiceApi api = new ChoiceApi();

            try {
                // The provider is fetched on each creation, and the child creational context ties
                // the dependency's lifecycle to this bean's.
                Object provider = this.injectProviderSupplier1.get();
                api.choiceService = (ChoiceService) ((InjectableReferenceProvider) provider).get(CreationalContextImpl.child((InjectableReferenceProvider) provider, context));
            } catch (RuntimeException e) {
                // Names the failing field in the message and keeps the cause.
                throw new RuntimeException("Error injecting org.lorrerel.pollen.services.service.ChoiceService org.lorrerel.pollen.rest.api.v1.ChoiceApi.choiceService", e);
            }

            return api;
        } catch (Exception e) {
            // Only checked exceptions are wrapped in CreationException; unchecked ones keep their
            // type.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public ChoiceApi get(CreationalContext context) {
        // The Singleton context runs create on first access and returns the stored instance
        // afterwards.
        return (ChoiceApi) Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    @Override
    public String getIdentifier() {
        return "1goiDvicR517vvM1dEgTYr47a7c";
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
        return ChoiceApi.class;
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
            // Any InjectableBean reporting the same identifier is treated as this bean.
            return !(other instanceof InjectableBean) ? false : "1goiDvicR517vvM1dEgTYr47a7c".equals(((InjectableBean) other).getIdentifier());
        }
    }

    @Override
    public int hashCode() {
        // The fixed value agrees with equals, which depends only on the identifier.
        return -114507110;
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
