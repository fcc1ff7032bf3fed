/*
 * Bridges the framework's untyped invoke call to PollenResourceApi.getResource, passing the id and
 * the Request that the endpoint uses for its conditional-request check.
 */
package org.lorrerel.pollen.rest.api.v1;

import jakarta.ws.rs.core.Request;

import org.lorrerel.pollen.services.bean.PollenEntityId;
import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class PollenResourceApi$quarkusrestinvoker$getResource_449fce66d0e49c5a9a6abe9c1d07b9dfd7de747e implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] args) {
        return ((PollenResourceApi)instance).getResource((PollenEntityId)args[0], (Request)args[1]);
    }
}
