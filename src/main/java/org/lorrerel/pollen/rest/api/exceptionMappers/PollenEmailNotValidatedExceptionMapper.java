/*
 * Sends a 403 Forbidden response with the fixed key "emailNotValidated" when a
 * PollenEmailNotValidatedException reaches JAX-RS; the key ignores the exception's contents.
 */
package org.lorrerel.pollen.rest.api.exceptionMappers;

import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.Provider;

import org.lorrerel.pollen.services.service.security.PollenEmailNotValidatedException;

@Provider
public class PollenEmailNotValidatedExceptionMapper extends PollenAbstractExceptionMapper<PollenEmailNotValidatedException> {
    public PollenEmailNotValidatedExceptionMapper() {
        super(Response.Status.FORBIDDEN);
    }

    @Override
    protected Object getEntity(PollenEmailNotValidatedException exception) {
        return "emailNotValidated";
    }

}
