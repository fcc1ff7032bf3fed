/*
 * Lists the uploaded file records of one kind, in addition to the inherited operations.
 */
package org.lorrerel.pollen.persistence.entity;

import java.util.List;

import org.hibernate.Session;
import org.lorrerel.pollen.persistence.AbstractPollenDao;

public class PollenResourceDao extends AbstractPollenDao<PollenResource> {

    public PollenResourceDao(Session session) {
        super(session, PollenResource.class);
    }

    /**
     * Matches on the enum, stored as its name; a type with no resources gives an empty list.
     */
    public List<PollenResource> findAllByResourceType(ResourceType resourceType) {
        return getSession().createSelectionQuery(
                        "from PollenResource r where r.resourceType = :resourceType", PollenResource.class)
                .setParameter("resourceType", resourceType)
                .getResultList();
    }
}
