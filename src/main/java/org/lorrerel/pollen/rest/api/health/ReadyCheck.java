/*
 * Readiness health check that is UP exactly when the injected application context reports that it
 * is ready, and carries no extra data. A new response is built on every call, so it always follows
 * the current state.
 */
package org.lorrerel.pollen.rest.api.health;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import org.lorrerel.pollen.rest.api.PollenRestApiApplicationContext;
import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.HealthCheckResponse;
import org.eclipse.microprofile.health.HealthCheckResponseBuilder;
import org.eclipse.microprofile.health.Readiness;

@Readiness
@ApplicationScoped
public class ReadyCheck implements HealthCheck {

    @Inject
    protected PollenRestApiApplicationContext applicationContext;

    @Override
    public HealthCheckResponse call() {
        HealthCheckResponseBuilder responseBuilder = HealthCheckResponse.named("Ready check");
        return responseBuilder
                .status(applicationContext.isReady())
                .build();

    }

}
