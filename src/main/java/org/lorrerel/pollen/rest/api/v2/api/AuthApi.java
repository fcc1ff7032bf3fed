/*
 * Declares two v2 endpoints: POST /v2/login reads the Authorization header and returns a
 * PollenUserIdDto as JSON, while DELETE /v2/logout takes no input and returns a raw Response.
 */
package org.lorrerel.pollen.rest.api.v2.api;

import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

@Path("/v2")
public interface AuthApi {

    @POST
    @Path("/login")
    @Produces({ MediaType.APPLICATION_JSON })
    org.lorrerel.pollen.rest.api.v2.model.PollenUserIdDto login(
            @jakarta.ws.rs.HeaderParam("Authorization") String authString);

    @DELETE
    @Path("/logout")
    @Produces({ MediaType.APPLICATION_JSON })
    Response logout();
}
