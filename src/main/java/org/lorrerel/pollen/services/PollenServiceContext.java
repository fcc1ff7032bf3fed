/*
 * Bundles configuration, persistence context, locale and security context for services, and builds
 * services bound to it. Every service made by newService gets this same instance, so all of them
 * share one persistence and security state.
 */
package org.lorrerel.pollen.services;

import java.lang.reflect.InvocationTargetException;
import java.util.Date;
import java.util.Locale;

import org.lorrerel.pollen.persistence.PollenPersistenceContext;
import org.lorrerel.pollen.services.config.PollenServicesConfig;
import org.lorrerel.pollen.services.service.security.PollenSecurityContext;

/**
 * What the services of one request (or one job) share: the configuration, one persistence
 * context, the locale of the caller and who the caller is.
 */
public class PollenServiceContext {

    protected final PollenServicesConfig config;

    protected final PollenPersistenceContext persistenceContext;

    protected final Locale locale;

    /**
     * A fresh PollenSecurityContext per context, so two contexts never share one unless this field
     * is reassigned.
     */
    protected PollenSecurityContext securityContext = new PollenSecurityContext();

    public PollenServiceContext(PollenServicesConfig config, PollenPersistenceContext persistenceContext, Locale locale) {
        this.config = config;
        this.persistenceContext = persistenceContext;
        this.locale = locale;
    }

    /** A new service working on this context. */
    public <E extends PollenService> E newService(Class<E> serviceClass) {
        try {
            // Needs a no-argument constructor; accessibility is not overridden, so a private one
            // ends in the IllegalStateException below.
            E service = serviceClass.getDeclaredConstructor().newInstance();
            // Set only after construction, so a service's constructor cannot use the context yet.
            service.setServiceContext(this);
            return service;
        } catch (InstantiationException | IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
            throw new IllegalStateException("Could not create service " + serviceClass.getName(), e);
        }
    }

    public PollenServicesConfig getConfig() {
        return config;
    }

    public PollenPersistenceContext getPersistenceContext() {
        return persistenceContext;
    }

    public Locale getLocale() {
        return locale;
    }

    public PollenSecurityContext getSecurityContext() {
        return securityContext;
    }

    /**
     * A new Date on each call, so two calls in one request can differ.
     */
    public Date getNow() {
        return new Date();
    }
}
