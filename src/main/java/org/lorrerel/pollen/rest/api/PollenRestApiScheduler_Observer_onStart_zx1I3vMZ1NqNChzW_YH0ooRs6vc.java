/*
 * Delivers StartupEvent to PollenRestApiScheduler.onStart. The constructor loads the observed
 * event type by name, without initializing it, and keeps a supplier for the declaring bean.
 * notify() gets that bean and the active application context, reuses or creates the scheduler
 * instance, then calls onStart with the event.
 */
package org.lorrerel.pollen.rest.api;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.runtime.StartupEvent;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.inject.spi.EventContext;

import java.lang.reflect.Type;
import java.util.function.Supplier;

public class PollenRestApiScheduler_Observer_onStart_zx1I3vMZ1NqNChzW_YH0ooRs6vc
        implements
            InjectableObserverMethod {
    private final Type observedType;
    private final java.util.function.Supplier declaringProviderSupplier;

    public PollenRestApiScheduler_Observer_onStart_zx1I3vMZ1NqNChzW_YH0ooRs6vc(java.util.function.Supplier declaringProviderSupplier) {
        try {
            this.declaringProviderSupplier = declaringProviderSupplier;
            ClassLoader classLoader = (Thread.currentThread()).getContextClassLoader();
            this.observedType = (Type) Class.forName("io.quarkus.runtime.StartupEvent", false, classLoader);
        } catch (Throwable e$) {
            throw rethrow(e$);
        }
    }

    public Type getObservedType() {
        return this.observedType;
    }

    public Class getBeanClass() {
        return PollenRestApiScheduler.class;
    }

    public String getDeclaringBeanIdentifier() {
        return "2QXnKS-pGLEB7C4PFh9JdNGQRVc";
    }

    public String toString() {
        return "Observer [method=org.lorrerel.pollen.rest.api.PollenRestApiScheduler#onStart(io.quarkus.runtime.StartupEvent)]";
    }

    public void notify(EventContext ec) {
        Contextual contextual = (Contextual) this.declaringProviderSupplier.get();
        Context container = Arc.requireContainer()
                .getActiveContext(ApplicationScoped.class);
        // With no active application context the event is dropped without error and onStart never
        // runs.
        if (container == null) {
            return;
        }
        // The one-argument get only returns an instance that already exists. A null result means
        // none has been made yet, so the two-argument get creates one, which runs the bean's
        // create() and all its injections before onStart.
        Object instance = container.get(contextual);
        if (instance == null) {
            instance = container.get(contextual, new CreationalContextImpl(contextual));
        }
        Object event = ec.getEvent();
        ((PollenRestApiScheduler) instance).onStart((StartupEvent) event);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
