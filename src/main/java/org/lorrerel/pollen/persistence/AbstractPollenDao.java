package org.lorrerel.pollen.persistence;

import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Root;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.hibernate.Session;
import org.hibernate.query.SelectionQuery;
import org.lorrerel.pollen.persistence.entity.AbstractPollenEntity;
import org.lorrerel.pollen.persistence.topia.TopiaIdFactory;
import org.lorrerel.pollen.persistence.topia.TopiaNoResultException;
import org.nuiton.util.pagination.PaginationParameter;
import org.nuiton.util.pagination.PaginationResult;

/**
 * Base of the DAOs: create, find, count and delete the entities of one class on one session.
 */
public abstract class AbstractPollenDao<E extends AbstractPollenEntity> {

    private final Session session;

    private final Class<E> entityClass;

    protected AbstractPollenDao(Session session, Class<E> entityClass) {
        this.session = session;
        this.entityClass = entityClass;
    }

    protected Session getSession() {
        return session;
    }

    protected Class<E> getEntityClass() {
        return entityClass;
    }

    /**
     * Gives the entity a new topia id and, unless set, a creation date of now, then persists it.
     */
    public E create(E e) {
        e.setTopiaId(TopiaIdFactory.newTopiaId(entityClass));
        if (e.getTopiaCreateDate() == null) {
            e.setTopiaCreateDate(new Date());
        }
        session.persist(e);
        return e;
    }

    public E forTopiaId(String topiaId) {
        return findByTopiaId(topiaId).orElseThrow(() -> new TopiaNoResultException(
                "No " + entityClass.getSimpleName() + " with id " + topiaId));
    }

    public Optional<E> findByTopiaId(String topiaId) {
        if (topiaId == null) {
            return Optional.empty();
        }
        return Optional.ofNullable(session.find(entityClass, topiaId));
    }

    public List<E> findAll() {
        CriteriaBuilder builder = session.getCriteriaBuilder();
        CriteriaQuery<E> query = builder.createQuery(entityClass);
        query.select(query.from(entityClass));
        return session.createQuery(query).getResultList();
    }

    public long count() {
        CriteriaBuilder builder = session.getCriteriaBuilder();
        CriteriaQuery<Long> query = builder.createQuery(Long.class);
        Root<E> root = query.from(entityClass);
        query.select(builder.count(root));
        return session.createQuery(query).getSingleResult();
    }

    public void delete(E e) {
        session.remove(e);
    }

    /**
     * One page of the entities of the HQL clause {@code from} (which names them by {@code alias}),
     * with its parameters: ordered by the page's order (descending if asked) when it is one of
     * {@code orders}, else by {@code defaultOrder}; then by id.
     */
    protected PaginationResult<E> findPage(String alias, String from, Map<String, Object> parameters,
                                           Set<String> orders, String defaultOrder, PaginationParameter page) {
        String order = page.getOrder() != null && orders.contains(page.getOrder())
                ? alias + "." + page.getOrder() + (page.isDesc() ? " desc" : "") : defaultOrder;
        SelectionQuery<Long> countQuery = session.createSelectionQuery("select count(" + alias + ") " + from, Long.class);
        SelectionQuery<E> query = session.createSelectionQuery(
                "select " + alias + " " + from + " order by " + order + ", " + alias + ".topiaId", entityClass);
        parameters.forEach((name, value) -> {
            countQuery.setParameter(name, value);
            query.setParameter(name, value);
        });
        List<E> elements = query.setFirstResult(page.getPageNumber() * page.getPageSize())
                .setMaxResults(page.getPageSize())
                .getResultList();
        return PaginationResult.of(elements, countQuery.getSingleResult(), page);
    }
}
