/*
 * Calls CommentApi.getPollComments with five slots in the interface's order: poll id, page number,
 * page size, order string and desc flag.
 */
package org.lorrerel.pollen.rest.api.v2.api;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class CommentApi$quarkusrestinvoker$getPollComments_90c6ad6af67d1aa90f72e059cfb82c7016a3b4dc implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // The Integer and Boolean casts accept null, so a query parameter left out of the request
        // passes through as null.
        return ((org.lorrerel.pollen.rest.api.v2.api.CommentApi) instance).getPollComments(((org.lorrerel.pollen.services.bean.PollenEntityId)parameters[0]),((java.lang.Integer)parameters[1]),((java.lang.Integer)parameters[2]),((java.lang.String)parameters[3]),((java.lang.Boolean)parameters[4]));
    }

     
}
