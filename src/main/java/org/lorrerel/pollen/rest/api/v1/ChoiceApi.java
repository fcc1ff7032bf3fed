/*
 * v1 REST endpoints of the choices of a poll (a choice is added through PollApi).
 */
package org.lorrerel.pollen.rest.api.v1;

import jakarta.inject.Inject;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import java.util.List;

import org.lorrerel.pollen.services.bean.ChoiceBean;
import org.lorrerel.pollen.services.service.ChoiceService;
import org.lorrerel.pollen.services.service.InvalidFormException;

/**
 * Ids stay plain strings here, not PollenEntityId, so PollenConverterProvider does not decode them
 * and the service gets the path text as sent.
 */
@Path("/v1")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
public class ChoiceApi {

    /**
     * Every endpoint forwards to this service; the class holds no other state.
     */
    @Inject
    ChoiceService choiceService;

    @GET
    @Path("/polls/{pollId}/choices")
    public List<ChoiceBean> getChoices(@PathParam("pollId") String pollId) {
        // The whole list is returned, with no pagination parameters.
        return choiceService.getChoices(pollId);
    }

    @GET
    @Path("/polls/{pollId}/choices/{choiceId}")
    public ChoiceBean getChoice(@PathParam("pollId") String pollId, @PathParam("choiceId") String choiceId) {
        return choiceService.getChoice(pollId, choiceId);
    }

    /**
     * POST and PUT edit alike; choiceId in the path is not read, and only pollId and the body bean
     * reach the service.
     */
    @POST
    @Path("/polls/{pollId}/choices/{choiceId}")
    public ChoiceBean editChoicePost(@PathParam("pollId") String pollId, ChoiceBean choice) throws InvalidFormException {
        return choiceService.editChoice(pollId, choice);
    }

    @PUT
    @Path("/polls/{pollId}/choices/{choiceId}")
    public ChoiceBean editChoicePut(@PathParam("pollId") String pollId, ChoiceBean choice) throws InvalidFormException {
        return choiceService.editChoice(pollId, choice);
    }

    /**
     * Like the edits, deletion may raise InvalidFormException from the service.
     */
    @DELETE
    @Path("/polls/{pollId}/choices/{choiceId}")
    public void deleteChoice(@PathParam("pollId") String pollId, @PathParam("choiceId") String choiceId) throws InvalidFormException {
        choiceService.deleteChoice(pollId, choiceId);
    }
}
