/*
 * v1 REST endpoints of the reports on a poll, a question and a choice (those on comments are in
 * CommentApi).
 */
package org.lorrerel.pollen.rest.api.v1;

import jakarta.inject.Inject;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import java.util.List;

import org.lorrerel.pollen.persistence.entity.Choice;
import org.lorrerel.pollen.persistence.entity.Poll;
import org.lorrerel.pollen.persistence.entity.Question;
import org.lorrerel.pollen.services.bean.PollenEntityId;
import org.lorrerel.pollen.services.bean.ReportBean;
import org.lorrerel.pollen.services.service.InvalidFormException;
import org.lorrerel.pollen.services.service.ReportService;

/**
 * Poll, question and choice each have a get, add and save trio. The Java overloads differ only by
 * how many typed ids they take, and JAX-RS routes them by path. Every id in the path except
 * reportId goes to a ReportService method for that level.
 */
@Path("/v1")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
public class ReportApi {

    @Inject
    ReportService reportService;

    /**
     * The ids are bound as PollenEntityId typed by entity. That stops a question id from being
     * passed where a poll id is expected, at compile time.
     */
    @GET
    @Path("/polls/{pollId}/reports")
    public List<ReportBean> getReports(@PathParam("pollId") PollenEntityId<Poll> pollId) {
        return reportService.getPollReports(pollId);
    }

    /**
     * Adding may fail form checks with InvalidFormException. The save methods declare no such
     * exception.
     */
    @POST
    @Path("/polls/{pollId}/reports")
    public void addReport(@PathParam("pollId") PollenEntityId<Poll> pollId, ReportBean report) throws InvalidFormException {
        reportService.addPollReport(pollId, report);
    }

    /**
     * The reportId segment is not bound. The report to save is named by the body.
     */
    @POST
    @Path("/polls/{pollId}/reports/{reportId}")
    public void saveReport(@PathParam("pollId") PollenEntityId<Poll> pollId, ReportBean report) {
        reportService.savePollReport(pollId, report);
    }

    /**
     * This overload takes one more id than the poll-level getReports. Both ids are forwarded in
     * path order.
     */
    @GET
    @Path("/polls/{pollId}/questions/{questionId}/reports")
    public List<ReportBean> getReports(@PathParam("pollId") PollenEntityId<Poll> pollId, @PathParam("questionId") PollenEntityId<Question> questionId) {
        return reportService.getQuestionReports(pollId, questionId);
    }

    @POST
    @Path("/polls/{pollId}/questions/{questionId}/reports")
    public void addReport(@PathParam("pollId") PollenEntityId<Poll> pollId, @PathParam("questionId") PollenEntityId<Question> questionId,
                          ReportBean report) throws InvalidFormException {
        reportService.addQuestionReport(pollId, questionId, report);
    }

    @POST
    @Path("/polls/{pollId}/questions/{questionId}/reports/{reportId}")
    public void saveReport(@PathParam("pollId") PollenEntityId<Poll> pollId, @PathParam("questionId") PollenEntityId<Question> questionId,
                           ReportBean report) {
        reportService.saveQuestionReport(pollId, questionId, report);
    }

    /**
     * At the deepest level, all three ids are forwarded in path order, poll then question then
     * choice.
     */
    @GET
    @Path("/polls/{pollId}/questions/{questionId}/choices/{choiceId}/reports")
    public List<ReportBean> getReports(@PathParam("pollId") PollenEntityId<Poll> pollId, @PathParam("questionId") PollenEntityId<Question> questionId,
                                       @PathParam("choiceId") PollenEntityId<Choice> choiceId) {
        return reportService.getChoiceReports(pollId, questionId, choiceId);
    }

    @POST
    @Path("/polls/{pollId}/questions/{questionId}/choices/{choiceId}/reports")
    public void addReport(@PathParam("pollId") PollenEntityId<Poll> pollId, @PathParam("questionId") PollenEntityId<Question> questionId,
                          @PathParam("choiceId") PollenEntityId<Choice> choiceId, ReportBean report) throws InvalidFormException {
        reportService.addChoiceReport(pollId, questionId, choiceId, report);
    }

    /**
     * As at the other levels, reportId is left out and the body names the report.
     */
    @POST
    @Path("/polls/{pollId}/questions/{questionId}/choices/{choiceId}/reports/{reportId}")
    public void saveReport(@PathParam("pollId") PollenEntityId<Poll> pollId, @PathParam("questionId") PollenEntityId<Question> questionId,
                           @PathParam("choiceId") PollenEntityId<Choice> choiceId, ReportBean report) {
        reportService.saveChoiceReport(pollId, questionId, choiceId, report);
    }
}
