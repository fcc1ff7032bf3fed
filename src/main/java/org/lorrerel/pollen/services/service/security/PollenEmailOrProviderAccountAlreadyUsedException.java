package org.lorrerel.pollen.services.service.security;

/**
 * The email address or the provider account belongs to another user.
 */
public class PollenEmailOrProviderAccountAlreadyUsedException extends RuntimeException {

    public PollenEmailOrProviderAccountAlreadyUsedException() {
        super();
    }

    public PollenEmailOrProviderAccountAlreadyUsedException(String message) {
        super(message);
    }
}
