package org.lorrerel.pollen.persistence.entity;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.hibernate.Session;
import org.lorrerel.pollen.persistence.AbstractPollenDao;
import org.nuiton.util.pagination.PaginationParameter;
import org.nuiton.util.pagination.PaginationResult;

public class PollenUserDao extends AbstractPollenDao<PollenUser> {

    public PollenUserDao(Session session) {
        super(session, PollenUser.class);
    }

    public long countAdministrators() {
        return getSession().createSelectionQuery(
                        "select count(u) from PollenUser u where u.administrator = true", Long.class)
                .getSingleResult();
    }

    public List<PollenUser> findAdministrators() {
        return getSession().createSelectionQuery("from PollenUser u where u.administrator = true", PollenUser.class)
                .getResultList();
    }

    /** Properties that a page of users may be ordered by; by name otherwise. */
    protected static final Set<String> ORDERS = Set.of("name", "administrator", "banned", "premiumTo", "topiaCreateDate");

    /**
     * A page of the users whose name or one of whose addresses contains the search (any case);
     * all users when the search is null.
     */
    public PaginationResult<PollenUser> findUsers(String search, PaginationParameter page) {
        return findPage("u", "from PollenUser u where lower(u.name) like :search or exists (select a from PollenUserEmailAddress a"
                        + " where a.pollenUser = u and a.emailAddress like :search)",
                Map.of("search", "%" + (search == null ? "" : search.toLowerCase()) + "%"), ORDERS, "u.name", page);
    }
}
