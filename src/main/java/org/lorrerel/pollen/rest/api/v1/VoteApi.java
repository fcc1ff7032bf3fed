/*
 * v1 votes on the questions of a poll. The poll id of the paths is for routing only.
 */
package org.lorrerel.pollen.rest.api.v1;

import jakarta.inject.Inject;
import jakarta.ws.rs.BeanParam;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.MediaType;

import org.lorrerel.pollen.persistence.entity.Vote;
import org.lorrerel.pollen.rest.api.beans.PaginationParameterBean;
import org.lorrerel.pollen.rest.api.beans.PaginationResultBean;
import org.lorrerel.pollen.services.bean.PollenEntityRef;
import org.lorrerel.pollen.services.bean.VoteBean;
import org.lorrerel.pollen.services.service.InvalidFormException;
import org.lorrerel.pollen.services.service.VoteService;

/**
 * Every endpoint binds questionId and never reads pollId. The voter is named by an optional
 * voterId query parameter, which is passed on as null when omitted.
 */
@Path("/v1")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
public class VoteApi {

    @Inject
    VoteService voteService;

    /**
     * votingListId is an optional filter, null when absent. Paging uses the shared pattern, and
     * the service page is wrapped in a PaginationResultBean.
     */
    @GET
    @Path("/polls/{pollId}/questions/{questionId}/votes")
    public PaginationResultBean<VoteBean> getVotes(@PathParam("questionId") String questionId, @QueryParam("votingListId") String votingListId,
                                                   @BeanParam PaginationParameterBean page) {
        return PaginationResultBean.from(voteService.getVotes(questionId, votingListId, page.toPaginationParameter()));
    }

    /**
     * The body carries the vote. The returned PollenEntityRef points at the Vote the service
     * created.
     */
    @POST
    @Path("/polls/{pollId}/questions/{questionId}/votes")
    public PollenEntityRef<Vote> addVote(@PathParam("questionId") String questionId, @QueryParam("voterId") String voterId, VoteBean vote) throws InvalidFormException {
        return voteService.addVote(questionId, voterId, vote);
    }

    /**
     * The service expects questionId, voterId, voteId, an order that differs from this method's
     * own parameter order.
     */
    @GET
    @Path("/polls/{pollId}/questions/{questionId}/votes/{voteId}")
    public VoteBean getVote(@PathParam("questionId") String questionId, @PathParam("voteId") String voteId, @QueryParam("voterId") String voterId) {
        return voteService.getVote(questionId, voterId, voteId);
    }

    /**
     * The voteId segment is not bound, so the vote to edit is named by the body. POST and PUT both
     * reach editVote.
     */
    @POST
    @Path("/polls/{pollId}/questions/{questionId}/votes/{voteId}")
    public VoteBean editVotePost(@PathParam("questionId") String questionId, @QueryParam("voterId") String voterId, VoteBean vote) throws InvalidFormException {
        return voteService.editVote(questionId, voterId, vote);
    }

    @PUT
    @Path("/polls/{pollId}/questions/{questionId}/votes/{voteId}")
    public VoteBean editVotePut(@PathParam("questionId") String questionId, @QueryParam("voterId") String voterId, VoteBean vote) throws InvalidFormException {
        return voteService.editVote(questionId, voterId, vote);
    }

    /**
     * Unlike the edits, this passes voteId from the path, in the same questionId, voterId, voteId
     * order as getVote.
     */
    @DELETE
    @Path("/polls/{pollId}/questions/{questionId}/votes/{voteId}")
    public void deleteVote(@PathParam("questionId") String questionId, @PathParam("voteId") String voteId, @QueryParam("voterId") String voterId) throws InvalidFormException {
        voteService.deleteVote(questionId, voterId, voteId);
    }
}
