/*
 * Reports on polls, questions, choices and comments.
 */
package org.lorrerel.pollen.services.service;

import java.util.List;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.lorrerel.pollen.persistence.PollenEntity;
import org.lorrerel.pollen.persistence.entity.Choice;
import org.lorrerel.pollen.persistence.entity.Comment;
import org.lorrerel.pollen.persistence.entity.Poll;
import org.lorrerel.pollen.persistence.entity.Question;
import org.lorrerel.pollen.persistence.entity.Report;
import org.lorrerel.pollen.persistence.topia.TopiaNoResultException;
import org.lorrerel.pollen.services.bean.PollenEntityId;
import org.lorrerel.pollen.services.bean.ReportBean;
import org.lorrerel.pollen.services.bean.ReportResumeBean;

/**
 * Whoever reads a poll reports it, or one of its questions, choices or comments, with a reason.
 * The score of a reported entity is its number of reports; when it reaches pollen.report.maxScore
 * the administrators are mailed. The poll's creator and administrators read and save the reports.
 */
public class ReportService extends PollenServiceSupport {

    /**
     * Each add method first resolves the poll the caller may read, so an unreadable poll fails
     * before any report is saved.
     */
    public void addPollReport(PollenEntityId<Poll> pollId, ReportBean report) throws InvalidFormException {
        addReport(report, getReadablePoll(pollId));
    }

    public void addQuestionReport(PollenEntityId<Poll> pollId, PollenEntityId<Question> questionId, ReportBean report) throws InvalidFormException {
        // The question must belong to that poll, which getQuestion0 checks.
        addReport(report, getQuestion(pollId, questionId));
    }

    public void addChoiceReport(PollenEntityId<Poll> pollId, PollenEntityId<Question> questionId, PollenEntityId<Choice> choiceId, ReportBean report) throws InvalidFormException {
        // The choice must belong to the question, and the question to the poll; both are checked
        // in getChoice.
        addReport(report, getChoice(pollId, questionId, choiceId));
    }

    public void addCommentReport(PollenEntityId<Poll> pollId, PollenEntityId<Comment> commentId, ReportBean report) throws InvalidFormException {
        // The comment is looked up among the poll's comments through CommentService.
        addReport(report, getCommentService().getPollComment(getReadablePoll(pollId), commentId));
    }

    public void addQuestionCommentReport(PollenEntityId<Poll> pollId, PollenEntityId<Question> questionId, PollenEntityId<Comment> commentId, ReportBean report) throws InvalidFormException {
        // Here the comment is looked up among the question's comments, not the poll's.
        addReport(report, getCommentService().getQuestionComment(getQuestion(pollId, questionId), commentId));
    }

    public void savePollReport(PollenEntityId<Poll> pollId, ReportBean report) {
        // The save methods resolve the entity the same way, then saveReport checks edit rights and
        // that the report was made on that entity.
        saveReport(report, getReadablePoll(pollId).getTopiaId());
    }

    public void saveQuestionReport(PollenEntityId<Poll> pollId, PollenEntityId<Question> questionId, ReportBean report) {
        saveReport(report, getQuestion(pollId, questionId).getTopiaId());
    }

    public void saveChoiceReport(PollenEntityId<Poll> pollId, PollenEntityId<Question> questionId, PollenEntityId<Choice> choiceId, ReportBean report) {
        saveReport(report, getChoice(pollId, questionId, choiceId).getTopiaId());
    }

    public void saveCommentReport(PollenEntityId<Poll> pollId, PollenEntityId<Comment> commentId, ReportBean report) {
        saveReport(report, getCommentService().getPollComment(getReadablePoll(pollId), commentId).getTopiaId());
    }

    public void saveQuestionCommentReport(PollenEntityId<Poll> pollId, PollenEntityId<Question> questionId, PollenEntityId<Comment> commentId, ReportBean report) {
        saveReport(report, getCommentService().getQuestionComment(getQuestion(pollId, questionId), commentId).getTopiaId());
    }

    public List<ReportBean> getPollReports(PollenEntityId<Poll> pollId) {
        // Reading needs read access to resolve the poll, then edit access in getReports.
        return getReports(getReadablePoll(pollId).getTopiaId());
    }

    public List<ReportBean> getQuestionReports(PollenEntityId<Poll> pollId, PollenEntityId<Question> questionId) {
        return getReports(getQuestion(pollId, questionId).getTopiaId());
    }

    public List<ReportBean> getChoiceReports(PollenEntityId<Poll> pollId, PollenEntityId<Question> questionId, PollenEntityId<Choice> choiceId) {
        return getReports(getChoice(pollId, questionId, choiceId).getTopiaId());
    }

    public List<ReportBean> getCommentReports(PollenEntityId<Poll> pollId, PollenEntityId<Comment> commentId) {
        return getReports(getCommentService().getPollComment(getReadablePoll(pollId), commentId).getTopiaId());
    }

    public List<ReportBean> getQuestionCommentReports(PollenEntityId<Poll> pollId, PollenEntityId<Question> questionId, PollenEntityId<Comment> commentId) {
        return getReports(getCommentService().getQuestionComment(getQuestion(pollId, questionId), commentId).getTopiaId());
    }

    /** The reports on the entity of this topia id, for the creator of its poll and administrators. */
    public List<ReportBean> getReports(String entityId) {
        // Rights are checked on the poll found from the id's type, so the same check holds
        // whichever kind of entity was reported.
        getPollService().checkCanEditPoll(getParentPoll(entityId));
        return getReportDao().findByParentId(entityId).stream().map(this::toReportBean).toList();
    }

