/*
 * A poll: its dates, options, creator principal and optional picture. Questions, voter lists,
 * comments and events point to it; the legacy feed_content column is not mapped.
 */
package org.lorrerel.pollen.persistence.entity;

import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;

import java.util.Date;

/**
 * Holds no collections: the rows that belong to a poll reference it, and the DAOs find them by
 * querying on that reference.
 */
@Entity
public class Poll extends AbstractPollenEntity {

    private String title;

    private String description;

    /**
     * The four dates are nullable Date fields, and nothing in this class checks their order
     * against each other.
     */
    private Date beginDate;

    private Date endDate;

    private Date beginChoiceDate;

    private Date endChoiceDate;

    /**
     * This and the next three enums are stored as their constant names, so reordering constants is
     * harmless, but renaming or removing one leaves existing rows that hold the old name
     * unreadable.
     */
    @Enumerated(EnumType.STRING)
    private PollType pollType;

    @Enumerated(EnumType.STRING)
    private VoteVisibility voteVisibility;

    @Enumerated(EnumType.STRING)
    private CommentVisibility commentVisibility;

    @Enumerated(EnumType.STRING)
    private ResultVisibility resultVisibility;

    /**
     * This and the following boolean flags are primitives, so a poll created without setting them
     * stores false.
     */
    private boolean continuousResults;

    private boolean voteNotification;

    private boolean commentNotification;

    private boolean newChoiceNotification;

    /**
     * An Integer wrapper, so null (no value) stays distinct from 0.
     */
    private Integer notifyMeHoursBeforePollEnds;

    /**
     * Starts false on a new poll, since it is a primitive boolean.
     */
    private boolean endReminderSent;

    /**
     * A plain string kept next to the picture reference below; the two columns are independent in
     * this mapping.
     */
    private String builtinPicture;

    /**
     * No delete cascade is declared, unlike on the rows that point to a poll, so deleting the
     * principal does not delete its polls.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "creator")
    private PollenPrincipal creator;

    /**
     * A lazy reference with no delete cascade; deleting the poll leaves the resource row in place.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "picture")
    private PollenResource picture;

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

    public boolean isContinuousResults() {
        return continuousResults;
    }

    public void setContinuousResults(boolean continuousResults) {
        this.continuousResults = continuousResults;
    }

    public boolean isVoteNotification() {
        return voteNotification;
    }

    public void setVoteNotification(boolean voteNotification) {
        this.voteNotification = voteNotification;
    }

    public boolean isCommentNotification() {
        return commentNotification;
    }

    public void setCommentNotification(boolean commentNotification) {
        this.commentNotification = commentNotification;
    }

    public boolean isNewChoiceNotification() {
        return newChoiceNotification;
    }

    public void setNewChoiceNotification(boolean newChoiceNotification) {
        this.newChoiceNotification = newChoiceNotification;
    }

    public Integer getNotifyMeHoursBeforePollEnds() {
        return notifyMeHoursBeforePollEnds;
    }

    public void setNotifyMeHoursBeforePollEnds(Integer notifyMeHoursBeforePollEnds) {
        this.notifyMeHoursBeforePollEnds = notifyMeHoursBeforePollEnds;
    }

    public boolean isEndReminderSent() {
        return endReminderSent;
    }

    public void setEndReminderSent(boolean endReminderSent) {
        this.endReminderSent = endReminderSent;
    }

    public String getBuiltinPicture() {
        return builtinPicture;
    }

    public void setBuiltinPicture(String builtinPicture) {
        this.builtinPicture = builtinPicture;
    }

    /**
     * Returns the lazy reference; reading its fields after the owning session has closed fails
     * with Hibernate's lazy-initialization error.
     */
    public PollenPrincipal getCreator() {
        return creator;
    }

    public void setCreator(PollenPrincipal creator) {
        this.creator = creator;
    }

    /**
     * Lazy like the creator, so it must be read while the session that loaded the poll is still
     * open.
     */
    public PollenResource getPicture() {
        return picture;
    }

    public void setPicture(PollenResource picture) {
        this.picture = picture;
    }
}
