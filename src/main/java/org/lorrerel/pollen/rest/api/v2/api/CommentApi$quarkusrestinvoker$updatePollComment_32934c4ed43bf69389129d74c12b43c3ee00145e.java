/*
 * Calls CommentApi.updatePollComment with the poll id in slot 0, the comment id in slot 1 and the
 * JSON change body in slot 2.
 */
package org.lorrerel.pollen.rest.api.v2.api;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class CommentApi$quarkusrestinvoker$updatePollComment_32934c4ed43bf69389129d74c12b43c3ee00145e implements EndpointInvoker {
    @Override
    public Object invoke(Object instance, Object[] parameters) {
        // Both id slots are cast to the raw PollenEntityId type, because the Poll and Comment type
        // arguments are erased at run time.
        return ((org.lorrerel.pollen.rest.api.v2.api.CommentApi) instance).updatePollComment(((org.lorrerel.pollen.services.bean.PollenEntityId)parameters[0]),((org.lorrerel.pollen.services.bean.PollenEntityId)parameters[1]),((org.lorrerel.pollen.rest.api.v2.model.CommentInputsDto)parameters[2]));
    }

     
}
