package org.lorrerel.pollen.persistence;

/**
 * Something stored in the database. A null topia id means it is not persisted yet.
 */
public interface Persistable {

    String getTopiaId();
}
