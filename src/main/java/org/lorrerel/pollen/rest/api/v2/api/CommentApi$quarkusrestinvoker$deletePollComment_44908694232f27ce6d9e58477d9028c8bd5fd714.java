/*
 * Forwards an EndpointInvoker call to CommentApi.deletePollComment, with the poll id and the
 * comment id taken from slots 0 and 1.
 */
package org.lorrerel.pollen.rest.api.v2.api;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class CommentApi$quarkusrestinvoker$deletePollComment_44908694232f27ce6d9e58477d9028c8bd5fd714 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        ((org.lorrerel.pollen.rest.api.v2.api.CommentApi) instance).deletePollComment(((org.lorrerel.pollen.services.bean.PollenEntityId)parameters[0]),((org.lorrerel.pollen.services.bean.PollenEntityId)parameters[1]));
        // The target method is void, so null is returned to the caller in place of a result.
        return null;
    }

     
}
