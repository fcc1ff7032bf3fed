/*
 * Describes ReportApi to the Arc container and builds it. The constructor records the bean types
 * and the ReportService provider supplier. create makes an instance and fills its reportService
 * field. get(CreationalContext) fetches the shared instance from the active Singleton context,
 * which calls create when none exists. Equality rests on a fixed identifier string, with a
 * constant hashCode to match.
 */
package org.lorrerel.pollen.rest.api.v1;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import org.lorrerel.pollen.services.service.ReportService;

/**
 * @see org.lorrerel.pollen.rest.api.v1.ReportApi
 */
public class ReportApi_Bean implements InjectableBean, Supplier {

    /**
     * Types the container can match this bean on: the api class and Object, resolved once in the
     * constructor.
     */
    private final Set<Type> types;

    /**
     * Called only inside create, so the provider is looked up when an instance is built.
     */
    private final Supplier<InjectableReferenceProvider<ReportService>> reportServiceSupplier;

    public ReportApi_Bean(Supplier<InjectableReferenceProvider<ReportService>> reportServiceSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Type returnValue = null;
            // Class.forName with initialize set to false loads ReportApi through the context
            // loader without running its static initialisers.
            types = Sets.of(Class.forName("org.lorrerel.pollen.rest.api.v1.ReportApi", false, classLoader), (Object.class));
            this.reportServiceSupplier = reportServiceSupplier;
        } catch (java.lang.Throwable e) {
            // A failure such as ClassNotFoundException escapes unchanged through rethrow, despite
            // no declared checked exceptions.
            throw rethrow(e);
        }
    }

    public ReportApi create(CreationalContext creationalContext) {
        try {
            ReportApi instance = new ReportApi();
            try {
                InjectableReferenceProvider<ReportService> reportServiceHandle = reportServiceSupplier.get();
                // The service is obtained under a child of the given creational context, linking
                // what its provider creates to this bean's creation.
                instance.reportService = reportServiceHandle.get(CreationalContextImpl.child(reportServiceHandle, creationalContext));
            } catch (RuntimeException e) {
                // Wraps the failure with the target field's name, so the error shows which
                // injection broke.
                throw new RuntimeException("Error injecting org.lorrerel.pollen.services.service.ReportService org.lorrerel.pollen.rest.api.v1.ReportApi.reportService", e);
            }
            return instance;
        } catch (java.lang.Exception e) {
            // Runtime exceptions pass through as is; only checked exceptions become
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    /**
     * As a Supplier it yields this descriptor itself, not an api instance.
     */
    public Object get() {
        return this;
    }

    public ReportApi get(CreationalContext creationalContext) {
        // The Singleton context returns the same instance on every call, creating it with the new
        // CreationalContextImpl only the first time.
        return (ReportApi) Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl<>(this));
    }

    public String getIdentifier() {
        return "AsfOXEgHDhO0OnFdG0z_M7kfNuQ";
    }

    public Set<Type> getTypes() {
        return types;
    }

    public Class<?> getScope() {
        return Singleton.class;
    }

    public Class<?> getBeanClass() {
        return ReportApi.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Two descriptors are equal when the other reports this identifier, whatever its class.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(other instanceof InjectableBean)) {
            return false;
        }
        return "AsfOXEgHDhO0OnFdG0z_M7kfNuQ".equals(((InjectableBean) other).getIdentifier());
    }

    public int hashCode() {
        // Constant because equality depends only on the fixed identifier, so equal descriptors
        // always share this hash.
        return 355024396;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // throws any throwable without declaring it
    private static <T extends java.lang.Throwable> RuntimeException rethrow(java.lang.Throwable t) throws T {
        throw (T)t;
    }

}
