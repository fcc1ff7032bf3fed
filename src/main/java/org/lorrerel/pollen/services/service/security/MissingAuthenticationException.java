package org.lorrerel.pollen.services.service.security;

/**
 * The request carries no credentials where it must.
 */
public class MissingAuthenticationException extends PollenUnauthorizedException {

    public MissingAuthenticationException() {
        super();
    }

    public MissingAuthenticationException(String message) {
        super(message);
    }
}
