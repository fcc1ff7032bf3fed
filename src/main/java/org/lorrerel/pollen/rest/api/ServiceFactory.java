/*
 * Produces the services for injection: each one works on the service context that
 * PollenRestApiRequestFilter opened for the current request.
 */
package org.lorrerel.pollen.rest.api;

import jakarta.enterprise.context.RequestScoped;
import jakarta.enterprise.inject.Produces;
import jakarta.inject.Inject;
import jakarta.ws.rs.container.ContainerRequestContext;

import org.lorrerel.pollen.services.PollenService;
import org.lorrerel.pollen.services.PollenServiceContext;
import org.lorrerel.pollen.services.service.HealthService;
import org.lorrerel.pollen.services.service.PollenUserService;
import org.lorrerel.pollen.services.service.TransverseService;
import org.lorrerel.pollen.services.service.security.SecurityService;

@RequestScoped
public class ServiceFactory {

    @Inject
    ContainerRequestContext containerRequestContext;

    protected <E extends PollenService> E newService(Class<E> serviceClass) {
        PollenServiceContext serviceContext = (PollenServiceContext) containerRequestContext
                .getProperty(PollenRestApiRequestFilter.SERVICE_CONTEXT_PROPERTY);
        return serviceContext.newService(serviceClass);
    }

    @Produces
    @RequestScoped
    public HealthService getHealthService() {
        return newService(HealthService.class);
    }

    @Produces
    @RequestScoped
    public PollenUserService getPollenUserService() {
        return newService(PollenUserService.class);
    }

    @Produces
    @RequestScoped
    public SecurityService getSecurityService() {
        return newService(SecurityService.class);
    }

    @Produces
    @RequestScoped
    public TransverseService getTransverseService() {
        return newService(TransverseService.class);
    }
}
