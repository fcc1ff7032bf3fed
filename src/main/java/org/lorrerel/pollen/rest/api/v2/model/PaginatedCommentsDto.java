/*
 * One page of comments: the CommentDto elements on this page and a PaginationDto giving the page
 * position, size, total count and sort order.
 */
package org.lorrerel.pollen.rest.api.v2.model;

import java.util.List;

public class PaginatedCommentsDto {

    private List<CommentDto> elements;

    private PaginationDto pagination;

    public List<CommentDto> getElements() {
        return elements;
    }

    public void setElements(List<CommentDto> elements) {
        this.elements = elements;
    }

    public PaginationDto getPagination() {
        return pagination;
    }

    public void setPagination(PaginationDto pagination) {
        this.pagination = pagination;
    }
}
