/*
 * Serves vote counting types as JSON under /v1: the whole list, or one entry chosen by numeric id,
 * each answer coming from the injected VoteCountingTypeService.
 */
package org.lorrerel.pollen.rest.api.v1;

import jakarta.inject.Inject;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import java.util.List;

import org.lorrerel.pollen.services.bean.VoteCountingTypeBean;
import org.lorrerel.pollen.services.service.VoteCountingTypeService;
import org.lorrerel.pollen.votecounting.api.VoteCountings;

@Path("/v1")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
public class VoteCountingTypeApi {

    /**
     * Filled by field injection when the container creates this resource.
     */
    @Inject
    VoteCountingTypeService voteCountingTypeService;

    @Path("/voteCountingTypes")
    @GET
    public List<VoteCountingTypeBean> getVoteCountingTypes() {
        return voteCountingTypeService.getVoteCountingTypes();
    }

    @Path("/voteCountingTypes/{id}")
    @GET
    public VoteCountingTypeBean getVoteCountingType(@PathParam("id") int id) {
        // The path id is turned into a VoteCountings value through forLegacyId before the service
        // lookup.
        VoteCountings voteCounting = VoteCountings.forLegacyId(id);
        return voteCountingTypeService.getVoteCountingType(voteCounting);
    }

}
