package org.lorrerel.pollen.services.service.security;

/**
 * The default email address of a user can't be removed.
 */
public class PollenDefaultEmailAddressException extends Exception {

    public PollenDefaultEmailAddressException() {
        super();
    }

    public PollenDefaultEmailAddressException(String message) {
        super(message);
    }
}
