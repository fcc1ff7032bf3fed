/*
 * Bridges the framework's untyped invoke call to PollenResourceApi.getDownloadResource, casting
 * the instance and id and returning the Response the endpoint builds.
 */
package org.lorrerel.pollen.rest.api.v1;

import org.lorrerel.pollen.services.bean.PollenEntityId;
import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class PollenResourceApi$quarkusrestinvoker$getDownloadResource_c7614996d000d9b0d97bb4d2435afdd9cceb6be8 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] args) {
        return ((PollenResourceApi)instance).getDownloadResource((PollenEntityId)args[0]);
    }
}
