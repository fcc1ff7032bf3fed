package org.lorrerel.pollen.persistence;

import java.util.Date;

/**
 * A persisted entity: topia id, version and creation date.
 */
public interface PollenEntity extends Persistable {

    Long getTopiaVersion();

    Date getTopiaCreateDate();
}
