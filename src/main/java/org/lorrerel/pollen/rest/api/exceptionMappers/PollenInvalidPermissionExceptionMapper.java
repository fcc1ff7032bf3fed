/*
 * Maps PollenInvalidPermissionException to a 403 Forbidden response; the rest of the response is
 * built by PollenAbstractExceptionMapper.
 */
package org.lorrerel.pollen.rest.api.exceptionMappers;

import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.Provider;

import org.lorrerel.pollen.services.service.security.PollenInvalidPermissionException;

@Provider
public class PollenInvalidPermissionExceptionMapper extends PollenAbstractExceptionMapper<PollenInvalidPermissionException> {

    public PollenInvalidPermissionExceptionMapper() {
        super(Response.Status.FORBIDDEN);
    }
}
