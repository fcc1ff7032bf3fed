/*
 * Describes where one page sits within a listing: the total element count, the current and last
 * page numbers, the page size, and a sort field with a direction flag. Every field is a boxed
 * type, so null can stand for a value that was never set.
 */
package org.lorrerel.pollen.rest.api.v2.model;

public class PaginationDto {

    /**
     * A Long while the page fields are Integer, so the total may exceed the int range even though
     * page numbers cannot.
     */
    private Long count;

    private Integer currentPage;

    private Integer lastPage;

    private Integer pageSize;

    private String order;

    private Boolean desc;

    public Long getCount() {
        return count;
    }

    public void setCount(Long count) {
        this.count = count;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public Integer getLastPage() {
        return lastPage;
    }

    public void setLastPage(Integer lastPage) {
        this.lastPage = lastPage;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public Boolean getDesc() {
        return desc;
    }

    public void setDesc(Boolean desc) {
        this.desc = desc;
    }
}
