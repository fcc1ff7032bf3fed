/*
 * Dispatches an EndpointInvoker call to HealthApi.status, which takes no parameters, and returns
 * its result unchanged.
 */
package org.lorrerel.pollen.rest.api.v2.api;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class HealthApi$quarkusrestinvoker$status_90e2ca6a532ebb8154f278c615dd0aa490222faf implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((org.lorrerel.pollen.rest.api.v2.api.HealthApi) instance).status();
    }

     
}
