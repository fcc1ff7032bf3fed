/*
 * Forwards ResourceInfo calls to the instance held in the bean's scope context. It resolves that
 * instance on every call, so one injected proxy reports the resource method and class current at
 * the time of each call.
 */
package jakarta.ws.rs.container;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.lang.reflect.Method;

public class ContextProducers_ProducerMethod_resourceInfo_O6EVLN_c9nIaKY9TO6cnD_zx_3c_ClientProxy
        implements ResourceInfo, ClientProxy {

    private final InjectableBean<ResourceInfo> bean;
    private final InjectableContext context;

    /**
     * Bean and context are fixed at construction from the container. Only the instance returned by
     * delegate varies between calls.
     */
    public ContextProducers_ProducerMethod_resourceInfo_O6EVLN_c9nIaKY9TO6cnD_zx_3c_ClientProxy(String beanId) {
        ArcContainer container = Arc.requireContainer();
        bean = (InjectableBean) container.bean(beanId);
        context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private ResourceInfo delegate() {
        return ClientProxies.getSingleContextDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public Method getResourceMethod() {
        return delegate().getResourceMethod();
    }

    /**
     * Even toString goes to the delegate, so printing the proxy shows the current instance rather
     * than the proxy.
     */
    public String toString() {
        return delegate().toString();
    }

    public Class<?> getResourceClass() {
        return delegate().getResourceClass();
    }

}
