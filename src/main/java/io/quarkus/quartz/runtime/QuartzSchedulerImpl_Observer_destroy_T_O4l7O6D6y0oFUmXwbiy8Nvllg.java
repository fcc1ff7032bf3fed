/*
 * Passes the application scope's before-destroyed event to QuartzSchedulerImpl#destroy, but only
 * to a scheduler instance that already exists. The container uses the observed type, qualifiers
 * and reception from the getters to decide when to call notify. notify then looks up the declaring
 * bean through the supplied provider in the singleton context and hands over the raw event object.
 */
package io.quarkus.quartz.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.BeforeDestroyed_ArcAnnotationLiteral;
import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.event.Reception;
import jakarta.enterprise.inject.spi.EventContext;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class QuartzSchedulerImpl_Observer_destroy_T_O4l7O6D6y0oFUmXwbiy8Nvllg implements InjectableObserverMethod
{
    
    private final Supplier declaringProviderSupplier;
    private final Set qualifiers;
    private final Type observedType;
    
    public QuartzSchedulerImpl_Observer_destroy_T_O4l7O6D6y0oFUmXwbiy8Nvllg(final Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        // Observing Object lets any payload match. The BeforeDestroyed qualifier on
        // ApplicationScoped is what limits delivery to the shutdown of that scope.
        final Class clazz = Object.class;
        this.observedType = clazz;
        this.qualifiers = Sets.of(new Annotation[] { new BeforeDestroyed_ArcAnnotationLiteral(ApplicationScoped.class) });
    }
    
    @Override
    public Type getObservedType() {
        return this.observedType;
    }
    
    @Override
    public Set getObservedQualifiers() {
        return this.qualifiers;
    }
    
    @Override
    public Class getBeanClass() {
        return QuartzSchedulerImpl.class;
    }
    
    @Override
    public Reception getReception() {
        // IF_EXISTS matches notify below, which never creates the scheduler: if the scheduler was
        // never built, there is nothing to destroy.
        return Reception.IF_EXISTS;
    }
    
    @Override
    public String getDeclaringBeanIdentifier() {
        // The start observer returns the same fixed string, which ties both observers to one
        // declaring bean.
        return "vVbGPFxqZ1sv3aU8uHRu3mXPK_w";
    }
    
    @Override
    public String toString() {
        return "Observer [method=io.quarkus.quartz.runtime.QuartzSchedulerImpl#destroy(java.lang.Object)]";
    }
    
    @Override
    public void notify(final EventContext eventcontext) {
        // The supplier is read on each notification, not in the constructor, so the provider only
        // has to be resolvable when the event fires.
        final Contextual contextinstanceHandle = (Contextual)this.declaringProviderSupplier.get();
        final Context context = Arc.requireContainer().getActiveContext(Singleton.class);
        // If there is no active singleton context, or no instance in it, the call ends silently
        // instead of failing.
        if (context == null) {
            return;
        }
        final Object contextualInstance = context.get(contextinstanceHandle);
        if (contextualInstance == null) {
            return;
        }
        final Object event = eventcontext.getEvent();
        ((QuartzSchedulerImpl)contextualInstance).destroy(event);
    }
    
}
