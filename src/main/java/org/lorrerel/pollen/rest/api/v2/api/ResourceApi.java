/*
 * Declares GET /v2/resources/{resourceId}/preview, which returns the preview as an octet stream
 * wrapped in a Response. The optional maxDimension query flag is passed through as a Boolean.
 */
package org.lorrerel.pollen.rest.api.v2.api;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.Response;

import org.lorrerel.pollen.persistence.entity.PollenResource;
import org.lorrerel.pollen.services.bean.PollenEntityId;

@Path("/v2/resources/{resourceId}/preview")
public interface ResourceApi {

    @GET
    @Produces({ "application/octet-stream" })
    Response getPreview(
            @PathParam("resourceId") PollenEntityId<PollenResource> resourceId,
            @QueryParam("maxDimension") Boolean maxDimension
    );
}
