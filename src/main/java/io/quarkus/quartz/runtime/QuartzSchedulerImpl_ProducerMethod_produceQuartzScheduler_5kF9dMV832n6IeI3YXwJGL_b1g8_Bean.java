/*
 * Registers QuartzSchedulerImpl#produceQuartzScheduler as a singleton bean of type Scheduler. A
 * lookup calls get(CreationalContext), which asks the active singleton context for this bean. On
 * the first request the context calls create, which gets the QuartzSchedulerImpl instance from the
 * declaring provider and returns what its producer method yields. equals and hashCode depend only
 * on a fixed identifier string, so two beans compare equal by identifier, not by instance.
 */
package io.quarkus.quartz.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

import org.quartz.Scheduler;

public class QuartzSchedulerImpl_ProducerMethod_produceQuartzScheduler_5kF9dMV832n6IeI3YXwJGL_b1g8_Bean implements InjectableBean, Supplier
{
    
    private final Supplier declaringProviderSupplier;
    private final Set types;
    
    public QuartzSchedulerImpl_ProducerMethod_produceQuartzScheduler_5kF9dMV832n6IeI3YXwJGL_b1g8_Bean(final Supplier declaringProviderSupplier) {
        try {
            // The bean's types are Object and Scheduler. Scheduler is loaded by name without
            // initialization, and a missing class escapes through sneakyThrow as an unchecked
            // throw.
            this.types = Sets.of(new Object[] { Object.class, Class.forName("org.quartz.Scheduler", false, Thread.currentThread().getContextClassLoader()) });
            this.declaringProviderSupplier = declaringProviderSupplier;
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    @Override
    public Scheduler create(final CreationalContext creationalcontext) {
        try {
            final InjectableReferenceProvider injectableReferenceProvider = (InjectableReferenceProvider)this.declaringProviderSupplier.get();
            // The passed creational context is not used; the declaring bean is fetched with a new
            // context owned by this producer bean.
            final CreationalContext creationalContext = new CreationalContextImpl(this);
            return ((QuartzSchedulerImpl)injectableReferenceProvider.get(creationalContext)).produceQuartzScheduler();
        }
        catch (Exception e) {
            // Runtime exceptions pass through unchanged; only checked exceptions from the producer
            // are wrapped in CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new CreationException(e);
        }
    }
    
    @Override
    public Object get() {
        // As a Supplier the bean returns itself, so code holding it as a provider supplier gets
        // the bean directly.
        return this;
    }
    
    @Override
    public Scheduler get(final CreationalContext creationalcontext) {
        // The caller's creational context is ignored here too. The singleton context either reuses
        // an existing Scheduler or builds one through create.
        final Context context = Arc.requireContainer().getActiveContext(Singleton.class);
        return (Scheduler)context.get(this, new CreationalContextImpl(this));
    }
    
    @Override
    public String getIdentifier() {
        return "jLVC493fot8t1GYnGC8oraNIMk0";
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
    public InjectableBean getDeclaringBean() {
        return (InjectableBean)this.declaringProviderSupplier.get();
    }
    
    @Override
    public Class getBeanClass() {
        return QuartzSchedulerImpl.class;
    }
    
    @Override
    public Class getImplementationClass() {
        return Scheduler.class;
    }
    
    @Override
    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }
    
    @Override
    public boolean isSuppressed() {
        return false;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (!(o instanceof InjectableBean)) {
            return false;
        }
        final InjectableBean other = (InjectableBean)o;
        // Any InjectableBean with a matching identifier counts as equal, even when it is a
        // different object.
        return "jLVC493fot8t1GYnGC8oraNIMk0".equals(other.getIdentifier());
    }
    
    @Override
    public int hashCode() {
        // The hash is fixed, which suits equals, since equals compares nothing but the identifier.
        return -1881059454;
    }
    
    @Override
    public String toString() {
        return Beans.toString(this);
    }
    
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        throw (T) t;
    }
    
}
