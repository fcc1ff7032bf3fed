/*
 * Describes one poll in a listing sent over the REST API: identity, title, permission string,
 * status, creator, description, date range, pictures and a vote count. It has the same twelve
 * field names as PollSummaryBean, but with plain nullable fields where that record uses Optionals,
 * and PollStatusDto where it uses PollStatus. PaginatedPollsDto carries a list of these.
 */
package org.lorrerel.pollen.rest.api.v2.model;

import java.time.OffsetDateTime;

public class PollSummaryDto {

    /**
     * A plain string here, where PollSummaryBean uses a typed PollenEntityId.
     */
    private String id;

    private String title;

    private String permission;

    private PollStatusDto status;

    private String creatorAvatar;

    private String creatorName;

    private String description;

    /**
     * Begin and end dates are OffsetDateTime, so they carry a UTC offset; either may be null, as
     * the Optional dates of PollSummaryBean may be empty.
     */
    private OffsetDateTime beginDate;

    private OffsetDateTime endDate;

    /**
     * picture and builtinPicture are separate strings, both nullable, where PollSummaryBean keeps
     * each as an Optional.
     */
    private String picture;

    private String builtinPicture;

    /**
     * A boxed Long, where PollSummaryBean holds a primitive long, so null is possible here.
     */
    private Long voteCount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public PollStatusDto getStatus() {
        return status;
    }

    public void setStatus(PollStatusDto status) {
        this.status = status;
    }

    public String getCreatorAvatar() {
        return creatorAvatar;
    }

    public void setCreatorAvatar(String creatorAvatar) {
        this.creatorAvatar = creatorAvatar;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public OffsetDateTime getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(OffsetDateTime beginDate) {
        this.beginDate = beginDate;
    }

    public OffsetDateTime getEndDate() {
        return endDate;
    }

    public void setEndDate(OffsetDateTime endDate) {
        this.endDate = endDate;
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

    public Long getVoteCount() {
        return voteCount;
    }

    public void setVoteCount(Long voteCount) {
        this.voteCount = voteCount;
    }
}
