/*
 * Forwards an EndpointInvoker call to ResourceApi.getPreview, with the resource id in slot 0 and
 * the maxDimension flag in slot 1, and returns its Response.
 */
package org.lorrerel.pollen.rest.api.v2.api;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class ResourceApi$quarkusrestinvoker$getPreview_32ab83bafd5c59131856b950c5f6f77ad45164a5 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        return ((org.lorrerel.pollen.rest.api.v2.api.ResourceApi) instance).getPreview(((org.lorrerel.pollen.services.bean.PollenEntityId)parameters[0]),((java.lang.Boolean)parameters[1]));
    }

     
}
