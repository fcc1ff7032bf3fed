/*
 * Gives PollEvent the inherited create, find, count and delete operations, and nothing more.
 */
package org.lorrerel.pollen.persistence.entity;

import org.hibernate.Session;
import org.lorrerel.pollen.persistence.AbstractPollenDao;

public class PollEventDao extends AbstractPollenDao<PollEvent> {

    public PollEventDao(Session session) {
        super(session, PollEvent.class);
    }
}
