/*
 * Maps PollenInvalidEmailActivationTokenException to 403 Forbidden; since getEntity is not
 * overridden here, the entity comes from the inherited mapper code.
 */
package org.lorrerel.pollen.rest.api.exceptionMappers;

import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.Provider;

import org.lorrerel.pollen.services.service.security.PollenInvalidEmailActivationTokenException;

@Provider
public class PollenInvalidEmailActivationTokenExceptionMapper extends PollenAbstractExceptionMapper<PollenInvalidEmailActivationTokenException> {

    public PollenInvalidEmailActivationTokenExceptionMapper() {
        super(Response.Status.FORBIDDEN);
    }
}
