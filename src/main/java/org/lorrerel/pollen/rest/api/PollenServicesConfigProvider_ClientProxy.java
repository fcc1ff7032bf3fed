/*
 * Stands in for the application-scoped PollenServicesConfigProvider. It forwards
 * defaultServicesConfig and toString to the contextual instance, which it gets on every call from
 * the first context of the bean's scope.
 */
package org.lorrerel.pollen.rest.api;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.lorrerel.pollen.services.config.PollenServicesConfig;

public class PollenServicesConfigProvider_ClientProxy extends PollenServicesConfigProvider
        implements ClientProxy {
    private final InjectableBean bean;
    private final InjectableContext context;

    public PollenServicesConfigProvider_ClientProxy(String beanId) {
        ArcContainer container = Arc.requireContainer();
        this.bean = container.bean(beanId);
        this.context = container.getContexts(this.bean.getScope()).get(0);
    }

    private PollenServicesConfigProvider arc$delegate() {
        // The delegate is looked up on each call and never cached, so the proxy always reaches the
        // instance the context currently holds.
        return (PollenServicesConfigProvider) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return (PollenServicesConfigProvider) this.arc$delegate();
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
     * Forwards to the real provider, so its test-profile check and properties file name apply
     * unchanged. Each call runs the producer method again, and that method builds a new
     * PollenServicesConfig.
     */
    public PollenServicesConfig defaultServicesConfig() {
        if (bean == null) {
            return super.defaultServicesConfig();
        } else {
            return arc$delegate().defaultServicesConfig();
        }
    }
}
