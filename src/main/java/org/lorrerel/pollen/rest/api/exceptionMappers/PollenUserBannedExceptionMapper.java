/*
 * Maps PollenUserBannedException to a 403 Forbidden response.
 */
package org.lorrerel.pollen.rest.api.exceptionMappers;

import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.Provider;

import org.lorrerel.pollen.services.service.security.PollenUserBannedException;

@Provider
public class PollenUserBannedExceptionMapper extends PollenAbstractExceptionMapper<PollenUserBannedException> {

    public PollenUserBannedExceptionMapper() {
        super(Response.Status.FORBIDDEN);
    }

    /**
     * Overrides the body, so the response carries the plain string banned.
     */
    @Override
    protected Object getEntity(PollenUserBannedException exception) {
        return "banned";
    }
}
