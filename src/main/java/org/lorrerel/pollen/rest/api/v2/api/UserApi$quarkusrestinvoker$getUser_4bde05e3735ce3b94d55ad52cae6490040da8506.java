/*
 * Forwards an EndpointInvoker call to UserApi.getUser, casting slot 0 to the PollenEntityId taken
 * from the userId path segment.
 */
package org.lorrerel.pollen.rest.api.v2.api;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class UserApi$quarkusrestinvoker$getUser_4bde05e3735ce3b94d55ad52cae6490040da8506 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((org.lorrerel.pollen.rest.api.v2.api.UserApi) instance).getUser(((org.lorrerel.pollen.services.bean.PollenEntityId)parameters[0]));
    }

     
}
