/*
 * Describes to the ArC container an application-scoped bean whose value comes from
 * PollenServicesConfigProvider.defaultServicesConfig(). The container calls create to build that
 * value. Injection points instead receive the client proxy from get(CreationalContext), which is
 * built once and then cached. The declaring provider comes from the supplier passed to the
 * constructor and is fetched again on every create and getDeclaringBean call. The bean's identity
 * rests on its fixed identifier string, which equals compares and which the proxy is built with.
 */
package org.lorrerel.pollen.rest.api;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.IllegalProductException;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import org.lorrerel.pollen.services.config.PollenServicesConfig;
import org.lorrerel.pollen.services.config.PollenServicesConfigProvider_ProducerMethod_defaultServicesConfig_KfSxegRTUDzICuE6MfoVxhFJZn8_ClientProxy;

public class PollenServicesConfigProvider_ProducerMethod_defaultServicesConfig_KfSxegRTUDzICuE6MfoVxhFJZn8_Bean implements InjectableBean, Supplier {

    /**
     * These are the bean types this producer satisfies, resolved once in the constructor. An
     * injection point of any of them, Supplier<ApplicationConfig> included, can match this bean.
     */
    private final Set types;

    private final Supplier declaringProviderSupplier;

    /**
     * Holds the lazily created client proxy. The field is volatile so that a proxy written by one
     * thread is seen fully built by other threads.
     */
    private volatile PollenServicesConfigProvider_ProducerMethod_defaultServicesConfig_KfSxegRTUDzICuE6MfoVxhFJZn8_ClientProxy proxy;

    private PollenServicesConfigProvider_ProducerMethod_defaultServicesConfig_KfSxegRTUDzICuE6MfoVxhFJZn8_ClientProxy proxy() {
        // Reads the field once into a local. If two threads find it null at the same moment, each
        // builds a proxy and the last write stays in the field.
        PollenServicesConfigProvider_ProducerMethod_defaultServicesConfig_KfSxegRTUDzICuE6MfoVxhFJZn8_ClientProxy v = proxy;
        if (v == null) {
            v = new PollenServicesConfigProvider_ProducerMethod_defaultServicesConfig_KfSxegRTUDzICuE6MfoVxhFJZn8_ClientProxy("tTegxql31u4IzFpnexDbAPphZbY");
            proxy = v;
        }
        return v;
    }

    public PollenServicesConfigProvider_ProducerMethod_defaultServicesConfig_KfSxegRTUDzICuE6MfoVxhFJZn8_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Loads the type argument through the context class loader with initialize=false, so
            // no static initializer runs here.
            Type[] typeArguments = {Class.forName("org.nuiton.config.ApplicationConfig", false, cl)};
            this.types = Sets.of(
                    new ParameterizedTypeImpl(Supplier.class, typeArguments, null),
                    Class.forName("org.lorrerel.pollen.services.config.PollenServicesConfig", false, cl),
                    Class.forName("org.lorrerel.pollen.services.config.GeneratedPollenServicesConfig", false, cl),
                    Object.class);
            this.declaringProviderSupplier = declaringProviderSupplier;
        } catch (Throwable t) {
            // A class that cannot be loaded raises ClassNotFoundException, which rethrow passes on
            // unchecked and unwrapped.
            throw rethrow(t);
        }
    }

    public PollenServicesConfig create(CreationalContext ctx) {
        try {
            // The supplied object must be an InjectableReferenceProvider, as cast here, and also
            // an InjectableBean, as cast in getDeclaringBean.
            Object provider = declaringProviderSupplier.get();
            // The provider returns a client proxy. arc_contextualInstance unwraps it to the real
            // provider instance, so the producer method runs on that instance rather than through
            // the proxy.
            org.lorrerel.pollen.rest.api.PollenServicesConfigProvider bean = (org.lorrerel.pollen.rest.api.PollenServicesConfigProvider) ((ClientProxy) ((InjectableReferenceProvider) provider).get(new CreationalContextImpl<>(this))).arc_contextualInstance();
            PollenServicesConfig instance = bean.defaultServicesConfig();
            // A null product is refused because the bean is normal scoped, and its proxy needs a
            // real instance to forward calls to.
            if (instance == null) {
                throw new IllegalProductException("Normal scoped producer method may not return null: org.lorrerel.pollen.rest.api.PollenServicesConfigProvider.defaultServicesConfig()");
            }
            return instance;
        } catch (Exception e) {
            // Unchecked exceptions pass through unchanged; only checked ones are wrapped in
            // CreationException.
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
    public PollenServicesConfig get(CreationalContext creationalContext) {
        // Hands out the shared proxy, never a new value. The real value is made by create when the
        // application-scoped context first needs it.
        return proxy();
    }

    public String getIdentifier() {
        return "tTegxql31u4IzFpnexDbAPphZbY";
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        return org.lorrerel.pollen.rest.api.PollenServicesConfigProvider.class;
    }

    @Override
    public Class getImplementationClass() {
        return org.lorrerel.pollen.services.config.PollenServicesConfig.class;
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
        // Any InjectableBean with the same identifier counts as equal, whatever its class.
        return getIdentifier().equals(((InjectableBean) obj).getIdentifier());
    }

    public int hashCode() {
        // Returns a fixed value that does not read the identifier, so every instance of this class
        // hashes alike.
        return 1214394356;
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
