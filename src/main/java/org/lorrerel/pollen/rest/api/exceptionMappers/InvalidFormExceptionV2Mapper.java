/*
 * Turns an InvalidFormV2Exception into a 400 Bad Request whose body is a list with one
 * InvalidFormItemDto per error entry.
 */
package org.lorrerel.pollen.rest.api.exceptionMappers;

import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.Provider;

import org.lorrerel.pollen.rest.api.v2.exceptions.InvalidFormV2Exception;
import org.lorrerel.pollen.rest.api.v2.model.InvalidFormItemDto;

@Provider
public class InvalidFormExceptionV2Mapper extends PollenAbstractExceptionMapper<InvalidFormV2Exception> {

    public InvalidFormExceptionV2Mapper() {
        super(Response.Status.BAD_REQUEST);
    }

    @Override
    protected Object getEntity(InvalidFormV2Exception exception) {
        // Each entry's key and value go into one item; no errors gives an empty list, and toList
        // returns an unmodifiable list.
        return exception.getErrors().entries().stream().map(e -> new InvalidFormItemDto(e.getKey(), e.getValue())).toList();
    }
}
