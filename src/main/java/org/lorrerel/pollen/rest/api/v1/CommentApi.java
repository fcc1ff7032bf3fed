/*
 * v1 REST endpoints of the comments of a poll and of its questions, and of their reports.
 */
package org.lorrerel.pollen.rest.api.v1;

import jakarta.inject.Inject;
import jakarta.ws.rs.BeanParam;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import java.util.List;

import org.lorrerel.pollen.persistence.entity.Comment;
import org.lorrerel.pollen.persistence.entity.Poll;
import org.lorrerel.pollen.persistence.entity.Question;
import org.lorrerel.pollen.rest.api.beans.PaginationParameterBean;
import org.lorrerel.pollen.rest.api.beans.PaginationResultBean;
import org.lorrerel.pollen.services.bean.CommentBean;
import org.lorrerel.pollen.services.bean.CommentInputsBean;
import org.lorrerel.pollen.services.bean.PollenEntityId;
import org.lorrerel.pollen.services.bean.PollenEntityRef;
import org.lorrerel.pollen.services.bean.ReportBean;
import org.lorrerel.pollen.services.service.CommentService;
import org.lorrerel.pollen.services.service.InvalidFormException;
import org.lorrerel.pollen.services.service.ReportService;

@Path("/v1")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
public class CommentApi {

    /**
     * Comments are handled by CommentService and their reports by ReportService; the class keeps
     * no other state.
     */
    @Inject
    CommentService commentService;

    @Inject
    ReportService reportService;

    @GET
    @Path("/polls/{pollId}/comments")
    public PaginationResultBean<CommentBean> getComments(@PathParam("pollId") PollenEntityId<Poll> pollId, @BeanParam PaginationParameterBean page) {
        // page.toPaginationParameter() gives the service its own parameter type, and
        // PaginationResultBean.from turns the service's result back into the response bean.
        return PaginationResultBean.from(commentService.getPollComments(pollId, page.toPaginationParameter()));
    }

    @POST
    @Path("/polls/{pollId}/comments")
    public PollenEntityRef<Comment> addComment(@PathParam("pollId") PollenEntityId<Poll> pollId, CommentBean comment) throws InvalidFormException {
        // Only the text and author name of the body are used, in a new CommentInputsBean whose
        // first argument is null; any other field sent is dropped.
        return commentService.createPollComment(pollId, new CommentInputsBean(null, comment.getText(), comment.getAuthorName()));
    }

    @GET
    @Path("/polls/{pollId}/comments/{commentId}")
    public CommentBean getComment(@PathParam("pollId") PollenEntityId<Poll> pollId, @PathParam("commentId") PollenEntityId<Comment> commentId) {
        return commentService.getPollComment(pollId, commentId);
    }

    /**
     * POST and PUT edit alike; commentId in the path is not read, and only pollId and the body
     * bean reach the service.
     */
    @POST
    @Path("/polls/{pollId}/comments/{commentId}")
    public CommentBean editCommentPost(@PathParam("pollId") PollenEntityId<Poll> pollId, CommentBean comment) throws InvalidFormException {
        return commentService.editPollComment(pollId, comment);
    }

    @PUT
    @Path("/polls/{pollId}/comments/{commentId}")
    public CommentBean editCommentPut(@PathParam("pollId") PollenEntityId<Poll> pollId, CommentBean comment) throws InvalidFormException {
        return commentService.editPollComment(pollId, comment);
    }

    @DELETE
    @Path("/polls/{pollId}/comments/{commentId}")
    public void deleteComment(@PathParam("pollId") PollenEntityId<Poll> pollId, @PathParam("commentId") PollenEntityId<Comment> commentId) {
        // Deletion, unlike editing, takes the comment id from the path.
        commentService.deletePollComment(pollId, commentId);
    }

    /**
     * Question comments mirror the poll-comment endpoints with questionId added, and are paged the
     * same way.
     */
    @GET
    @Path("/polls/{pollId}/questions/{questionId}/comments")
    public PaginationResultBean<CommentBean> getQuestionComments(@PathParam("pollId") PollenEntityId<Poll> pollId,
                                                                 @PathParam("questionId") PollenEntityId<Question> questionId,
                                                                 @BeanParam PaginationParameterBean page) {
        return PaginationResultBean.from(commentService.getQuestionComments(pollId, questionId, page.toPaginationParameter()));
    }

    @POST
    @Path("/polls/{pollId}/questions/{questionId}/comments")
    public PollenEntityRef<Comment> addQuestionComment(@PathParam("pollId") PollenEntityId<Poll> pollId,
                                                       @PathParam("questionId") PollenEntityId<Question> questionId,
                                                       CommentBean comment) throws InvalidFormException {
        // Unlike addComment, the whole body bean is passed on rather than rebuilt from its text
        // and author name.
        return commentService.addQuestionComment(pollId, questionId, comment);
    }

