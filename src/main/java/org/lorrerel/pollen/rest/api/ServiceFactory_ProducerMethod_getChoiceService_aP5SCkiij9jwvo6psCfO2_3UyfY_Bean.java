/*
 * Tells the ArC container about a request-scoped ChoiceService bean produced by
 * ServiceFactory.getChoiceService(). create reaches the request's ServiceFactory through the
 * declaring provider's client proxy and unwraps it. It then calls the producer method on the real
 * instance and refuses a null result. Injection points get one cached client proxy from
 * get(CreationalContext) instead of the product itself. Bean types and the declaring provider are
 * fixed at construction, and equality rests on the identifier string.
 */
package org.lorrerel.pollen.rest.api;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.RequestScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.IllegalProductException;

import java.util.Set;
import java.util.function.Supplier;

import org.lorrerel.pollen.services.service.ChoiceService;
import org.lorrerel.pollen.services.service.ServiceFactory_ProducerMethod_getChoiceService_aP5SCkiij9jwvo6psCfO2_3UyfY_ClientProxy;

public class ServiceFactory_ProducerMethod_getChoiceService_aP5SCkiij9jwvo6psCfO2_3UyfY_Bean implements InjectableBean, Supplier {

    /**
     * Holds PollenService, ChoiceService, PollenServiceSupport and Object. An injection point of
     * any of these types can match this bean.
     */
    private final Set types;

    /**
     * Must yield an object that is both an InjectableReferenceProvider and an InjectableBean,
     * given the casts in create and getDeclaringBean.
     */
    private final Supplier declaringProviderSupplier;

    private volatile ServiceFactory_ProducerMethod_getChoiceService_aP5SCkiij9jwvo6psCfO2_3UyfY_ClientProxy proxy;

    private ServiceFactory_ProducerMethod_getChoiceService_aP5SCkiij9jwvo6psCfO2_3UyfY_ClientProxy proxy() {
        // Reads the volatile field once into a local. Concurrent first calls may each build a
        // proxy, and the last write stays in the field.
        ServiceFactory_ProducerMethod_getChoiceService_aP5SCkiij9jwvo6psCfO2_3UyfY_ClientProxy v = proxy;
        if (v == null) {
            v = new ServiceFactory_ProducerMethod_getChoiceService_aP5SCkiij9jwvo6psCfO2_3UyfY_ClientProxy("MtoQTd4q_4owudFDmeeifFj9gbA");
            proxy = v;
        }
        return v;
    }

    public ServiceFactory_ProducerMethod_getChoiceService_aP5SCkiij9jwvo6psCfO2_3UyfY_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.types = Sets.of(
                    Class.forName("org.lorrerel.pollen.services.PollenService", false, cl),
                    Class.forName("org.lorrerel.pollen.services.service.ChoiceService", false, cl),
                    Class.forName("org.lorrerel.pollen.services.service.PollenServiceSupport", false, cl),
                    Object.class);
            this.declaringProviderSupplier = declaringProviderSupplier;
        } catch (Throwable t) {
            // A ClassNotFoundException from Class.forName is rethrown unchecked and unwrapped.
            throw rethrow(t);
        }
    }

    public ChoiceService create(CreationalContext ctx) {
        try {
            Object provider = declaringProviderSupplier.get();
            // The cast to ClientProxy requires the provider to return a proxy, as
            // ServiceFactory_Bean.get does. arc_contextualInstance then yields the current
            // request's ServiceFactory, so the product belongs to that request.
            org.lorrerel.pollen.rest.api.ServiceFactory bean = (org.lorrerel.pollen.rest.api.ServiceFactory) ((ClientProxy) ((InjectableReferenceProvider) provider).get(new CreationalContextImpl<>(this))).arc_contextualInstance();
            ChoiceService instance = bean.getChoiceService();
            if (instance == null) {
                // Null is refused because the proxy of a normal-scoped bean needs a real instance
                // to forward calls to.
                throw new IllegalProductException("Normal scoped producer method may not return null: org.lorrerel.pollen.rest.api.ServiceFactory.getChoiceService()");
            }
            return instance;
        } catch (Exception e) {
            // Unchecked exceptions pass unchanged; checked ones become a CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public ChoiceService get(CreationalContext creationalContext) {
        // Every injection point gets this same proxy. The product itself comes from create, once
        // per request that uses it.
        return proxy();
    }

    public String getIdentifier() {
        return "MtoQTd4q_4owudFDmeeifFj9gbA";
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        // Matches the scope of ServiceFactory, so each request's ChoiceService comes from that
        // request's factory.
        return RequestScoped.class;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        // The supplier is queried on every call rather than cached.
        return (InjectableBean) declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        // Reports the declaring ServiceFactory as the bean class, while getImplementationClass
        // reports ChoiceService.
        return org.lorrerel.pollen.rest.api.ServiceFactory.class;
    }

    @Override
    public Class getImplementationClass() {
        return ChoiceService.class;
    }

    @Override
    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.PRODUCER_METHOD;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (!(obj instanceof InjectableBean)) return false;
        // Any InjectableBean with the same identifier counts as equal.
        return getIdentifier().equals(((InjectableBean) obj).getIdentifier());
    }

    public int hashCode() {
        return -396061445;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
