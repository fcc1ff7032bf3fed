/*
 * Turns an InvalidFormException into a 400 Bad Request whose body is the exception's errors
 * converted to a map.
 */
package org.lorrerel.pollen.rest.api.exceptionMappers;

import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.Provider;

import org.lorrerel.pollen.services.service.InvalidFormException;

@Provider
public class InvalidFormExceptionMapper extends PollenAbstractExceptionMapper<InvalidFormException> {

    public InvalidFormExceptionMapper() {
        super(Response.Status.BAD_REQUEST);
    }

    @Override
    protected Object getEntity(InvalidFormException exception) {
        // The errors are passed on through asMap rather than as the errors object itself.
        return exception.getErrors().asMap();
    }
}
