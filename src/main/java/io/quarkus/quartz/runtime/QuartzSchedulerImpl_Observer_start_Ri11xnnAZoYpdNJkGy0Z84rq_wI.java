/*
 * Calls QuartzSchedulerImpl#start when the startup event fires, creating the singleton scheduler
 * if needed. The constructor resolves the event type by name. notify then fetches or builds the
 * declaring bean's instance in the singleton context and casts the event to StartupEvent.
 */
package io.quarkus.quartz.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.runtime.StartupEvent;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.inject.spi.EventContext;
import jakarta.inject.Singleton;

import java.lang.reflect.Type;
import java.util.function.Supplier;

public class QuartzSchedulerImpl_Observer_start_Ri11xnnAZoYpdNJkGy0Z84rq_wI implements InjectableObserverMethod
{
    
    private final Supplier declaringProviderSupplier;
    private final Type observedType;
    
    public QuartzSchedulerImpl_Observer_start_Ri11xnnAZoYpdNJkGy0Z84rq_wI(final Supplier declaringProviderSupplier) {
        try {
            this.declaringProviderSupplier = declaringProviderSupplier;
            // The class is loaded through the thread's context class loader with initialization
            // turned off. A ClassNotFoundException is checked, but it still escapes unchanged
            // through sneakyThrow.
            final Class<?> forName = Class.forName("io.quarkus.runtime.StartupEvent", false, Thread.currentThread().getContextClassLoader());
            this.observedType = forName;
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    @Override
    public Type getObservedType() {
        return this.observedType;
    }
    
    @Override
    public Class getBeanClass() {
        return QuartzSchedulerImpl.class;
    }
    
    @Override
    public int getPriority() {
        return 0;
    }
    
    @Override
    public String getDeclaringBeanIdentifier() {
        return "vVbGPFxqZ1sv3aU8uHRu3mXPK_w";
    }
    
    @Override
    public String toString() {
        return "Observer [method=io.quarkus.quartz.runtime.QuartzSchedulerImpl#start(io.quarkus.runtime.StartupEvent)]";
    }
    
    @Override
    public void notify(final EventContext eventcontext) {
        final Contextual contextinstanceHandle = (Contextual)this.declaringProviderSupplier.get();
        final Context context = Arc.requireContainer().getActiveContext(Singleton.class);
        if (context == null) {
            return;
        }
        Object contextualInstance = context.get(contextinstanceHandle);
        if (contextualInstance == null) {
            // Unlike the destroy observer, this creates a missing instance with a fresh creational
            // context for the bean. The scheduler therefore exists after startup even if nothing
            // injected it earlier.
            contextualInstance = context.get(contextinstanceHandle, new CreationalContextImpl(contextinstanceHandle));
        }
        final Object event = eventcontext.getEvent();
        ((QuartzSchedulerImpl)contextualInstance).start((StartupEvent)event);
    }
    
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        // The unchecked cast to T lets any Throwable be rethrown without declaring it. At runtime
        // the original exception propagates unchanged.
        throw (T) t;
    }
    
}
