/*
 * v1 results of the questions of a poll. The poll id of the paths is for routing only.
 */
package org.lorrerel.pollen.rest.api.v1;

import jakarta.inject.Inject;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import org.lorrerel.pollen.services.bean.ListVoteCountingResultBean;
import org.lorrerel.pollen.services.bean.VoteCountingResultBean;
import org.lorrerel.pollen.services.service.VoteCountingService;

/**
 * Both endpoints read only questionId and return the service result unchanged as JSON.
 */
@Path("/v1")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
public class VoteCountingApi {

    @Inject
    VoteCountingService voteCountingService;

    /**
     * The main result is a single VoteCountingResultBean. The group result at /results/group is a
     * ListVoteCountingResultBean.
     */
    @GET
    @Path("/polls/{pollId}/questions/{questionId}/results/main")
    public VoteCountingResultBean getMainResult(@PathParam("questionId") String questionId) {
        return voteCountingService.getMainResult(questionId);
    }

    @GET
    @Path("/polls/{pollId}/questions/{questionId}/results/group")
    public ListVoteCountingResultBean getGroupResult(@PathParam("questionId") String questionId) {
        return voteCountingService.getGroupResult(questionId);
    }
}
