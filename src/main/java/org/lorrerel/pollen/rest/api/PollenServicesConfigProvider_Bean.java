/*
 * Registers PollenServicesConfigProvider as an application-scoped bean of types Object and
 * PollenServicesConfigProvider. The provider has no injected fields, so create() only calls its
 * no-arg constructor. get(CreationalContext) hands out one lazily built client proxy. The real
 * provider instance lives in the application context and is reached through that proxy.
 */
package org.lorrerel.pollen.rest.api;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class PollenServicesConfigProvider_Bean
        implements
            InjectableBean,
            Supplier {
    private final Set types;
    /**
     * Declared volatile so a proxy published by one thread is seen fully built by others. It stays
     * null until proxy() first runs.
     */
    private volatile PollenServicesConfigProvider_ClientProxy proxy = null;

    private PollenServicesConfigProvider_ClientProxy proxy() {
        // Reading the field once into a local keeps the check and the return consistent. If two
        // threads race, each may build a proxy, and both resolve the same bean by identifier.
        PollenServicesConfigProvider_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new PollenServicesConfigProvider_ClientProxy("NuiEU6s7eIdl5KsAZE4Up_GV-zM");
            this.proxy = proxy;
        }
        return (PollenServicesConfigProvider_ClientProxy) proxy;
    }

    public PollenServicesConfigProvider_Bean() {
        try {
            ClassLoader classLoader = (Thread.currentThread()).getContextClassLoader();
            Class class0 = Object.class;
            Class class1 = Class.forName("org.lorrerel.pollen.rest.api.PollenServicesConfigProvider", false, classLoader);
            this.types = (Set) Sets.of(new Object[]{class0, class1});
        } catch (Throwable e$) {
            throw rethrow(e$);
        }
    }

    /**
     * Any exception from the constructor is rethrown: runtime ones unchanged, checked ones wrapped
     * in CreationException.
     */
    public PollenServicesConfigProvider create(CreationalContext context) {
        try {
            PollenServicesConfigProvider _instance = new PollenServicesConfigProvider();
            return _instance;
        } catch (Exception exception) {
            if (exception instanceof RuntimeException) {
                throw (RuntimeException) exception;
            }
            throw new CreationException(exception);
        }
    }

    public Object get() {
        return this;
    }

    /**
     * Always returns the shared proxy. The context argument is not used.
     */
    public PollenServicesConfigProvider get(CreationalContext context) {
        return (PollenServicesConfigProvider) this.proxy();
    }

    public String getIdentifier() {
        return "NuiEU6s7eIdl5KsAZE4Up_GV-zM";
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return PollenServicesConfigProvider.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Equal to any InjectableBean with the same identifier, whatever its class. Combined with the
     * constant hashCode, equal beans always hash alike.
     */
    public boolean equals(Object o) {
        boolean result = true;
        if (this != o) {
            if (o == null) {
                result = false;
            } else if (!(o instanceof InjectableBean)) {
                result = false;
            } else {
                InjectableBean other = (InjectableBean) o;
                if ("NuiEU6s7eIdl5KsAZE4Up_GV-zM".equals(other.getIdentifier())) {
                    result = true;
                } else {
                    result = false;
                }
            }
        }
        return result;
    }

    public int hashCode() {
        return 910265118;
    }

    public String toString() {
        return Beans.toString(this);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
