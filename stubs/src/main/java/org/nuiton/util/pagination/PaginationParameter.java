/*
 * Stand-in for the paging parameter of the nuiton-utils library, which is not fetched (see README):
 * a page number (0-based), a page size and an optional sort order.
 */
package org.nuiton.util.pagination;

public class PaginationParameter {

    protected final int pageNumber;

    protected final int pageSize;

    protected final String order;

    protected final boolean desc;

    protected PaginationParameter(int pageNumber, int pageSize, String order, boolean desc) {
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
        this.order = order;
        this.desc = desc;
    }

    public static PaginationParameter of(int pageNumber, int pageSize) {
        return new PaginationParameter(pageNumber, pageSize, null, false);
    }

    public static PaginationParameter of(int pageNumber, int pageSize, String order, boolean desc) {
        return new PaginationParameter(pageNumber, pageSize, order, desc);
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getOrder() {
        return order;
    }

    public boolean isDesc() {
        return desc;
    }
}
