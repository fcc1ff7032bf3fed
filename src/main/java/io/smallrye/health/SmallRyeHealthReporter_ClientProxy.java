package io.smallrye.health;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.smallrye.health.api.AsyncHealthCheck;
import io.smallrye.mutiny.Uni;

import java.io.OutputStream;
import java.util.Map;

import org.eclipse.microprofile.health.HealthCheck;

public class SmallRyeHealthReporter_ClientProxy extends SmallRyeHealthReporter implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public SmallRyeHealthReporter_ClientProxy(String beanId) {
        ArcContainer container = Arc.requireContainer();
        InjectableBean bean = container.bean(beanId);
        this.bean = bean;
        // Only the first context listed for the scope is kept, and every later delegate lookup
        // goes through it.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private SmallRyeHealthReporter delegate() {
        // The delegate is looked up again on every call and never cached, so each call reaches the
        // instance active in the context at that moment.
        return (SmallRyeHealthReporter) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        // Exposes the real instance behind the proxy, for code that needs the object rather than
        // the proxy.
        return delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    /**
     * The HealthCheck and AsyncHealthCheck overloads are overridden separately, each forwarding to
     * the matching overload on the delegate.
     */
    public void removeHealthCheck(HealthCheck check) {
        if (bean == null) {
            super.removeHealthCheck(check);
        } else {
            delegate().removeHealthCheck(check);
        }
    }

    /**
     * The Uni comes from the delegate, so which instance serves it is decided when this method is
     * called, not when the Uni is subscribed.
     */
    public Uni<SmallRyeHealth> getHealthGroupsAsync() {
        if (bean == null) {
            return super.getHealthGroupsAsync();
        }
        return delegate().getHealthGroupsAsync();
    }

    public Uni<SmallRyeHealth> getHealthGroupAsync(String groupName) {
        if (bean == null) {
            return super.getHealthGroupAsync(groupName);
        }
        return delegate().getHealthGroupAsync(groupName);
    }

    public SmallRyeHealth getLiveness() {
        if (bean == null) {
            return super.getLiveness();
        }
        return delegate().getLiveness();
    }

    public void addHealthCheck(HealthCheck check) {
        if (bean == null) {
            super.addHealthCheck(check);
        } else {
            delegate().addHealthCheck(check);
        }
    }

    public SmallRyeHealth getStartup() {
        if (bean == null) {
            return super.getStartup();
        }
        return delegate().getStartup();
    }

    public SmallRyeHealth getWellness() {
        if (bean == null) {
            return super.getWellness();
        }
        return delegate().getWellness();
    }

    public void reportHealth(OutputStream out, SmallRyeHealth health) {
        if (bean == null) {
            super.reportHealth(out, health);
        } else {
            delegate().reportHealth(out, health);
        }
    }

    public SmallRyeHealth getHealthGroup(String groupName) {
        if (bean == null) {
            return super.getHealthGroup(groupName);
        }
        return delegate().getHealthGroup(groupName);
    }

    public Uni<SmallRyeHealth> getLivenessAsync() {
        if (bean == null) {
            return super.getLivenessAsync();
        }
        return delegate().getLivenessAsync();
    }

    /**
     * Setters change the contextual instance, not the proxy, so the new values are seen by every
     * proxy that resolves to that same instance.
     */
    public void setHealthChecksConfigs(Map<String, Boolean> configs) {
        if (bean == null) {
            super.setHealthChecksConfigs(configs);
        } else {
            delegate().setHealthChecksConfigs(configs);
        }
    }

    public void setAdditionalProperties(Map<String, String> properties) {
        if (bean == null) {
            super.setAdditionalProperties(properties);
        } else {
            delegate().setAdditionalProperties(properties);
        }
    }

    public void setEmptyChecksOutcome(String outcome) {
        if (bean == null) {
            super.setEmptyChecksOutcome(outcome);
        } else {
            delegate().setEmptyChecksOutcome(outcome);
        }
    }

    public Uni<SmallRyeHealth> getHealthAsync() {
        if (bean == null) {
            return super.getHealthAsync();
        }
        return delegate().getHealthAsync();
    }

    public SmallRyeHealth getHealthGroups() {
        if (bean == null) {
            return super.getHealthGroups();
        }
        return delegate().getHealthGroups();
    }

    /**
     * The timeout value is passed on without any check here; any range rule belongs to the
     * delegate.
     */
    public void setTimeoutSeconds(int timeoutSeconds) {
        if (bean == null) {
            super.setTimeoutSeconds(timeoutSeconds);
        } else {
            delegate().setTimeoutSeconds(timeoutSeconds);
        }
    }

    /**
     * toString is forwarded too, so printing the proxy shows the delegate's text instead of the
     * proxy's own.
     */
    public String toString() {
        if (bean == null) {
            return super.toString();
        }
        return delegate().toString();
    }

    public void addHealthCheck(AsyncHealthCheck check) {
        if (bean == null) {
            super.addHealthCheck(check);
        } else {
            delegate().addHealthCheck(check);
        }
    }

    public Uni<SmallRyeHealth> getReadinessAsync() {
        if (bean == null) {
            return super.getReadinessAsync();
        }
        return delegate().getReadinessAsync();
    }

    public Uni<SmallRyeHealth> getStartupAsync() {
        if (bean == null) {
            return super.getStartupAsync();
        }
        return delegate().getStartupAsync();
    }

    public Uni<SmallRyeHealth> getWellnessAsync() {
        if (bean == null) {
            return super.getWellnessAsync();
        }
        return delegate().getWellnessAsync();
    }

    public void removeHealthCheck(AsyncHealthCheck check) {
        if (bean == null) {
            super.removeHealthCheck(check);
        } else {
            delegate().removeHealthCheck(check);
        }
    }

    public SmallRyeHealth getReadiness() {
        if (bean == null) {
            return super.getReadiness();
        }
        return delegate().getReadiness();
    }

    /**
     * As with every method here, the null check keeps calls made during superclass construction
     * off delegate(), which needs bean and context to be set.
     */
    public SmallRyeHealth getHealth() {
        if (bean == null) {
            return super.getHealth();
        }
        return delegate().getHealth();
    }
}
