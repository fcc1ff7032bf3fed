/*
 * Calls addFeedBack on the given resource, which must be a FeedbackApi, and passes args[0], cast
 * to FeedbackBean, as the request body.
 */
package org.lorrerel.pollen.rest.api.v1;

import org.lorrerel.pollen.services.bean.FeedbackBean;
import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

public class FeedbackApi$quarkusrestinvoker$addFeedBack_2090bb1eadceeb8878fdf745b5bf7340925686b4
    implements EndpointInvoker
{
    @Override
    public Object invoke(Object resource, Object[] args) {
        return ((FeedbackApi) resource).addFeedBack((FeedbackBean) args[0]);
    }
}
