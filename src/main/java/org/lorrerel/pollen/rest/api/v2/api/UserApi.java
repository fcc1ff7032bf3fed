/*
 * Declares two JSON user lookups under /v2. GET /v2/user takes no input and calls
 * getConnectedUser, while GET /v2/users/{userId} returns the user named by the path id. Both
 * produce a PollenUserDto.
 */
package org.lorrerel.pollen.rest.api.v2.api;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import org.lorrerel.pollen.persistence.entity.PollenUser;
import org.lorrerel.pollen.services.bean.PollenEntityId;

@Path("/v2")
public interface UserApi {

    @GET
    @Path("/user")
    @Produces({ MediaType.APPLICATION_JSON })
    org.lorrerel.pollen.rest.api.v2.model.PollenUserDto getConnectedUser();

    @GET
    @Path("/users/{userId}")
    @Produces({ MediaType.APPLICATION_JSON })
    org.lorrerel.pollen.rest.api.v2.model.PollenUserDto getUser(
            @PathParam("userId") PollenEntityId<PollenUser> userId);
}
