/*
 * Answers the health endpoint by asking HealthService for the current Pollen status and converting
 * it to a DTO with RestMapper. It keeps no state between calls.
 */
package org.lorrerel.pollen.rest.api.v2;

import jakarta.inject.Inject;

import org.lorrerel.pollen.rest.api.v2.api.HealthApi;
import org.lorrerel.pollen.rest.api.v2.model.PollenStatusDto;
import org.lorrerel.pollen.services.bean.health.PollenStatus;
import org.lorrerel.pollen.services.service.HealthService;

/**
 * Health ressource implementation
 */
public class HealthResource implements HealthApi {

    @Inject
    HealthService healthService;

    @Inject
    RestMapper mapper;

    @Override
    public PollenStatusDto status() {
        PollenStatus pollenStatus = healthService.pollenStatus();
        return mapper.convertPollenStatus(pollenStatus);
    }
}
