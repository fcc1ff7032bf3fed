/*
 * Tells the ArC container how to build the singleton CommentApi. Two suppliers, held from
 * construction, supply commentService and then reportService when create runs. A failure in the
 * first injection stops creation before the second is attempted. get(context) resolves through the
 * active Singleton context, so one instance serves every lookup. A fixed identifier string drives
 * equals.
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

import org.lorrerel.pollen.services.service.CommentService;
import org.lorrerel.pollen.services.service.ReportService;

public class CommentApi_Bean
    implements InjectableBean, Supplier
{
    /**
     * Holds the CommentApi class and Object, the types under which this bean is resolved.
     */
    private final Set types;
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;
    
    public CommentApi_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            // The class is resolved through the context class loader without static
            // initialisation; failures escape unchanged through rethrow.
            Class beanClass = Class.forName("org.lorrerel.pollen.rest.api.v1.CommentApi", false, contextClassLoader);
            Class objectClass = Object.class;
            this.types = Sets.of(new Object[] { beanClass, objectClass });
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.injectProviderSupplier2 = injectProviderSupplier2;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public CommentApi create(CreationalContext context) {
        try {
            CommentApi api = new CommentApi();
            
            try {
                // Providers are obtained at creation time; the child creational context makes the
                // injected service depend on this bean's context.
                Object provider = this.injectProviderSupplier1.get();
                api.commentService = (CommentService) ((InjectableReferenceProvider) provider).get(CreationalContextImpl.child((InjectableReferenceProvider) provider, context));
            } catch (RuntimeException e) {
                // The message names the field being injected, and the cause is preserved.
                throw new RuntimeException("Error injecting org.lorrerel.pollen.services.service.CommentService org.lorrerel.pollen.rest.api.v1.CommentApi.commentService", e);
       
            }
            try {
                Object provider = this.injectProviderSupplier2.get();
                // Runs only after commentService was injected successfully.
                api.reportService = (ReportService) ((InjectableReferenceProvider) provider).get(CreationalContextImpl.child((InjectableReferenceProvider) provider, context));
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting org.lorrerel.pollen.services.service.ReportService org.lorrerel.pollen.rest.api.v1.CommentApi.reportService", e);
            }

            return api;
        } catch (Exception e) {
            // Unchecked failures keep their own type; checked ones are wrapped in
            // CreationException.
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
    public CommentApi get(CreationalContext context) {
        // The Singleton context calls create once and returns the same CommentApi on each later
        // call.
        return (CommentApi) Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    @Override
    public String getIdentifier() {
        return "Id-lOHKrhi9QweWdYWaFZdZnCUc";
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
        return CommentApi.class;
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
            // Equality holds for any InjectableBean that reports the same identifier.
            return !(other instanceof InjectableBean) ? false : "Id-lOHKrhi9QweWdYWaFZdZnCUc".equals(((InjectableBean) other).getIdentifier());
        }
    }

    @Override
    public int hashCode() {
        // The constant matches equals, since equal beans share the identifier.
        return 1243264866;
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
