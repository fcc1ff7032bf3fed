/*
 * Calls PollApi.getPolls with seven slots in the interface's order: search, usage, filter, page
 * number, page size, order and desc.
 */
package org.lorrerel.pollen.rest.api.v2.api;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class PollApi$quarkusrestinvoker$getPolls_698f2d254c62430968fc728fc7df788cd85ba829 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // Slots 1 and 2 are cast to the DTO types into which the usage and filter query strings
        // are converted.
        return ((org.lorrerel.pollen.rest.api.v2.api.PollApi) instance).getPolls(((java.lang.String)parameters[0]),((org.lorrerel.pollen.rest.api.v2.model.PollGetUsageDto)parameters[1]),((org.lorrerel.pollen.rest.api.v2.model.PollGetFilterDto)parameters[2]),((java.lang.Integer)parameters[3]),((java.lang.Integer)parameters[4]),((java.lang.String)parameters[5]),((java.lang.Boolean)parameters[6]));
    }

     
}
