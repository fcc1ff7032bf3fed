/*
 * Declares the comment endpoints of one poll. They share the /v2/polls/{pollId}/comments base
 * path, so every method receives the poll id from the URL. Create and update read a JSON
 * CommentInputsDto and return a CommentRefDto, while delete and list work from ids and query
 * parameters only.
 */
package org.lorrerel.pollen.rest.api.v2.api;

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

import org.lorrerel.pollen.persistence.entity.Comment;
import org.lorrerel.pollen.persistence.entity.Poll;
import org.lorrerel.pollen.rest.api.v2.model.CommentInputsDto;
import org.lorrerel.pollen.rest.api.v2.model.CommentRefDto;
import org.lorrerel.pollen.rest.api.v2.model.PaginatedCommentsDto;
import org.lorrerel.pollen.services.bean.PollenEntityId;

@Path("/v2/polls/{pollId}/comments")
public interface CommentApi {

    /**
     * POST to the base path itself; besides plain JSON, the response may be sent as
     * application/problem+json.
     */
    @POST
    @Consumes({ MediaType.APPLICATION_JSON })
    @Produces({ MediaType.APPLICATION_JSON, "application/problem+json" })
    CommentRefDto createPollComment(
            @PathParam("pollId") PollenEntityId<Poll> pollId,
            CommentInputsDto commentCreateDto
    );

    /**
     * Appends /{commentId} to the base path, so one request fills both ids; the void return yields
     * an empty response.
     */
    @DELETE
    @Path("/{commentId}")
    void deletePollComment(
            @PathParam("pollId") PollenEntityId<Poll> pollId,
            @PathParam("commentId") PollenEntityId<Comment> commentId
    );

    /**
     * Paging and sorting come from optional query parameters, for example
     * ?pageNumber=2&pageSize=20&desc=true.
     */
    @GET
    @Produces({ MediaType.APPLICATION_JSON })
    PaginatedCommentsDto getPollComments(
            @PathParam("pollId") PollenEntityId<Poll> pollId,
            @QueryParam("pageNumber") Integer pageNumber,
            @QueryParam("pageSize") Integer pageSize,
            @QueryParam("order") String order,
            @QueryParam("desc") Boolean desc
    );

    /**
     * PUT on the same /{commentId} path as delete, carrying the new comment content as a JSON
     * body.
     */
    @PUT
    @Path("/{commentId}")
    @Consumes({ MediaType.APPLICATION_JSON })
    @Produces({ MediaType.APPLICATION_JSON, "application/problem+json" })
    CommentRefDto updatePollComment(
            @PathParam("pollId") PollenEntityId<Poll> pollId,
            @PathParam("commentId") PollenEntityId<Comment> commentId,
            CommentInputsDto commentChangeDto
    );
}
