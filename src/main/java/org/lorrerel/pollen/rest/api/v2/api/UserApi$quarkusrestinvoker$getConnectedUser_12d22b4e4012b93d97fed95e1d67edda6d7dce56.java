/*
 * Dispatches an EndpointInvoker call to UserApi.getConnectedUser, which takes no arguments, and
 * returns the PollenUserDto it produces.
 */
package org.lorrerel.pollen.rest.api.v2.api;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class UserApi$quarkusrestinvoker$getConnectedUser_12d22b4e4012b93d97fed95e1d67edda6d7dce56 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((org.lorrerel.pollen.rest.api.v2.api.UserApi) instance).getConnectedUser();
    }

     
}
