/*
 * Client proxy for ReadyCheck. It subclasses the check, finds its bean and the scope's first
 * context when it is constructed, and sends each call to the application-scoped instance that
 * context currently holds, creating that instance on first use.
 */
package org.lorrerel.pollen.rest.api.health;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.eclipse.microprofile.health.HealthCheckResponse;

public class ReadyCheck_ClientProxy extends ReadyCheck implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public ReadyCheck_ClientProxy(String beanId) {
        ArcContainer container = Arc.requireContainer();
        InjectableBean bean = container.bean(beanId);
        this.bean = bean;
        // Takes the first context registered for the bean's scope.
        this.context = (InjectableContext)container.getContexts(bean.getScope()).get(0);
    }

    private ReadyCheck arc$delegate() {
        return (ReadyCheck)ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
    }

    public Object arc_contextualInstance() {
        return this.arc$delegate();
    }

    public InjectableBean arc_bean() {
        return this.bean;
    }

    public String toString() {
        // The bean field is still null while the superclass constructor runs, before this
        // constructor assigns it; then the call falls back to the inherited code instead of
        // delegating.
        return this.bean == null ? super.toString() : this.arc$delegate().toString();
    }

    public HealthCheckResponse call() {
        return this.bean == null ? super.call() : this.arc$delegate().call();
    }

}
