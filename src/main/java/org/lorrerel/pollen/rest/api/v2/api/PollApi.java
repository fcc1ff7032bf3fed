/*
 * Declares GET /v2/polls, which lists polls as a paginated JSON result. All seven inputs are
 * optional query parameters: a free-text search, usage and filter values typed as DTOs, then page
 * number, page size, a sort field name and a descending flag.
 */
package org.lorrerel.pollen.rest.api.v2.api;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.MediaType;

import org.lorrerel.pollen.rest.api.v2.model.PaginatedPollsDto;
import org.lorrerel.pollen.rest.api.v2.model.PollGetFilterDto;
import org.lorrerel.pollen.rest.api.v2.model.PollGetUsageDto;

@Path("/v2/polls")
public interface PollApi {

    @GET
    @Produces({ MediaType.APPLICATION_JSON })
    PaginatedPollsDto getPolls(
            @QueryParam("search") String search,
            @QueryParam("usage") PollGetUsageDto usage,
            @QueryParam("filter") PollGetFilterDto filter,
            @QueryParam("pageNumber") Integer pageNumber,
            @QueryParam("pageSize") Integer pageSize,
            @QueryParam("order") String order,
            @QueryParam("desc") Boolean desc
    );
}
