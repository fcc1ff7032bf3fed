/*
 * v1 REST endpoints of the polls: search, creation, edition, cloning, export, feed, closing.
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
import jakarta.ws.rs.core.Response;

import java.util.List;

import org.lorrerel.pollen.persistence.entity.Choice;
import org.lorrerel.pollen.persistence.entity.Poll;
import org.lorrerel.pollen.rest.api.beans.PaginationParameterBean;
import org.lorrerel.pollen.rest.api.beans.PaginationResultBean;
import org.lorrerel.pollen.services.bean.ChoiceBean;
import org.lorrerel.pollen.services.bean.PollBean;
import org.lorrerel.pollen.services.bean.PollSummaryBean;
import org.lorrerel.pollen.services.bean.PollenEntityRef;
import org.lorrerel.pollen.services.service.ChoiceService;
import org.lorrerel.pollen.services.service.FeedService;
import org.lorrerel.pollen.services.service.InvalidFormException;
import org.lorrerel.pollen.services.service.PollService;

/**
 * Three services split the work: polls go to PollService, the Atom feed to FeedService and new
 * choices to ChoiceService. Every method returns the service result unchanged except the search,
 * which wraps a page, and the export, which builds a binary response.
 */
@Path("/v1")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
public class PollApi {

    @Inject
    ChoiceService choiceService;

    @Inject
    FeedService feedService;

    @Inject
    PollService pollService;

    /**
     * A search query parameter left out arrives as null and is passed on as is.
     * PaginationParameterBean collects the paging values from the request and converts them to the
     * service form. The page the service returns is then wrapped in a PaginationResultBean for
     * JSON.
     */
    @GET
    @Path("/polls")
    public PaginationResultBean<PollSummaryBean> getPolls(@QueryParam("search") String search, @BeanParam PaginationParameterBean page) {
        return PaginationResultBean.from(pollService.searchPolls(page.toPaginationParameter(), search));
    }

    @POST
    @Path("/polls")
    public PollenEntityRef<Poll> createPoll(PollBean poll) throws InvalidFormException {
        return pollService.createPoll(poll);
    }

    @GET
    @Path("/polls/{pollId}")
    public PollBean getPoll(@PathParam("pollId") String pollId) {
        return pollService.getPoll(pollId);
    }

    /**
     * The pollId path segment is not bound. The poll to edit is named only by the body, so callers
     * must keep the path and the body id consistent.
     */
    @POST
    @Path("/polls/{pollId}")
    public PollBean editPollPost(PollBean poll) throws InvalidFormException {
        return pollService.editPoll(poll);
    }

    /**
     * Same as the POST form. Both verbs reach editPoll with the body alone.
     */
    @PUT
    @Path("/polls/{pollId}")
    public PollBean editPollPut(PollBean poll) throws InvalidFormException {
        return pollService.editPoll(poll);
    }

    @DELETE
    @Path("/polls/{pollId}")
    public void deletePoll(@PathParam("pollId") String pollId) {
        pollService.deletePoll(pollId);
    }

    @POST
    @Path("/polls/{pollId}/clone")
    public PollenEntityRef<Poll> clonePoll(@PathParam("pollId") String pollId) {
        return pollService.clonePoll(pollId);
    }

    /**
     * This overrides the class-level JSON type. ApiUtils.exportBeanToResponse turns the bean
     * returned by exportPoll into the octet-stream response.
     */
    @GET
    @Path("/polls/{pollId}/export")
    @Produces("application/octet-stream")
    public Response exportPoll(@PathParam("pollId") String pollId) {
        return ApiUtils.exportBeanToResponse(pollService.exportPoll(pollId));
    }

    /**
     * FeedService builds the feed as a ready string. The method-level Produces replaces JSON, so
     * the string is written as Atom XML and not quoted as JSON.
     */
    @GET
    @Path("/polls/{pollId}/feed")
    @Produces("application/atom+xml")
    public String getFeedForPoll(@PathParam("pollId") String pollId) {
        return feedService.getFeedContentForPoll(pollId);
    }

    @GET
    @Path("/polls/{pollId}/invalidEmails")
    public List<String> getInvalidEmails(@PathParam("pollId") String pollId) {
        return pollService.getInvalidEmails(pollId);
    }

    @PUT
    @Path("/polls/{pollId}/assign")
    public void assignPoll(@PathParam("pollId") String pollId) {
        pollService.assignPoll(pollId);
    }

    @PUT
    @Path("/polls/{pollId}/close")
    public void closePoll(@PathParam("pollId") String pollId) {
        pollService.closePoll(pollId);
    }

    @PUT
    @Path("/polls/{pollId}/reopen")
    public void reopenPoll(@PathParam("pollId") String pollId) {
        pollService.reopenPoll(pollId);
    }

    /**
     * The service takes questionId before pollId, the reverse of the path order. Keeping the
     * arguments in that order matters, since both are plain strings and a swap would compile
     * unnoticed.
     */
    @POST
    @Path("/polls/{pollId}/questions/{questionId}/choices")
    public PollenEntityRef<Choice> addChoice(@PathParam("pollId") String pollId, @PathParam("questionId") String questionId,
                                             ChoiceBean choice) throws InvalidFormException {
        return choiceService.addChoice(questionId, pollId, choice);
    }
}
