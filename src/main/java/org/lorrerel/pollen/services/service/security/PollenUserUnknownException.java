package org.lorrerel.pollen.services.service.security;

/**
 * No user has this email address.
 */
public class PollenUserUnknownException extends Exception {

    public PollenUserUnknownException() {
        super();
    }

    public PollenUserUnknownException(String message) {
        super(message);
    }
}
