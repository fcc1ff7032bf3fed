/*
 * Maps PollenEmailOrProviderAccountAlreadyUsedException to a 403 Forbidden response with the fixed
 * key "emailOrProviderAccountAlreadyUsed"; nothing from the exception itself is put into the
 * entity.
 */
package org.lorrerel.pollen.rest.api.exceptionMappers;

import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.Provider;

import org.lorrerel.pollen.services.service.security.PollenEmailOrProviderAccountAlreadyUsedException;

@Provider
public class PollenEmailOrProviderAccountAlreadyUsedExceptionMapper extends PollenAbstractExceptionMapper<PollenEmailOrProviderAccountAlreadyUsedException> {

    public PollenEmailOrProviderAccountAlreadyUsedExceptionMapper() {
        super(Response.Status.FORBIDDEN);
    }

    @Override
    protected Object getEntity(PollenEmailOrProviderAccountAlreadyUsedException exception) {
        return "emailOrProviderAccountAlreadyUsed";
    }

}
