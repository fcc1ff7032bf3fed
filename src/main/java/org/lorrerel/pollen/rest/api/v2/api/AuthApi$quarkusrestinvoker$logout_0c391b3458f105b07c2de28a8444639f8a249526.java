/*
 * Dispatches an EndpointInvoker call to AuthApi.logout; that method takes no arguments, so the
 * parameters array is ignored and its Response returned.
 */
package org.lorrerel.pollen.rest.api.v2.api;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class AuthApi$quarkusrestinvoker$logout_0c391b3458f105b07c2de28a8444639f8a249526 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((org.lorrerel.pollen.rest.api.v2.api.AuthApi) instance).logout();
    }

     
}
