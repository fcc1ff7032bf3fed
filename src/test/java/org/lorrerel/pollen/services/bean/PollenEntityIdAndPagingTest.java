package org.lorrerel.pollen.services.bean;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.lorrerel.pollen.persistence.entity.Poll;
import org.lorrerel.pollen.rest.api.beans.PaginationResultBean;
import org.nuiton.util.pagination.PaginationParameter;
import org.nuiton.util.pagination.PaginationResult;

class PollenEntityIdAndPagingTest {

    @Test
    void idsTravelAsTheirReducedForm() {
        PollenEntityId<Poll> decoded = PollenEntityId.ofDecoded(Poll.class, "1234");
        assertEquals(Poll.class.getName() + "#1234", decoded.getEntityId());

        PollenEntityId<Poll> id = PollenEntityId.of(Poll.class, Poll.class.getName() + "#1234");
        id.encode();
        assertEquals("1234", id.getReducedId());
        assertEquals(decoded, id);
    }

    @Test
    void lastPageIsZeroBasedAndNeverNegative() {
        PaginationParameter page = PaginationParameter.of(1, 10, "title", true);
        PaginationResultBean.PaginationResultContextBean pagination = PaginationResultBean.from(PaginationResult.of(List.of("a"), 25, page)).getPagination();
        assertEquals(2, pagination.getLastPage());
        assertEquals(1, pagination.getCurrentPage());
        assertEquals(true, pagination.isDesc());
        assertEquals(0, PaginationResultBean.from(PaginationResult.of(List.of(), 0, page)).getPagination().getLastPage());
        assertEquals(0, PaginationResultBean.from(PaginationResult.of(List.of("a"), 10, PaginationParameter.of(0, 10))).getPagination().getLastPage());
    }
}
