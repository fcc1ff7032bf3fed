package org.lorrerel.pollen.services.service;

/**
 * An object of the request does not belong to the object it was reached through.
 */
public class InvalidEntityLinkException extends RuntimeException {

    public InvalidEntityLinkException() {
        super();
    }

    public InvalidEntityLinkException(String message) {
        super(message);
    }
}
