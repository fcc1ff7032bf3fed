/*
 * Declares a single GET /v2/status endpoint that returns a PollenStatusDto serialized as JSON.
 */
package org.lorrerel.pollen.rest.api.v2.api;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import org.lorrerel.pollen.rest.api.v2.model.PollenStatusDto;

@Path("/v2/status")
public interface HealthApi {

    @GET
    @Produces({ MediaType.APPLICATION_JSON })
    PollenStatusDto status();
}
