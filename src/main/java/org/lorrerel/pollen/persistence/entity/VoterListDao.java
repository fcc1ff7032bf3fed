package org.lorrerel.pollen.persistence.entity;

import java.util.List;

import org.hibernate.Session;
import org.lorrerel.pollen.persistence.AbstractPollenDao;

public class VoterListDao extends AbstractPollenDao<VoterList> {

    public VoterListDao(Session session) {
        super(session, VoterList.class);
    }

    /** The groups of a voter list. */
    public List<VoterList> findByParent(VoterList parent) {
        return getSession().createSelectionQuery(
                        "from VoterList l where l.parent = :parent order by l.name, l.topiaId", VoterList.class)
                .setParameter("parent", parent)
                .getResultList();
    }
}
