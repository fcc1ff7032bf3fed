/*
 * Serves GET /v1/status as JSON by returning the PollenStatus that the injected HealthService
 * builds. The container must fill healthService before any request reaches getStatus.
 */
package org.lorrerel.pollen.rest.api.v1;

import jakarta.inject.Inject;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;

import org.lorrerel.pollen.services.bean.health.PollenStatus;
import org.lorrerel.pollen.services.service.HealthService;

@Consumes("application/json")
@Produces("application/json")
@Path("/v1")
public class HealthApi {

    @Inject
    HealthService healthService;

    @GET
    @Path("status")
    public PollenStatus getStatus() {
        return healthService.pollenStatus();
    }
}
