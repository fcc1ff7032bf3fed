/*
 * Maps PollenUnauthorizedException to a 401 Unauthorized response through
 * PollenAbstractExceptionMapper.
 */
package org.lorrerel.pollen.rest.api.exceptionMappers;

import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.Provider;

import org.lorrerel.pollen.services.service.security.PollenUnauthorizedException;

@Provider
public class PollenUnauthorizedExceptionMapper extends PollenAbstractExceptionMapper<PollenUnauthorizedException> {

    public PollenUnauthorizedExceptionMapper() {
        super(Response.Status.UNAUTHORIZED);
    }
}
