/*
 * Turns a PaginationResult into what clients receive: the page's elements beside a context object
 * holding the total count, the asked page, the last page number, the page size and the sort. from
 * is the way in, and both classes keep final fields fixed by their constructors.
 */
package org.lorrerel.pollen.rest.api.beans;

import java.util.List;

import org.nuiton.util.pagination.PaginationParameter;
import org.nuiton.util.pagination.PaginationResult;

/**
 * One page of elements with its paging context, as sent to clients.
 */
public class PaginationResultBean<T> {

    /**
     * Holds only the current page's elements; count in the context gives the total over all pages.
     */
    private final List<T> elements;

    private final PaginationResultContextBean pagination;

    protected PaginationResultBean(List<T> elements, PaginationResultContextBean pagination) {
        this.elements = elements;
        this.pagination = pagination;
    }

    /**
     * currentPage is the 0-based page that was asked; lastPage is the 0-based number of the last
     * page, 0 when there is no element. For example 25 elements by pages of 10 give lastPage 2.
     */
    public static <T> PaginationResultBean<T> from(PaginationResult<T> result) {
        PaginationParameter page = result.getCurrentPage();
        PaginationResultContextBean pagination = new PaginationResultContextBean(
                result.getCount(),
                page.getPageNumber(),
                Math.max(0, result.getPageCount() - 1),
                page.getPageSize(),
                page.getOrder(),
                page.isDesc());
        // The element list is passed on as getElements returns it.
        return new PaginationResultBean<>(result.getElements(), pagination);
    }

    public List<T> getElements() {
        return elements;
    }

    public PaginationResultContextBean getPagination() {
        return pagination;
    }

    /**
     * Serialized beside elements as the pagination object; order and desc repeat the sort that was
     * asked for.
     */
    public static class PaginationResultContextBean {

        private final long count;

        private final int currentPage;

        private final int lastPage;

        private final int pageSize;

        private final String order;

        private final boolean desc;

        protected PaginationResultContextBean(long count, int currentPage, int lastPage, int pageSize, String order, boolean desc) {
            this.count = count;
            this.currentPage = currentPage;
            this.lastPage = lastPage;
            this.pageSize = pageSize;
            this.order = order;
            this.desc = desc;
        }

        public long getCount() {
            return count;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public int getLastPage() {
            return lastPage;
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
}
