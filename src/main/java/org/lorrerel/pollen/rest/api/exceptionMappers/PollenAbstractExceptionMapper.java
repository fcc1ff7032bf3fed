/*
 * Base of the exception mappers: each maps one exception type to a fixed status, with an entity
 * that a subclass may choose (the exception's message by default).
 */
package org.lorrerel.pollen.rest.api.exceptionMappers;

import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.ExceptionMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class PollenAbstractExceptionMapper<E extends Throwable> implements ExceptionMapper<E> {

    private static final Logger log = LoggerFactory.getLogger(PollenAbstractExceptionMapper.class);

    protected final Response.Status status;

    protected PollenAbstractExceptionMapper(Response.Status status) {
        this.status = status;
    }

    protected Object getEntity(E exception) {
        return exception.getMessage();
    }

    @Override
    public Response toResponse(E exception) {
        log.debug("Request answered {}", status, exception);
        return Response.status(status).entity(getEntity(exception)).type(MediaType.APPLICATION_JSON_TYPE).build();
    }
}
