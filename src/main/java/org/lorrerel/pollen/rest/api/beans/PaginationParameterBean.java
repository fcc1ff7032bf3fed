package org.lorrerel.pollen.rest.api.beans;

import java.util.Optional;

import org.jboss.resteasy.reactive.RestQuery;
import org.nuiton.util.pagination.PaginationParameter;

/**
 * The paging query parameters of a request, to be used as a {@code @BeanParam}.
 */
public class PaginationParameterBean {

    private static final int PAGE_SIZE_DEFAULT = 10;

    @RestQuery
    private Integer pageNumber;

    @RestQuery
    private Integer pageSize;

    @RestQuery
    private String order;

    @RestQuery
    private Boolean desc;

    public PaginationParameterBean() {
    }

    /**
     * A missing page number gives page 0 and a missing size gives 10. desc counts only when an
     * order is given, and defaults to ascending.
     */
    public PaginationParameter toPaginationParameter() {
        int pageNumberInt = Optional.ofNullable(pageNumber).orElse(0);
        int pageSizeInt = Optional.ofNullable(pageSize).orElse(PAGE_SIZE_DEFAULT);
        if (order != null) {
            boolean descBoolean = Optional.ofNullable(desc).orElse(Boolean.FALSE);
            return PaginationParameter.of(pageNumberInt, pageSizeInt, order, descBoolean);
        }
        return PaginationParameter.of(pageNumberInt, pageSizeInt);
    }
}
