/*
 * Turns a PollenAuthenticationException into a 401 Unauthorized response whose entity is the fixed
 * key "emailOrPasswordInvalid", whatever the exception holds; @Provider lets JAX-RS find it.
 */
package org.lorrerel.pollen.rest.api.exceptionMappers;

import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.Provider;

import org.lorrerel.pollen.services.service.security.PollenAuthenticationException;

@Provider
public class PollenAuthenticationExceptionMapper extends PollenAbstractExceptionMapper<PollenAuthenticationException> {
    public PollenAuthenticationExceptionMapper() {
        super(Response.Status.UNAUTHORIZED);
    }

    @Override
    protected Object getEntity(PollenAuthenticationException exception) {
        return "emailOrPasswordInvalid";
    }

}
