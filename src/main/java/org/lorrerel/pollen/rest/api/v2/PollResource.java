/*
 * Serves the poll listing endpoint. getPolls builds paging parameters and picks one PollService
 * search by the requested usage. It then maps the resulting page of poll summaries to a DTO.
 */
package org.lorrerel.pollen.rest.api.v2;

import jakarta.inject.Inject;

import java.util.Optional;

import org.lorrerel.pollen.rest.api.beans.PaginationResultBean;
import org.lorrerel.pollen.rest.api.v2.api.PollApi;
import org.lorrerel.pollen.rest.api.v2.model.PaginatedPollsDto;
import org.lorrerel.pollen.rest.api.v2.model.PollGetFilterDto;
import org.lorrerel.pollen.rest.api.v2.model.PollGetUsageDto;
import org.lorrerel.pollen.services.bean.PollSummaryBean;
import org.lorrerel.pollen.services.service.PollService;
import org.nuiton.util.pagination.PaginationParameter;
import org.nuiton.util.pagination.PaginationResult;

/**
 * Poll ressource implementation
 */
public class PollResource implements PollApi {

    private static final int PAGE_SIZE_DEFAULT = 10;

    @Inject
    PollService pollService;

    @Inject
    RestMapper mapper;

    /**
     * A missing page number defaults to 0 and a missing size to 10. desc counts only when an order
     * is given and defaults to ascending, so order "title" with null desc sorts by title
     * ascending.
     */
    private PaginationParameter toPaginationParameter(Integer pageNumber, Integer pageSize, String order, Boolean desc) {
        int pageNumberInt = Optional.ofNullable(pageNumber).orElse(0);
        int pageSizeInt = Optional.ofNullable(pageSize).orElse(PAGE_SIZE_DEFAULT);
        if (order != null) {
            boolean descBoolean = Optional.ofNullable(desc).orElse(Boolean.FALSE);
            return PaginationParameter.of(pageNumberInt, pageSizeInt, order, descBoolean);
        }
        return PaginationParameter.of(pageNumberInt, pageSizeInt);
    }

    @Override
    public PaginatedPollsDto getPolls(String search, PollGetUsageDto usage, PollGetFilterDto filter, Integer pageNumber, Integer pageSize, String order, Boolean desc) {
        var page = toPaginationParameter(pageNumber, pageSize, order, desc);
        PaginationResult<PollSummaryBean> result;
        // With no usage, a plain search runs and any filter value is ignored.
        if (usage == null) {
            result = pollService.searchPolls(page, search);
        } else {
            // The filter enum goes to the service as its constant name, or as null when absent.
            String filterName = Optional.ofNullable(filter).map(Enum::name).orElse(null);
            // This switch expression must cover every usage constant, so a new constant in
            // PollGetUsageDto needs a case here before the code compiles.
            result = switch (usage) {
                case INVITED -> pollService.searchInvitedPolls(page, search, filterName);
                case PARTICIPATED -> pollService.searchParticipatedPolls(page, search, filterName);
                case CREATED -> pollService.searchCreatedPolls(page, search, filterName);
                case ALL -> pollService.searchAllPolls(page, search, filterName);
            };
        }
        // The page is wrapped in PaginationResultBean before the mapper turns it into the
        // paginated DTO.
        return mapper.convertPolls(PaginationResultBean.from(result));
    }
}
