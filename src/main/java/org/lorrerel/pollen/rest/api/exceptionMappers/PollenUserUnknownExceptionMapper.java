/*
 * Maps PollenUserUnknownException to a 403 Forbidden response.
 */
package org.lorrerel.pollen.rest.api.exceptionMappers;

import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.Provider;

import org.lorrerel.pollen.services.service.security.PollenUserUnknownException;

@Provider
public class PollenUserUnknownExceptionMapper extends PollenAbstractExceptionMapper<PollenUserUnknownException> {

    public PollenUserUnknownExceptionMapper() {
        super(Response.Status.FORBIDDEN);
    }

    /**
     * Overrides the body, so the response carries the plain string unknown.
     */
    @Override
    protected Object getEntity(PollenUserUnknownException exception) {
        return "unknown";
    }
}
