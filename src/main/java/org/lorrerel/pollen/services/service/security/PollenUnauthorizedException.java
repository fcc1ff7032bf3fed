package org.lorrerel.pollen.services.service.security;

/**
 * The request needs a connected user.
 */
public class PollenUnauthorizedException extends RuntimeException {

    public PollenUnauthorizedException() {
        super();
    }

    public PollenUnauthorizedException(String message) {
        super(message);
    }
}
