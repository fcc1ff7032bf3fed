/*
 * Bridges the framework's untyped invoke call to PollenResourceApi.deleteResource, casting the
 * instance and the id argument.
 */
package org.lorrerel.pollen.rest.api.v1;

import org.lorrerel.pollen.services.bean.PollenEntityId;
import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class PollenResourceApi$quarkusrestinvoker$deleteResource_a66cb6f78c86f246693bc6d334f2b7c32a6d20e6 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] args) {
        ((PollenResourceApi)instance).deleteResource((PollenEntityId)args[0]);
        // The endpoint returns void, so null is handed back as the result.
        return null;
    }
}
