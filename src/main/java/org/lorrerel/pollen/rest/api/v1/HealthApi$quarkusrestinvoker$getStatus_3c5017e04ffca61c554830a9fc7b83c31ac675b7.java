/*
 * Lets the REST server run HealthApi.getStatus on a given instance through a direct call. The
 * parameters array is ignored because getStatus takes none. An instance of another class fails the
 * cast.
 */
package org.lorrerel.pollen.rest.api.v1;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class HealthApi$quarkusrestinvoker$getStatus_3c5017e04ffca61c554830a9fc7b83c31ac675b7 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((HealthApi)instance).getStatus();
    }
}
