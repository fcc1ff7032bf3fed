/*
 * Bridges the framework's untyped invoke call to PollenResourceApi.getPreviewResource; args[1] is
 * unboxed to a primitive boolean, so a null there throws NullPointerException.
 */
package org.lorrerel.pollen.rest.api.v1;

import org.lorrerel.pollen.services.bean.PollenEntityId;
import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class PollenResourceApi$quarkusrestinvoker$getPreviewResource_652f86b951c548eabd709648ebdda98be86a9d2f implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] args) {
        return ((PollenResourceApi)instance).getPreviewResource((PollenEntityId)args[0], (boolean)args[1]);
    }
}
