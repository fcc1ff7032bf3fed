package org.lorrerel.pollen.services.service.security;

/**
 * The connected user or the permission token of the request has no right on the object.
 */
public class PollenInvalidPermissionException extends RuntimeException {

    public PollenInvalidPermissionException() {
        super();
    }

    public PollenInvalidPermissionException(String message) {
        super(message);
    }
}
