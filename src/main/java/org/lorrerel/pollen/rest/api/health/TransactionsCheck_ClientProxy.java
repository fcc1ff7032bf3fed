package org.lorrerel.pollen.rest.api.health;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.eclipse.microprofile.health.HealthCheckResponse;

public class TransactionsCheck_ClientProxy extends TransactionsCheck
        implements
            ClientProxy {

    private final InjectableBean bean;

    private final InjectableContext context;

    public TransactionsCheck_ClientProxy(String identifier) {
        ArcContainer container = Arc.requireContainer();
        this.bean = container.bean(identifier);
        // Uses the first context returned for the bean's scope.
        this.context = ((InjectableContext) container.getContexts(this.bean
                .getScope()).get(0));
    }

    private TransactionsCheck delegate() {
        return (TransactionsCheck) ClientProxies
                .getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return delegate();
    }

    public InjectableBean arc_bean() {
        InjectableBean localBean = bean;
        if (localBean != null) {
            return localBean;
        }
        return null;
    }

    public String toString() {
        InjectableBean localBean = bean;
        if (localBean == null) {
            return super.toString();
        }
        // The delegate is resolved on every call rather than held in a field.
        return delegate().toString();
    }


    public HealthCheckResponse call() {
        TransactionsCheck localTransactionsCheck;
        InjectableBean localInjectableBean = this.bean;
        // bean is final, so it can be null only while the superclass constructor runs; in that
        // case the inherited call runs against the proxy itself, whose applicationContext is never
        // injected.
        if (localInjectableBean == null) {
            return super.call();
        }
        localTransactionsCheck = (TransactionsCheck) ClientProxies
                .getApplicationScopedDelegate(this.context, localInjectableBean);
        return localTransactionsCheck.call();
    }

}
