package org.lorrerel.pollen.services.service.security;

/**
 * The email address has not been validated yet.
 */
public class PollenEmailNotValidatedException extends RuntimeException {

    public PollenEmailNotValidatedException() {
        super();
    }

    public PollenEmailNotValidatedException(String message) {
        super(message);
    }
}
