/*
 * Turns a TopiaNoResultException into an HTTP 404 Not Found response, using the shared behaviour
 * of PollenAbstractExceptionMapper.
 */
package org.lorrerel.pollen.rest.api.exceptionMappers;

import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.Provider;

import org.lorrerel.pollen.persistence.topia.TopiaNoResultException;

@Provider
public class TopiaNoResultExceptionMapper extends PollenAbstractExceptionMapper<TopiaNoResultException> {

    public TopiaNoResultExceptionMapper() {

        super(Response.Status.NOT_FOUND);
    }
}
