package org.lorrerel.pollen.services.service.security;

/**
 * The password does not match the user's.
 */
public class PollenInvalidPasswordException extends Exception {

    public PollenInvalidPasswordException() {
        super();
    }

    public PollenInvalidPasswordException(String message) {
        super(message);
    }
}
