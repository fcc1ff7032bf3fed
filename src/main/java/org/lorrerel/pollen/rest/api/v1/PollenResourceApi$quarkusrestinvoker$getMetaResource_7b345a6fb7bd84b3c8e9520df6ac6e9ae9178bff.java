/*
 * Bridges the framework's untyped invoke call to PollenResourceApi.getMetaResource, casting the
 * instance and id and returning the metadata bean as the result.
 */
package org.lorrerel.pollen.rest.api.v1;

import org.lorrerel.pollen.services.bean.PollenEntityId;
import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class PollenResourceApi$quarkusrestinvoker$getMetaResource_7b345a6fb7bd84b3c8e9520df6ac6e9ae9178bff implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] args) {
        return ((PollenResourceApi)instance).getMetaResource((PollenEntityId)args[0]);
    }
}
