/*
 * Turns an InvalidEntityLinkException into a 404 Not Found response; with no getEntity override
 * here, the body comes from PollenAbstractExceptionMapper's own getEntity.
 */
package org.lorrerel.pollen.rest.api.exceptionMappers;

import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.Provider;

import org.lorrerel.pollen.services.service.InvalidEntityLinkException;

@Provider
public class InvalidEntityLinkExceptionMapper extends PollenAbstractExceptionMapper<InvalidEntityLinkException> {

    public InvalidEntityLinkExceptionMapper() {
        super(Response.Status.NOT_FOUND);
    }
}
