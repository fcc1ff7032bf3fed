/*
 * Stands in for the application-scoped PollenRestApiScheduler as a subclass of it. The constructor
 * looks up its bean and that scope's first context once. Every forwarded call then fetches the
 * contextual instance from that context again. When bean is null, the calls run on the inherited
 * code of the proxy object itself.
 */
package org.lorrerel.pollen.rest.api;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.runtime.StartupEvent;

public class PollenRestApiScheduler_ClientProxy extends PollenRestApiScheduler
        implements ClientProxy {
    private final InjectableBean bean;
    private final InjectableContext context;

    public PollenRestApiScheduler_ClientProxy(String beanId) {
        ArcContainer container = Arc.requireContainer();
        this.bean = container.bean(beanId);
        // get(0) takes the first context registered for the bean's scope. An empty list would make
        // this constructor throw.
        this.context = container.getContexts(this.bean.getScope()).get(0);
    }

    private PollenRestApiScheduler arc$delegate() {
        return (PollenRestApiScheduler) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return (PollenRestApiScheduler) this.arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public String toString() {
        if (bean == null)
            return super.toString();
        return this.arc$delegate().toString();
    }

    /**
     * Forwards the startup event to the real instance, so the test-profile check and the job
     * scheduling run there.
     */
    public void onStart(StartupEvent ev) {
        if (bean == null) {
            super.onStart(ev);
        } else {
            arc$delegate().onStart(ev);
        }
    }
}
