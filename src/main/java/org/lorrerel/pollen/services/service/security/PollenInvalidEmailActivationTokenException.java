package org.lorrerel.pollen.services.service.security;

/**
 * The token that validates an email address is wrong or expired.
 */
public class PollenInvalidEmailActivationTokenException extends Exception {

    public PollenInvalidEmailActivationTokenException() {
        super();
    }

    public PollenInvalidEmailActivationTokenException(String message) {
        super(message);
    }
}
