package org.lorrerel.pollen.services.service.security;

/**
 * The session token of the request is not one that this service signed, or it has expired.
 */
public class PollenInvalidSessionTokenException extends RuntimeException {

    public PollenInvalidSessionTokenException() {
        super();
    }

    public PollenInvalidSessionTokenException(String message) {
        super(message);
    }
}
