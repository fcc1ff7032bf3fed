/*
 * Startup health check that is UP once the application context reports that it has started. It
 * always attaches the process uptime, even while it is still DOWN.
 */
package org.lorrerel.pollen.rest.api.health;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import org.lorrerel.pollen.rest.api.PollenRestApiApplicationContext;
import org.lorrerel.pollen.services.bean.health.RuntimeStatus;
import org.lorrerel.pollen.services.service.HealthService;
import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.HealthCheckResponse;
import org.eclipse.microprofile.health.HealthCheckResponseBuilder;
import org.eclipse.microprofile.health.Startup;

@Startup
@ApplicationScoped
public class StartedCheck implements HealthCheck {

    @Inject
    protected PollenRestApiApplicationContext applicationContext;

    @Override
    public HealthCheckResponse call() {
        // HealthService is called statically here, so unlike PersistenceCheck no persistence or
        // service context is opened for this check.
        RuntimeStatus runtimeStatus = HealthService.runtimeStatus();
        HealthCheckResponseBuilder responseBuilder = HealthCheckResponse.named("Started check");
        return responseBuilder
                .status(applicationContext.isStarted())
                .withData("uptime", runtimeStatus.uptime())
                .build();
    }
}