    @GET
    @Path("/polls/{pollId}/questions/{questionId}/comments/{commentId}")
    public CommentBean getQuestionComment(@PathParam("pollId") PollenEntityId<Poll> pollId,
                                          @PathParam("questionId") PollenEntityId<Question> questionId,
                                          @PathParam("commentId") PollenEntityId<Comment> commentId) {
        return commentService.getQuestionComment(pollId, questionId, commentId);
    }

    /**
     * As with poll comments, POST and PUT behave the same and commentId in the path is not read.
     */
    @POST
    @Path("/polls/{pollId}/questions/{questionId}/comments/{commentId}")
    public CommentBean editQuestionCommentPost(@PathParam("pollId") PollenEntityId<Poll> pollId,
                                               @PathParam("questionId") PollenEntityId<Question> questionId,
                                               CommentBean comment) throws InvalidFormException {
        return commentService.editQuestionComment(pollId, questionId, comment);
    }

    @PUT
    @Path("/polls/{pollId}/questions/{questionId}/comments/{commentId}")
    public CommentBean editQuestionCommentPut(@PathParam("pollId") PollenEntityId<Poll> pollId,
                                              @PathParam("questionId") PollenEntityId<Question> questionId,
                                              CommentBean comment) throws InvalidFormException {
        return commentService.editQuestionComment(pollId, questionId, comment);
    }

    @DELETE
    @Path("/polls/{pollId}/questions/{questionId}/comments/{commentId}")
    public void deleteQuestionComment(@PathParam("pollId") PollenEntityId<Poll> pollId,
                                      @PathParam("questionId") PollenEntityId<Question> questionId,
                                      @PathParam("commentId") PollenEntityId<Comment> commentId) {
        // Removing a question comment takes all three ids from the path.
        commentService.deleteQuestionComment(pollId, questionId, commentId);
    }

    /**
     * Reports come back as a whole list, without pagination.
     */
    @GET
    @Path("/polls/{pollId}/comments/{commentId}/reports")
    public List<ReportBean> getReports(@PathParam("pollId") PollenEntityId<Poll> pollId, @PathParam("commentId") PollenEntityId<Comment> commentId) {
        return reportService.getCommentReports(pollId, commentId);
    }

    /**
     * Adding a report returns nothing, unlike adding a comment, which returns its reference.
     */
    @POST
    @Path("/polls/{pollId}/comments/{commentId}/reports")
    public void addReport(@PathParam("pollId") PollenEntityId<Poll> pollId, @PathParam("commentId") PollenEntityId<Comment> commentId,
                          ReportBean report) throws InvalidFormException {
        reportService.addCommentReport(pollId, commentId, report);
    }

    /**
     * POST only: reportId in the path is not read, so only the body bean and the poll and comment
     * ids reach the service; unlike addReport, no InvalidFormException is declared.
     */
    @POST
    @Path("/polls/{pollId}/comments/{commentId}/reports/{reportId}")
    public void saveReport(@PathParam("pollId") PollenEntityId<Poll> pollId, @PathParam("commentId") PollenEntityId<Comment> commentId,
                           ReportBean report) {
        reportService.saveCommentReport(pollId, commentId, report);
    }

    /**
     * The same report endpoints, one level down under a question's comment.
     */
    @GET
    @Path("/polls/{pollId}/questions/{questionId}/comments/{commentId}/reports")
    public List<ReportBean> getQuestionReports(@PathParam("pollId") PollenEntityId<Poll> pollId,
                                               @PathParam("questionId") PollenEntityId<Question> questionId,
                                               @PathParam("commentId") PollenEntityId<Comment> commentId) {
        return reportService.getQuestionCommentReports(pollId, questionId, commentId);
    }

    @POST
    @Path("/polls/{pollId}/questions/{questionId}/comments/{commentId}/reports")
    public void addQuestionReport(@PathParam("pollId") PollenEntityId<Poll> pollId,
                                  @PathParam("questionId") PollenEntityId<Question> questionId,
                                  @PathParam("commentId") PollenEntityId<Comment> commentId,
                                  ReportBean report) throws InvalidFormException {
        // InvalidFormException from the service is declared, as for reports on poll comments.
        reportService.addQuestionCommentReport(pollId, questionId, commentId, report);
    }

    /**
     * POST only, with reportId unread, as in saveReport.
     */
    @POST
    @Path("/polls/{pollId}/questions/{questionId}/comments/{commentId}/reports/{reportId}")
    public void saveQuestionReport(@PathParam("pollId") PollenEntityId<Poll> pollId,
                                   @PathParam("questionId") PollenEntityId<Question> questionId,
                                   @PathParam("commentId") PollenEntityId<Comment> commentId,
                                   ReportBean report) {
        reportService.saveQuestionCommentReport(pollId, questionId, commentId, report);
    }
}
