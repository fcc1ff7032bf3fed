/*
 * Stands in for the application-scoped HealthRegistries bean. It looks up the bean and the first
 * context for its scope once, then forwards each registry getter to the instance that context
 * holds at call time.
 */
package io.smallrye.health.registry;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.smallrye.health.api.HealthRegistry;

public class HealthRegistries_ClientProxy extends HealthRegistries implements ClientProxy {

    private final InjectableBean<HealthRegistries> bean;
    private final InjectableContext context;

    public HealthRegistries_ClientProxy(String beanId) {
        ArcContainer container = Arc.requireContainer();
        bean = (InjectableBean) container.bean(beanId);
        context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    /**
     * Resolved afresh on every call, because the proxy itself stores no instance.
     */
    private HealthRegistries delegate() {
        return ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    /**
     * Bean is null only while the HealthRegistries constructor runs, before this class assigns its
     * fields. Calls made then fall back to the superclass.
     */
    public HealthRegistry getStartupRegistry() {
        return bean == null ? super.getStartupRegistry() : delegate().getStartupRegistry();
    }

    public HealthRegistry getWellnessRegistry() {
        return bean == null ? super.getWellnessRegistry() : delegate().getWellnessRegistry();
    }

    public String toString() {
        return bean == null ? super.toString() : delegate().toString();
    }

    public HealthRegistry getReadinessRegistry() {
        return bean == null ? super.getReadinessRegistry() : delegate().getReadinessRegistry();
    }

    public HealthRegistry getLivenessRegistry() {
        return bean == null ? super.getLivenessRegistry() : delegate().getLivenessRegistry();
    }

}
