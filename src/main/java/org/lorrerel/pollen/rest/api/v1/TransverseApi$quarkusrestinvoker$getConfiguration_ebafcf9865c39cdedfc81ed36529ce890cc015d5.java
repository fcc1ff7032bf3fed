/*
 * Bridges the framework's untyped invoke call to TransverseApi.getConfiguration; the endpoint
 * takes no arguments, so args is not read.
 */
package org.lorrerel.pollen.rest.api.v1;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class TransverseApi$quarkusrestinvoker$getConfiguration_ebafcf9865c39cdedfc81ed36529ce890cc015d5 implements EndpointInvoker {

    @Override
    public Object invoke(Object instance, Object[] args) {
        return ((TransverseApi)instance).getConfiguration();
    }
}
