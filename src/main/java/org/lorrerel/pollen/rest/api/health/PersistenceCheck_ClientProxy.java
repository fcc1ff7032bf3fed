/*
 * Client proxy for PersistenceCheck. It subclasses the check, looks up its bean by identifier and
 * the first context registered for the bean's scope when it is constructed, and forwards each
 * method to whatever application-scoped instance that context currently holds. Callers can keep a
 * reference to the proxy while the real instance is created on demand.
 */
package org.lorrerel.pollen.rest.api.health;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.lorrerel.pollen.services.bean.health.PersistenceStatus;
import org.eclipse.microprofile.health.HealthCheckResponse;

public class PersistenceCheck_ClientProxy extends PersistenceCheck implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public PersistenceCheck_ClientProxy(String beanId) {
        ArcContainer container = Arc.requireContainer();
        InjectableBean bean = container.bean(beanId);
        this.bean = bean;
        // Takes the first context registered for the bean's scope, here ApplicationScoped.
        this.context = (InjectableContext)container.getContexts(bean.getScope()).get(0);
    }

    private PersistenceCheck arc$delegate() {
        // The context returns the existing instance, or creates one through the bean's create on
        // first use.
        return (PersistenceCheck)ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
    }

    public Object arc_contextualInstance() {
        return this.arc$delegate();
    }

    public InjectableBean arc_bean() {
        return this.bean;
    }

    public PersistenceStatus persistenceStatus() {
        // The bean field is null while the superclass constructor is still running, before this
        // constructor assigns it; in that window a call runs the superclass code instead of
        // delegating.
        return this.bean == null ? super.persistenceStatus() : this.arc$delegate().persistenceStatus();
    }

    public String toString() {
        return this.bean == null ? super.toString() : this.arc$delegate().toString();
    }

    public HealthCheckResponse call() {
        return this.bean == null ? super.call() : this.arc$delegate().call();
    }

}
