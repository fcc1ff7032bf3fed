/*
 * Carries a poll and its questions between client and service in both directions: identity and
 * creator, two date ranges, poll type, visibility settings, notification options, pictures, a
 * comment count and the question list. The options are boxed Boolean and Integer so that null
 * stays distinct from an explicit false or zero. Every setter stores its argument as given, with
 * no check or copy.
 */
package org.lorrerel.pollen.services.bean;

import java.util.Date;
import java.util.List;

import org.lorrerel.pollen.persistence.entity.CommentVisibility;
import org.lorrerel.pollen.persistence.entity.Poll;
import org.lorrerel.pollen.persistence.entity.PollType;
import org.lorrerel.pollen.persistence.entity.ResultVisibility;
import org.lorrerel.pollen.persistence.entity.VoteVisibility;

/**
 * A poll with its questions.
 *
 * permission is the creator's token, given only to the creator or an admin. creatorAvatar, status
 * and commentCount are filled by the service on output and ignored on input. A null option
 * (Boolean, Integer) on creation takes the configured default.
 */
public class PollBean {

    /**
     * A PollenEntityId typed to the Poll entity, so the compiler rejects a comment or choice
     * identifier in its place.
     */
    private PollenEntityId<Poll> id;

    private String permission;

    private String title;

    private String description;

    /**
     * creatorName, creatorEmail and creatorAvatar are independent strings, none of them checked in
     * this bean.
     */
    private String creatorName;

    private String creatorEmail;

    private String creatorAvatar;

    /**
     * Uses the service-level PollStatus, not the REST PollStatusDto, which has the same four
     * constants.
     */
    private PollStatus status;

    /**
     * Two begin and end pairs of java.util.Date, unlike the OffsetDateTime dates of
     * PollSummaryBean; nothing here checks that a begin precedes its end, and any of them may be
     * null.
     */
    private Date beginDate;

    private Date endDate;

    private Date beginChoiceDate;

    private Date endChoiceDate;

    /**
     * The poll type is an entity enum shared with the persistence layer, as are the three
     * visibility settings below.
     */
    private PollType pollType;

    private VoteVisibility voteVisibility;

    private CommentVisibility commentVisibility;

    private ResultVisibility resultVisibility;

    /**
     * Boxed, like the three notification flags after it; a getter can return null, so unboxing it
     * into a plain boolean throws NullPointerException.
     */
    private Boolean continuousResults;

    private Boolean voteNotification;

    private Boolean commentNotification;

    private Boolean newChoiceNotification;

    /**
     * An Integer count of hours with no bound here, so zero or a negative value is stored as
     * given.
     */
    private Integer notifyMeHoursBeforePollEnds;

    /**
     * picture and builtinPicture are independent strings; both may be set at once, since this bean
     * enforces no choice between them.
     */
    private String picture;

    private String builtinPicture;

    /**
     * A primitive long, so it reads 0 when never set rather than null.
     */
    private long commentCount;

    /**
     * Null until set; the setter keeps the given list itself, so later changes to that list show
     * through getQuestions.
     */
    private List<QuestionBean> questions;

    public PollenEntityId<Poll> getId() {
        return id;
    }

    public void setId(PollenEntityId<Poll> id) {
        this.id = id;
    }

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public String getCreatorEmail() {
        return creatorEmail;
    }

    public void setCreatorEmail(String creatorEmail) {
        this.creatorEmail = creatorEmail;
    }

    public String getCreatorAvatar() {
        return creatorAvatar;
    }

    public void setCreatorAvatar(String creatorAvatar) {
        this.creatorAvatar = creatorAvatar;
    }

    /**
     * Returns null until the service fills the status.
     */
    public PollStatus getStatus() {
        return status;
    }

    public void setStatus(PollStatus status) {
        this.status = status;
    }

    public Date getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(Date beginDate) {
        this.beginDate = beginDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public Date getBeginChoiceDate() {
        return beginChoiceDate;
    }

    public void setBeginChoiceDate(Date beginChoiceDate) {
        this.beginChoiceDate = beginChoiceDate;
    }

    public Date getEndChoiceDate() {
        return endChoiceDate;
    }

    public void setEndChoiceDate(Date endChoiceDate) {
        this.endChoiceDate = endChoiceDate;
    }

    public PollType getPollType() {
        return pollType;
    }

    public void setPollType(PollType pollType) {
        this.pollType = pollType;
    }

    public VoteVisibility getVoteVisibility() {
        return voteVisibility;
    }

    public void setVoteVisibility(VoteVisibility voteVisibility) {
        this.voteVisibility = voteVisibility;
    }

    public CommentVisibility getCommentVisibility() {
        return commentVisibility;
    }

    public void setCommentVisibility(CommentVisibility commentVisibility) {
        this.commentVisibility = commentVisibility;
    }

    public ResultVisibility getResultVisibility() {
        return resultVisibility;
    }

    public void setResultVisibility(ResultVisibility resultVisibility) {
        this.resultVisibility = resultVisibility;
    }

    public Boolean getContinuousResults() {
        return continuousResults;
    }

    public void setContinuousResults(Boolean continuousResults) {
        this.continuousResults = continuousResults;
    }

    public Boolean getVoteNotification() {
        return voteNotification;
    }

    public void setVoteNotification(Boolean voteNotification) {
        this.voteNotification = voteNotification;
    }

    public Boolean getCommentNotification() {
        return commentNotification;
    }

    public void setCommentNotification(Boolean commentNotification) {
        this.commentNotification = commentNotification;
    }

    public Boolean getNewChoiceNotification() {
        return newChoiceNotification;
    }

    public void setNewChoiceNotification(Boolean newChoiceNotification) {
        this.newChoiceNotification = newChoiceNotification;
    }

    public Integer getNotifyMeHoursBeforePollEnds() {
        return notifyMeHoursBeforePollEnds;
    }

    public void setNotifyMeHoursBeforePollEnds(Integer notifyMeHoursBeforePollEnds) {
        this.notifyMeHoursBeforePollEnds = notifyMeHoursBeforePollEnds;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getBuiltinPicture() {
        return builtinPicture;
    }

    public void setBuiltinPicture(String builtinPicture) {
        this.builtinPicture = builtinPicture;
    }

    public long getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(long commentCount) {
        this.commentCount = commentCount;
    }

    public List<QuestionBean> getQuestions() {
        return questions;
    }

    public void setQuestions(List<QuestionBean> questions) {
        this.questions = questions;
    }
}
