/*
 * Maps PollenInvalidSessionTokenException to a 401 Unauthorized response; the rest of the response
 * is built by PollenAbstractExceptionMapper.
 */
package org.lorrerel.pollen.rest.api.exceptionMappers;

import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.Provider;

import org.lorrerel.pollen.services.service.security.PollenInvalidSessionTokenException;

@Provider
public class PollenInvalidSessionTokenExceptionMapper extends PollenAbstractExceptionMapper<PollenInvalidSessionTokenException> {

    public PollenInvalidSessionTokenExceptionMapper() {
        super(Response.Status.UNAUTHORIZED);
    }
}
