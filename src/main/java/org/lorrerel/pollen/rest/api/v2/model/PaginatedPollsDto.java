/*
 * One page of polls: the PollSummaryDto elements on this page and a PaginationDto giving the page
 * position, size, total count and sort order.
 */
package org.lorrerel.pollen.rest.api.v2.model;

import java.util.List;

public class PaginatedPollsDto {

    private List<PollSummaryDto> elements;

    private PaginationDto pagination;

    public List<PollSummaryDto> getElements() {
        return elements;
    }

    public void setElements(List<PollSummaryDto> elements) {
        this.elements = elements;
    }

    public PaginationDto getPagination() {
        return pagination;
    }

    public void setPagination(PaginationDto pagination) {
        this.pagination = pagination;
    }
}
