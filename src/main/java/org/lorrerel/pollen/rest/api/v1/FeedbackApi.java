/*
 * Exposes POST /v1/feedback, which reads a JSON FeedbackBean and returns the boolean from
 * FeedbackService.addFeedback as JSON.
 */
package org.lorrerel.pollen.rest.api.v1;

import jakarta.inject.Inject;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import org.lorrerel.pollen.services.bean.FeedbackBean;
import org.lorrerel.pollen.services.service.FeedbackService;

@Path("/v1")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
public class FeedbackApi {

    @Inject
    FeedbackService feedbackService;

    @POST
    @Path("/feedback")
    public boolean addFeedBack(FeedbackBean feedback) {
        return feedbackService.addFeedback(feedback);
    }
}
