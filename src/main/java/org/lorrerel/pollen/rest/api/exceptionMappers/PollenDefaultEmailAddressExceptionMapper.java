/*
 * Maps PollenDefaultEmailAddressException to a 403 Forbidden response carrying the fixed key
 * "defaultEmailAddress"; the exception's own content never reaches the entity.
 */
package org.lorrerel.pollen.rest.api.exceptionMappers;

import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.Provider;

import org.lorrerel.pollen.services.service.security.PollenDefaultEmailAddressException;

@Provider
public class PollenDefaultEmailAddressExceptionMapper extends PollenAbstractExceptionMapper<PollenDefaultEmailAddressException> {

    public PollenDefaultEmailAddressExceptionMapper() {
        super(Response.Status.FORBIDDEN);
    }

    @Override
    protected Object getEntity(PollenDefaultEmailAddressException exception) {
        return "defaultEmailAddress";
    }

}
