/*
 * Liveness health check that reports whether persistence can be read. call first asks the
 * application context whether it has started; before that it answers DOWN with a reason. Once
 * started, persistenceStatus opens a short-lived persistence context, builds a service context on
 * it and asks HealthService for the poll count and an error list. The check is UP only when the
 * count is non-negative and the list is empty.
 */
package org.lorrerel.pollen.rest.api.health;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.lorrerel.pollen.persistence.PollenPersistenceContext;
import org.lorrerel.pollen.rest.api.PollenRestApiApplicationContext;
import org.lorrerel.pollen.services.PollenServiceContext;
import org.lorrerel.pollen.services.bean.health.PersistenceStatus;
import org.lorrerel.pollen.services.service.HealthService;
import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.HealthCheckResponse;
import org.eclipse.microprofile.health.HealthCheckResponseBuilder;
import org.eclipse.microprofile.health.Liveness;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Liveness
@ApplicationScoped
public class PersistenceCheck implements HealthCheck {

    private static final Logger log = LoggerFactory.getLogger(PersistenceCheck.class);

    @Inject
    protected PollenRestApiApplicationContext applicationContext;

    public PersistenceStatus persistenceStatus() {

        // try-with-resources closes the persistence context after every probe, including when the
        // service call throws.
        try (PollenPersistenceContext persistenceContext = applicationContext.newPersistenceContext()) {
            // The locale is fixed here and does not come from any request.
            PollenServiceContext serviceContext = applicationContext.newServiceContext(persistenceContext, Locale.FRANCE);
            HealthService healthService = serviceContext.newService(HealthService.class);

            return healthService.persistenceStatus();

        } catch (Exception e) {
            log.warn("Erreur lors de la lecture du nombre de sondages", e);
            // Any failure turns into a status with nbPolls -1 and one error message. The message
            // falls back to toString when getMessage is null, so the list never holds null. The -1
            // alone makes call report DOWN.
            return new PersistenceStatus(-1L, List.of(Objects.requireNonNullElse(e.getMessage(), e.toString())));
        }
    }

    @Override
    public HealthCheckResponse call() {
        HealthCheckResponseBuilder responseBuilder = HealthCheckResponse.named("Persistence check");

        if (applicationContext.isStarted()) {
            PersistenceStatus persistenceStatus = persistenceStatus();
            // Example: 12 polls and no errors gives UP with nbPolls=12 and nbErrors=0. Zero polls
            // is still UP. A count of -1, or any error in the list, gives DOWN.
            return responseBuilder
                    .status(persistenceStatus.nbPolls() >= 0 && persistenceStatus.errors().isEmpty())
                    .withData("nbPolls", persistenceStatus.nbPolls())
                    .withData("nbErrors", persistenceStatus.errors().size())
                    .build();
        } else {
            return responseBuilder
                    .down()
                    .withData("reason", "Application is not started yet")
                    .build();
        }
    }
}
