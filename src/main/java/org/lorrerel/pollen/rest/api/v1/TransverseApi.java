/*
 * Serves the application configuration at GET /v1/configuration as JSON. It returns whatever the
 * injected TransverseService provides, without change or checks. The class-level JSON media types
 * apply to this method.
 */
package org.lorrerel.pollen.rest.api.v1;

import jakarta.inject.Inject;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import org.lorrerel.pollen.services.bean.ConfigurationBean;
import org.lorrerel.pollen.services.service.TransverseService;

@Path("/v1")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
public class TransverseApi {

    @Inject
    TransverseService transverseService;

    @GET
    @Path("configuration")
    public ConfigurationBean getConfiguration() {
        return transverseService.getConfiguration();
    }
}
