/*
 * Terms of use: the versions, the one in force, and its acceptance by the connected user.
 */
package org.lorrerel.pollen.rest.api.v1;

import jakarta.inject.Inject;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import java.util.List;

import org.lorrerel.pollen.services.bean.resource.ResourceMetaBean;
import org.lorrerel.pollen.services.service.GtuService;

/**
 * Each endpoint hands its call straight to the injected GtuService. Nothing is checked, converted
 * or cached in this class, so any change in behaviour belongs in the service.
 */
@Path("/v1")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
public class GtuApi {

    @Inject
    GtuService gtuService;

    @GET
    @Path("/gtus")
    public List<ResourceMetaBean> getGtus() {
        return gtuService.getGtus();
    }

    @GET
    @Path("/gtu")
    public ResourceMetaBean getGtu() {
        return gtuService.getGtu();
    }

    /**
     * Sends back a bare JSON true or false, exactly as the service returns it.
     */
    @GET
    @Path("/gtu/validated")
    public boolean isGtu() {
        return gtuService.isGtu();
    }

    /**
     * POST and PUT on /gtu/validate both call validateGtu and neither reads a request body, so a
     * client may use either verb with the same effect.
     */
    @POST
    @Path("/gtu/validate")
    public void validateGtuPost() {
        gtuService.validateGtu();
    }

    @PUT
    @Path("/gtu/validate")
    public void validateGtuPut() {
        gtuService.validateGtu();
    }
}
