/*
 * Unchecked error thrown at login for a banned user, once the password has been checked.
 */
package org.lorrerel.pollen.services.service.security;

/**
 * The user is banned.
 */
public class PollenUserBannedException extends RuntimeException {

    public PollenUserBannedException() {
        super();
    }

    public PollenUserBannedException(String message) {
        super(message);
    }
}
