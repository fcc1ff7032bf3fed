/*
 * Turns a FavoriteListImportException into a 400 Bad Request whose body is whatever getErrors
 * returns, with the status and body handed to PollenAbstractExceptionMapper.
 */
package org.lorrerel.pollen.rest.api.exceptionMappers;

import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.Provider;

import org.lorrerel.pollen.services.service.FavoriteListImportException;

@Provider
public class FavoriteListImportExceptionMapper extends PollenAbstractExceptionMapper<FavoriteListImportException> {

    public FavoriteListImportExceptionMapper() {
        super(Response.Status.BAD_REQUEST);
    }

    @Override
    protected Object getEntity(FavoriteListImportException exception) {
        return exception.getErrors();
    }
}
