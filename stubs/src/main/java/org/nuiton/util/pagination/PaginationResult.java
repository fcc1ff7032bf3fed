/*
 * Stand-in for the paging result of the nuiton-utils library, which is not fetched (see README):
 * the elements of one page, the total count of elements and the page that was asked.
 */
package org.nuiton.util.pagination;

import java.util.List;

public class PaginationResult<T> {

    protected final List<T> elements;

    protected final long count;

    protected final PaginationParameter currentPage;

    protected PaginationResult(List<T> elements, long count, PaginationParameter currentPage) {
        this.elements = elements;
        this.count = count;
        this.currentPage = currentPage;
    }

    public static <T> PaginationResult<T> of(List<T> elements, long count, PaginationParameter currentPage) {
        return new PaginationResult<>(elements, count, currentPage);
    }

    public List<T> getElements() {
        return elements;
    }

    public long getCount() {
        return count;
    }

    public PaginationParameter getCurrentPage() {
        return currentPage;
    }

    /** Number of pages: at least one, even when there is no element. */
    public int getPageCount() {
        int pageSize = currentPage.getPageSize();
        if (pageSize <= 0 || count == 0) {
            return 1;
        }
        return (int) ((count + pageSize - 1) / pageSize);
    }
}
