package org.lorrerel.pollen.services;

/**
 * A service: it works on the persistence and security of the service context it is given.
 */
public interface PollenService {

    void setServiceContext(PollenServiceContext serviceContext);
}
