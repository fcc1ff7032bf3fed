/*
 * Adapts an untyped EndpointInvoker call to AuthApi.login, passing parameter slot 0 as the
 * Authorization header string.
 */
package org.lorrerel.pollen.rest.api.v2.api;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class AuthApi$quarkusrestinvoker$login_1c305d9cb5220c1b7d84d23da90fcdd7db5fb418 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((org.lorrerel.pollen.rest.api.v2.api.AuthApi) instance).login(((java.lang.String)parameters[0]));
    }

     
}
