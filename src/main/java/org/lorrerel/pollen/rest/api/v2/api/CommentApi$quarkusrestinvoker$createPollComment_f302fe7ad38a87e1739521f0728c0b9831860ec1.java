/*
 * Forwards an EndpointInvoker call to CommentApi.createPollComment, with slot 0 holding the poll
 * id and slot 1 the JSON comment body.
 */
package org.lorrerel.pollen.rest.api.v2.api;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class CommentApi$quarkusrestinvoker$createPollComment_f302fe7ad38a87e1739521f0728c0b9831860ec1 implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // The casts rely on the array following the interface method's parameter order; a slot of
        // another type fails with ClassCastException.
        return ((org.lorrerel.pollen.rest.api.v2.api.CommentApi) instance).createPollComment(((org.lorrerel.pollen.services.bean.PollenEntityId)parameters[0]),((org.lorrerel.pollen.rest.api.v2.model.CommentInputsDto)parameters[1]));
    }

     
}
