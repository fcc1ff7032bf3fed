/*
 * Tells the Arc container how to build and hand out the singleton PollenRestApiRequestFilter,
 * which it offers under the request-filter, response-filter, Object and own class types. The
 * constructor keeps three suppliers of reference providers. create() makes a bare instance and
 * fills its applicationContext, objectMapper and resourceInfo fields from those providers.
 * get(CreationalContext) does not call create() itself: it asks the active Singleton context,
 * which creates the instance on first use and reuses it after that. Equality and hashing depend
 * only on the bean identifier.
 */
package org.lorrerel.pollen.rest.api;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;
import jakarta.ws.rs.container.ResourceInfo;

import java.util.Set;
import java.util.function.Supplier;

public class PollenRestApiRequestFilter_Bean
        implements
            InjectableBean,
            Supplier {
    /**
     * Bean types used to match injection points. The set is built once in the constructor and
     * getTypes() returns it as is.
     */
    private final Set types;
    private final java.util.function.Supplier applicationContextSupplier;
    private final java.util.function.Supplier objectMapperSupplier;
    private final java.util.function.Supplier resourceInfoSupplier;

    public PollenRestApiRequestFilter_Bean(java.util.function.Supplier applicationContextSupplier,
                                           java.util.function.Supplier objectMapperSupplier,
                                           java.util.function.Supplier resourceInfoSupplier) {
        try {
            // Classes are loaded by name with initialize set to false, so registering the bean
            // runs no static initializers of the filter or the JAX-RS interfaces.
            ClassLoader classLoader = (Thread.currentThread()).getContextClassLoader();
            Class class0 = Class.forName("jakarta.ws.rs.container.ContainerRequestFilter", false, classLoader);
            Class class1 = Class.forName("jakarta.ws.rs.container.ContainerResponseFilter", false, classLoader);
            Class class2 = Object.class;
            Class class3 = Class.forName("org.lorrerel.pollen.rest.api.PollenRestApiRequestFilter", false, classLoader);
            this.types = (Set) Sets.of(new Object[]{class0, class1, class2, class3});
            this.applicationContextSupplier = applicationContextSupplier;
            this.objectMapperSupplier = objectMapperSupplier;
            this.resourceInfoSupplier = resourceInfoSupplier;
        } catch (Throwable e$) {
            // rethrow throws the original Throwable unchanged, including a checked
            // ClassNotFoundException, without wrapping it. Its RuntimeException return type is
            // only there so the statement compiles as a throw.
            throw rethrow(e$);
        }
    }

    public PollenRestApiRequestFilter create(CreationalContext context) {
        try {
            // The filter is built with its no-arg constructor and its fields are set afterwards,
            // so that constructor cannot rely on any injected value.
            PollenRestApiRequestFilter instance = new PollenRestApiRequestFilter();
            try {
                InjectableReferenceProvider provider0 = (InjectableReferenceProvider) this.applicationContextSupplier.get();
                // A child creational context ties any dependent objects made for this field to the
                // filter's own context, so they are released together with it.
                CreationalContext creationalContext1 = (CreationalContext) CreationalContextImpl.child(provider0, context);
                instance.applicationContext = (PollenRestApiApplicationContext) provider0.get(creationalContext1);
            } catch (RuntimeException e$) {
                // A RuntimeException from the provider is wrapped in one that names the target
                // field, which shows which injection point failed. The fields after it are then
                // never set.
                throw new RuntimeException("Error injecting org.lorrerel.pollen.rest.api.PollenRestApiApplicationContext org.lorrerel.pollen.rest.api.PollenRestApiRequestFilter.applicationContext", e$);
            }
            try {
                InjectableReferenceProvider provider1 = (InjectableReferenceProvider) this.objectMapperSupplier.get();
                CreationalContext creationalContext3 = (CreationalContext) CreationalContextImpl.child(provider1, context);
                instance.objectMapper = (ObjectMapper) provider1.get(creationalContext3);
            } catch (RuntimeException e$) {
                throw new RuntimeException("Error injecting com.fasterxml.jackson.databind.ObjectMapper org.lorrerel.pollen.rest.api.PollenRestApiRequestFilter.objectMapper", e$);
            }
            try {
                InjectableReferenceProvider provider2 = (InjectableReferenceProvider) this.resourceInfoSupplier.get();
                CreationalContext creationalContext5 = (CreationalContext) CreationalContextImpl.child(provider2, context);
                instance.resourceInfo = (ResourceInfo) provider2.get(creationalContext5);
            } catch (RuntimeException e$) {
                throw new RuntimeException("Error injecting jakarta.ws.rs.container.ResourceInfo org.lorrerel.pollen.rest.api.PollenRestApiRequestFilter.resourceInfo", e$);
            }
            return instance;
        } catch (Exception exception) {
            if (exception instanceof RuntimeException) {
                throw (RuntimeException) exception;
            }
            throw new CreationException(exception);
        }
    }

    /**
     * Supplier view of this bean: it returns the descriptor itself, not a filter instance.
     */
    public Object get() {
        return this;
    }

    /**
     * This bean has no client proxy, so callers get the real filter. The Singleton context is
     * looked up on every call. A fresh root creational context is passed in and is used only when
     * the context holds no instance yet.
     */
    public PollenRestApiRequestFilter get(CreationalContext context) {
        ArcContainer container0 = Arc.requireContainer();
        InjectableContext context0 = (InjectableContext) container0.getActiveContext((Class) Singleton.class);
        CreationalContext creationalContext1 = (CreationalContext) new CreationalContextImpl(this);
        PollenRestApiRequestFilter instance = (PollenRestApiRequestFilter) context0.get(this, creationalContext1);
        return instance;
    }

    public String getIdentifier() {
        return "BfaF1_Ox55_11Unxx3eB9y1vnac";
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return PollenRestApiRequestFilter.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Two beans are equal when the other object is any InjectableBean with the same identifier,
     * whatever its class. The constant hashCode keeps equal beans hashing alike.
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
                if ("BfaF1_Ox55_11Unxx3eB9y1vnac".equals(other.getIdentifier())) {
                    result = true;
                } else {
                    result = false;
                }
            }
        }
        return result;
    }

    public int hashCode() {
        return 429200787;
    }

    public String toString() {
        return Beans.toString(this);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