    /** The report of this reduced id with what it reports, for the creator of its poll and administrators. */
    public ReportResumeBean getReport(String reportId) {
        // The report is loaded before the rights check, because its parent id is what leads to the
        // poll.
        Report report = getReportDao().forTopiaId(PollenEntityId.ofDecoded(Report.class, reportId).getEntityId());
        getPollService().checkCanEditPoll(getParentPoll(report.getParentId()));
        return toReportResumeBean(report);
    }

    /** A reason is required. */
    public ErrorMap checkReport(ReportBean report) {
        // A fresh map per call; a blank or missing reason gives exactly one error, on "reason".
        ErrorMap errors = new ErrorMap();
        checkNotBlank(errors, "reason", report.getReason(), "pollen.error.report.reason.required");
        return errors;
    }

    /** Saves a new report on the entity; the administrators are mailed when its score reaches pollen.report.maxScore. */
    public Report addReport(ReportBean report, PollenEntity entity) throws InvalidFormException {
        ErrorMap errors = checkReport(report);
        // The checks run before anything is created, so an invalid report never adds to the score.
        checkErrors(errors);
        Report result = new Report();
        result.setParentId(entity.getTopiaId());
        // trim can't meet a null here because the reason passed the blank check.
        result.setReason(report.getReason().trim());
        result.setTopiaCreateDate(getNow());
        getReportDao().create(result);
        // The count already includes the report just created, and equality is used rather than at
        // least: with a max score of 3 the third report sends the mail, and the fourth and later
        // ones don't.
        if (getScore(entity) == getPollenServiceConfig().getReportMaxScore()) {
            // The report is committed before the notification, so it is stored once the mail goes
            // out.
            commit();
            getNotificationService().sendReportMaxScore(toReportResumeBean(result));
        }
        return result;
    }

    /** The number of reports on the entity. */
    public long getScore(PollenEntity pollenEntity) {
        // Counts by parent id alone; the entity's type plays no part.
        return getReportDao().countByParentId(pollenEntity.getTopiaId());
    }

    /** Saves the reason of the report whose id the model holds, a report on the entity of this topia id. */
    public void saveReport(ReportBean model, String parentId) {
        // Edit rights on the parent's poll are checked before the report is even loaded.
        getPollService().checkCanEditPoll(getParentPoll(parentId));
        Report report = getReportDao().forTopiaId(Optional.ofNullable(model.getId()).map(PollenEntityId::getEntityId).orElse(null));
        // A report can only be changed through the entity it was made on; any other parent makes
        // it look missing.
        if (!report.getParentId().equals(parentId)) {
            throw new TopiaNoResultException("No report " + model.getId().getReducedId() + " there");
        }
        // Unlike addReport, no check runs here: a null reason is stored as null, and a blank one
        // is stored after trimming.
        report.setReason(StringUtils.trim(model.getReason()));
    }

    public ReportBean toReportBean(Report report) {
        ReportBean bean = new ReportBean();
        bean.setId(getPollenEntityId(report));
        bean.setReason(report.getReason());
        return bean;
    }

    private Poll getReadablePoll(PollenEntityId<Poll> pollId) {
        // PollService receives the reduced id and applies the read-rights check.
        return getPollService().getReadablePoll(pollId.getReducedId());
    }

    private Question getQuestion(PollenEntityId<Poll> pollId, PollenEntityId<Question> questionId) {
        return getQuestionService().getQuestion0(getReadablePoll(pollId), questionId.getReducedId());
    }

    private Choice getChoice(PollenEntityId<Poll> pollId, PollenEntityId<Question> questionId, PollenEntityId<Choice> choiceId) {
        Question question = getQuestion(pollId, questionId);
        // The choice is loaded by its topia id directly, while the question goes through its
        // reduced id.
        Choice choice = getChoiceDao().forTopiaId(choiceId.getEntityId());
        // A choice of another question is reported as missing rather than returned.
        if (!choice.getQuestion().getTopiaId().equals(question.getTopiaId())) {
            throw new TopiaNoResultException("No choice " + choiceId.getReducedId() + " in this question");
        }
        return choice;
    }

    /** The simple class name of the entity of this topia id. */
    private static String getParentType(String parentId) {
        // Takes the part before "#", then what follows the last dot: a parent id such as
        // "a.b.Choice#x1" gives "Choice", and an id without "#" is used whole.
        return StringUtils.substringAfterLast(StringUtils.substringBefore(parentId, "#"), ".");
    }

    private Poll getParentPoll(String parentId) {
        // Poll, Question and Choice are matched by name; any other type is loaded as a comment,
        // whose poll is read directly.
        return switch (getParentType(parentId)) {
            case "Poll" -> getPollDao().forTopiaId(parentId);
            case "Question" -> getQuestionDao().forTopiaId(parentId).getPoll();
            case "Choice" -> getChoiceDao().forTopiaId(parentId).getQuestion().getPoll();
            default -> getCommentDao().forTopiaId(parentId).getPoll();
        };
    }

    private ReportResumeBean toReportResumeBean(Report report) {
        String parentId = report.getParentId();
        // The summary holds the report bean, the parent's type, the part of its id after "#", the
        // poll's id and the current number of reports on the parent.
        return new ReportResumeBean(toReportBean(report), getParentType(parentId), StringUtils.substringAfter(parentId, "#"),
                getPollenEntityId(getParentPoll(parentId)), getReportDao().countByParentId(parentId));
    }
}
