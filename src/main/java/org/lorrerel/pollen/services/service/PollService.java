/*
 * Polls: creation, edition, search, closing.
 */
package org.lorrerel.pollen.services.service;

import com.fasterxml.jackson.core.JsonProcessingException;

import java.util.Date;
import java.util.List;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.lorrerel.pollen.persistence.entity.Poll;
import org.lorrerel.pollen.persistence.entity.PollType;
import org.lorrerel.pollen.persistence.entity.PollenPrincipal;
import org.lorrerel.pollen.persistence.entity.PollenResource;
import org.lorrerel.pollen.persistence.entity.PollenUser;
import org.lorrerel.pollen.persistence.entity.Question;
import org.lorrerel.pollen.services.PollenTechnicalException;
import org.lorrerel.pollen.services.bean.PollBean;
import org.lorrerel.pollen.services.bean.PollStatus;
import org.lorrerel.pollen.services.bean.PollSummaryBean;
import org.lorrerel.pollen.services.bean.PollenEntityId;
import org.lorrerel.pollen.services.bean.PollenEntityRef;
import org.lorrerel.pollen.services.bean.export.ExportBean;
import org.lorrerel.pollen.services.config.PollenServicesConfig;
import org.lorrerel.pollen.services.service.security.PollenInvalidPermissionException;
import org.lorrerel.pollen.services.service.security.PollenPermission;
import org.nuiton.util.pagination.PaginationParameter;
import org.nuiton.util.pagination.PaginationResult;

/**
 * Handles polls from creation to closing. Most entry points load the poll through getPoll0 and
 * then run a read or edit check (getReadablePoll, getEditablePoll); creation instead checks the
 * caller's right to create. A PollBean is validated by checkPoll and copied into the entity by
 * fillPoll, while QuestionService checks and saves the questions and choices. Edits, closing and
 * reopening are reported to FeedService. A poll's status is never stored: getPollStatus derives it
 * from the poll's dates and the context's current time whenever a bean is built. Creation and
 * cloning share createPoll0, which makes a new creator principal and returns its token in the
 * reference.
 */
public class PollService extends PollenServiceSupport {

    /**
     * The right to create is checked before the form, so a caller who may not create gets a
     * permission error and never sees form errors. Only a bean that passed checkPoll reaches
     * createPoll0.
     */
    public PollenEntityRef<Poll> createPoll(PollBean poll) throws InvalidFormException {
        checkCanCreatePoll();
        checkPoll(poll);
        return createPoll0(poll);
    }

    public PollBean getPoll(String pollId) {
        // The read check throws before any bean is built. The bean then shows the token and the
        // creator's address only to callers who may edit (see toPollBean).
        Poll poll = getReadablePoll(pollId);
        return toPollBean(poll);
    }

    /** Saves the poll whose id the bean holds, with its questions and choices. */
    public PollBean editPoll(PollBean poll) throws InvalidFormException {
        // A bean without an id gives a null reduced id, which goes to getPoll0 as is. The edit
        // check runs before checkPoll, so a caller without rights gets a permission error, not
        // form errors.
        Poll entity = getEditablePoll(Optional.ofNullable(poll.getId()).map(PollenEntityId::getReducedId).orElse(null));
        checkPoll(poll);
        // The poll's own fields are updated first, then QuestionService saves the bean's questions
        // against this same entity.
        fillPoll(entity, poll);
        getQuestionService().saveQuestions(entity, poll.getQuestions());
        // The feed is told only after the fields and questions are saved, so it sees the edited
        // poll.
        getFeedService().onPollEdited(entity);
        return toPollBean(entity);
    }

    public void deletePoll(String pollId) {
        Poll poll = getEditablePoll(pollId);
        // The poll's reports are deleted, by poll, before the poll itself.
        getReportDao().deleteByPoll(poll);
        getPollDao().delete(poll);
    }

    /** A new poll of the caller with the options, questions and choices of the poll (not its voters). */
    public PollenEntityRef<Poll> clonePoll(String pollId) {
        // Two rights are needed. Editing the source is checked first, then the right to create,
        // because the clone is a new poll whose creator is a new principal tied to the connected
        // user, if any.
        Poll poll = getEditablePoll(pollId);
        checkCanCreatePoll();
        // The bean keeps the source's dates and options, but the poll, its questions and its
        // choices lose their ids.
        PollBean bean = toPollBeanWithoutIds(poll);
        // The status here comes from toPollBean at this moment. A source whose end date has passed
        // would give a clone that is closed from the start, so its end date is dropped. Example:
        // the source ended yesterday and is CLOSED; the clone's endDate becomes null, and its
        // status then depends only on its other dates.
        if (bean.getStatus() == PollStatus.CLOSED) {
            bean.setEndDate(null);
        }
        return createPoll0(bean);
    }

    /** The poll, its questions and choices as a JSON file, without ids nor token. */
    public ExportBean exportPoll(String pollId) {
        Poll poll = getEditablePoll(pollId);
        PollBean bean = toPollBeanWithoutIds(poll);
        // toPollBean set the creator's token because the caller passed the edit check; clearing it
        // keeps the token out of the exported file.
        bean.setPermission(null);
        try {
            // Each run of characters other than word characters, dots and hyphens becomes one
            // underscore. Example: the title "Lunch: Friday?" gives "Lunch_Friday_.json". The body
            // is written by QuestionService's shared JSON mapper.
            return new ExportBean(poll.getTitle().replaceAll("[^\\w.-]+", "_") + ".json", "application/json",
                    QuestionService.JSON.writeValueAsString(bean));
        } catch (JsonProcessingException e) {
            // The checked JSON exception is wrapped in the unchecked technical exception.
            throw new PollenTechnicalException(e);
        }
    }

    /** Addresses of the poll's voters that are marked invalid. */
    public List<String> getInvalidEmails(String pollId) {
        // Only the creator and administrators get the list, because of the edit check.
        Poll poll = getEditablePoll(pollId);
        return getVoterListMemberDao().findInvalidEmails(poll);
    }

    /** Gives the poll (reached by its permission token) to the connected user. */
    public void assignPoll(String pollId) {
        // The connection is checked before the edit check. The caller must be logged in and also
        // pass the poll's edit check, for instance with the creator's token.
        PollenUser user = checkAndGetConnectedUser();
        Poll poll = getEditablePoll(pollId);
        // The principal and its token stay the same. Only its account link changes, and it
        // replaces any account it had before.
        poll.getCreator().setPollenUser(user);
    }

    public void closePoll(String pollId) {
        Poll poll = getEditablePoll(pollId);
        // Only a poll that is not yet closed is closed. Closing twice keeps the first end date and
        // sends a single feed event.
        if (getPollStatus(poll) != PollStatus.CLOSED) {
            // getPollStatus treats an end date that is not after now as closed, so from this
            // moment the poll reads CLOSED.
            poll.setEndDate(getNow());
            getFeedService().onPollClosed(poll);
        }
    }

    public void reopenPoll(String pollId) {
        Poll poll = getEditablePoll(pollId);
        // The end date is cleared even if the poll was not closed. The end-reminder flag is reset,
        // as fillPoll does when an end date is removed.
        poll.setEndDate(null);
        poll.setEndReminderSent(false);
        getFeedService().onPollReopened(poll);
    }

    /** Every poll for an administrator; for another user, the polls he created, is invited to or voted in. */
    public PaginationResult<PollSummaryBean> searchPolls(PaginationParameter page, String search) {
        PollenUser user = checkAndGetConnectedUser();
        // An administrator passes a null user, which the existing comment says means every poll.
        // No filter is given, so open and closed polls both come back.
        return searchPolls(user.isAdministrator() ? null : user, true, true, true, page, search, null);
    }

    public PaginationResult<PollSummaryBean> searchCreatedPolls(PaginationParameter page, String search, String filter) {
        // Created polls only. The filter is read by searchPolls below.
        return searchPolls(checkAndGetConnectedUser(), true, false, false, page, search, filter);
    }

    public PaginationResult<PollSummaryBean> searchInvitedPolls(PaginationParameter page, String search, String filter) {
        // Polls the caller is invited to only.
        return searchPolls(checkAndGetConnectedUser(), false, true, false, page, search, filter);
    }

    public PaginationResult<PollSummaryBean> searchParticipatedPolls(PaginationParameter page, String search, String filter) {
        // Polls the caller took part in only.
        return searchPolls(checkAndGetConnectedUser(), false, false, true, page, search, filter);
    }

    public PaginationResult<PollSummaryBean> searchAllPolls(PaginationParameter page, String search, String filter) {
        // The administrator check, which requires a connection first, runs before the unrestricted
        // search.
        checkIsAdmin();
        return searchPolls(null, true, true, true, page, search, filter);
    }

    protected PaginationResult<PollSummaryBean> searchPolls(PollenUser user, boolean created, boolean invited, boolean participated,
                                                            PaginationParameter page, String search, String filter) {
        // A null filter means no status restriction. The exact text CLOSED asks for closed polls,
        // and any other value asks for polls that are not closed. Example: "OPEN" gives
        // closed=false.
        Boolean closed = filter == null ? null : "CLOSED".equals(filter);
        // getNow() is the same clock that getPollStatus reads.
        PaginationResult<Poll> polls = getPollDao().findPolls(user, created, invited, participated, search, closed, getNow(), page);
        // The total count and current page are copied from the entity page. Only the elements are
        // converted, and toPollSummaryBean runs its own question and vote queries for each poll.
        return PaginationResult.of(polls.getElements().stream().map(this::toPollSummaryBean).toList(),
                polls.getCount(), polls.getCurrentPage());
    }

    /** The poll of the reduced id, without any check (404 when none). */
    public Poll getPoll0(String pollId) {
        // The reduced id is decoded into the stored topia id before the lookup.
        return getPollDao().forTopiaId(PollenEntityId.ofDecoded(Poll.class, pollId).getEntityId());
    }

    /** The poll, when the caller may read it. */
    public Poll getReadablePoll(String pollId) {
        Poll poll = getPoll0(pollId);
        checkCanReadPoll(poll);
        return poll;
    }

    /** The poll, when the caller may edit it. */
    public Poll getEditablePoll(String pollId) {
        Poll poll = getPoll0(pollId);
        checkCanEditPoll(poll);
        return poll;
    }

    /**
     * Anybody reads a FREE poll; a RESTRICTED or GROUP poll is read by its creator, an
     * administrator and the members of its voter lists (by their token or their account).
     */
    public void checkCanReadPoll(Poll poll) {
        // A FREE poll returns at once. Otherwise membership is looked up with both the request's
        // principal and the connected user. A non-member falls back to the edit check, which
        // throws the unauthorized or the invalid-permission error through checkPermission.
        if (poll.getPollType() != PollType.FREE
                && !getVoterListMemberDao().isMember(poll, getSecurityContext().getPrincipal(), getConnectedUser())) {
            checkCanEditPoll(poll);
        }
    }

    /** The creator (by his token or his account) and administrators edit a poll. */
    public void checkCanEditPoll(Poll poll) {
        // The permission is built from the creator principal, so a caller reaches it through that
        // principal's token or account.
        checkPermission(new PollenPermission(poll.getCreator()));
    }

    public PollStatus getPollStatus(Poll poll) {
        Date now = getNow();
        // Closed wins over every other state. An end date equal to now already counts as closed.
        if (poll.getEndDate() != null && !poll.getEndDate().after(now)) {
            return PollStatus.CLOSED;
        }
        // The choice window includes its begin instant and excludes its end; with no end-choice
        // date it stays open until the poll closes. Example: choices from 10:00 to 12:00, now
        // 12:00, gives no ADDING_CHOICES. This test comes before the begin-date test, so a poll in
        // its choice window reads ADDING_CHOICES even before its begin date.
        if (poll.getBeginChoiceDate() != null && !poll.getBeginChoiceDate().after(now)
                && (poll.getEndChoiceDate() == null || now.before(poll.getEndChoiceDate()))) {
            return PollStatus.ADDING_CHOICES;
        }
        // CREATED applies only before a given begin date. No begin date, or a begin date already
        // reached, falls through to VOTING.
        if (poll.getBeginDate() != null && now.before(poll.getBeginDate())) {
            return PollStatus.CREATED;
        }
        return PollStatus.VOTING;
    }

    /** Refuses the caller that the settings (usersCanCreatePoll, userConnectedRequired) do not let create a poll. */
    public void checkCanCreatePoll() {
        // The connected-only setting is checked before the creation policy, so even ALL needs a
        // connection when that setting is on.
        checkIsConnectedRequired();
        switch (getPollenServiceConfig().getUsersCanCreatePoll()) {
            case CONNECTED -> checkIsConnected();
            case PREMIUM -> {
                // PREMIUM first needs a connection, so an anonymous caller gets the unauthorized
                // error before the premium test can give the invalid-permission one.
                PollenUser user = checkAndGetConnectedUser();
                if (!getUserService().isPremium(user)) {
                    throw new PollenInvalidPermissionException("Only premium users may create a poll");
                }
            }
            case ALL -> {
            }
        }
    }

    public void checkPoll(PollBean poll) throws InvalidFormException {
        // All checks add to one ErrorMap before anything is thrown, so the caller gets every error
        // at once, including those of the questions.
        ErrorMap errors = new ErrorMap();
        checkNotBlank(errors, "title", poll.getTitle(), "pollen.error.poll.title.required");
        // The order is checked only when both dates are given. The end must be strictly after the
        // begin, so equal dates fail.
        check(errors, "endDate", poll.getEndDate() == null || poll.getBeginDate() == null
                || poll.getEndDate().after(poll.getBeginDate()), "pollen.error.poll.endDate.beforeBeginDate");
        // Same rule for the choice window: equal begin and end choice dates fail, and a missing
        // date skips the check.
        check(errors, "endChoiceDate", poll.getEndChoiceDate() == null || poll.getBeginChoiceDate() == null
                || poll.getEndChoiceDate().after(poll.getBeginChoiceDate()), "pollen.error.poll.endChoiceDate.beforeBeginChoiceDate");
        getQuestionService().checkQuestions(errors, poll.getQuestions());
        // Throws InvalidFormException when any field above or any question added an error.
        checkErrors(errors);
    }

    /** Creates the poll of a checked bean, its creator (a new principal, of the connected user if any) and its questions. */
    protected PollenEntityRef<Poll> createPoll0(PollBean bean) {
        // For an anonymous creator this is null. The principal then stays unlinked, and its name
        // and address come from the bean alone.
        PollenUser user = getConnectedUser();
        PollenPrincipal creator = getSecurityService().generatePollenPrincipal();
        creator.setPollenUser(user);
        // A blank bean name falls back to the account's name, and to null without an account.
        // Example: creatorName "  " with a connected user gives that user's name.
        creator.setName(StringUtils.defaultIfBlank(bean.getCreatorName(), user == null ? null : user.getName()));
        // The address is the bean's, else the account's default address, then trimmed and
        // lower-cased by getCleanMail. Null stays null.
        creator.setEmail(getCleanMail(StringUtils.defaultIfBlank(bean.getCreatorEmail(),
                user == null || user.getDefaultEmailAddress() == null ? null : user.getDefaultEmailAddress().getEmailAddress())));
        PollenServicesConfig config = getPollenServiceConfig();
        Poll poll = new Poll();
        poll.setCreator(creator);
        // The configured defaults are set first. fillPoll only overwrites the options the bean
        // gives, so any option left null keeps its default.
        poll.setPollType(config.getDefaultPollType());
        poll.setVoteVisibility(config.getDefaultVoteVisibility());
        poll.setCommentVisibility(config.getDefaultCommentVisibility());
        poll.setResultVisibility(config.getDefaultResultVisibility());
        poll.setContinuousResults(config.isDefaultContinuousResults());
        poll.setVoteNotification(config.isDefaultVoteNotification());
        poll.setCommentNotification(config.isDefaultCommentNotification());
        poll.setNewChoiceNotification(config.isDefaultNewChoiceNotification());
        poll.setNotifyMeHoursBeforePollEnds(config.getDefaultNotifyMeHoursBeforePollEnds());
        fillPoll(poll, bean);
        // The poll row is created first, and its questions are saved after it.
        getPollDao().create(poll);
        getQuestionService().saveQuestions(poll, bean.getQuestions());
        // The returned reference carries the new creator's token, which is how a creator without
        // an account reaches the poll again to edit it.
        return PollenEntityRef.of(Poll.class, poll.getTopiaId(), creator.getPermission().getToken());
    }

    /** Copies the bean into the poll; an option left null keeps the poll's value. */
    protected void fillPoll(Poll poll, PollBean bean) {
        // This must run before the end date is overwritten, because it compares against the old
        // value. The flag is reset when a stored end date is removed or moved, compared in
        // milliseconds. Example: stored end 18:00 and bean end 20:00 resets the flag; a poll with
        // no stored end date leaves it as is.
        if (poll.getEndDate() != null && (bean.getEndDate() == null || poll.getEndDate().getTime() != bean.getEndDate().getTime())) {
            poll.setEndReminderSent(false);
        }
        // The title must be non-null here. createPoll and editPoll ensure this by running
        // checkPoll first.
        poll.setTitle(bean.getTitle().trim());
        // Description, dates and pictures are copied even when null, so a bean without them clears
        // them, unlike the options below.
        poll.setDescription(bean.getDescription());
        poll.setBeginDate(bean.getBeginDate());
        poll.setEndDate(bean.getEndDate());
        poll.setBeginChoiceDate(bean.getBeginChoiceDate());
        poll.setEndChoiceDate(bean.getEndChoiceDate());
        poll.setBuiltinPicture(bean.getBuiltinPicture());
        // The picture arrives as a reduced id and is decoded into the stored id to load the
        // resource.
        poll.setPicture(bean.getPicture() == null ? null
                : getPollenResourceDao().forTopiaId(PollenEntityId.ofDecoded(PollenResource.class, bean.getPicture()).getEntityId()));
        Optional.ofNullable(bean.getPollType()).ifPresent(poll::setPollType);
        Optional.ofNullable(bean.getVoteVisibility()).ifPresent(poll::setVoteVisibility);
        Optional.ofNullable(bean.getCommentVisibility()).ifPresent(poll::setCommentVisibility);
        Optional.ofNullable(bean.getResultVisibility()).ifPresent(poll::setResultVisibility);
        Optional.ofNullable(bean.getContinuousResults()).ifPresent(poll::setContinuousResults);
        Optional.ofNullable(bean.getVoteNotification()).ifPresent(poll::setVoteNotification);
        Optional.ofNullable(bean.getCommentNotification()).ifPresent(poll::setCommentNotification);
        Optional.ofNullable(bean.getNewChoiceNotification()).ifPresent(poll::setNewChoiceNotification);
        Optional.ofNullable(bean.getNotifyMeHoursBeforePollEnds()).ifPresent(poll::setNotifyMeHoursBeforePollEnds);
    }

    /** The poll as its reader sees it: the permission and the creator's address only for the creator and administrators. */
    public PollBean toPollBean(Poll poll) {
        PollBean bean = new PollBean();
        PollenPrincipal creator = poll.getCreator();
        bean.setId(getPollenEntityId(poll));
        // The token and the creator's address are set only for callers who would pass the edit
        // check. Other readers get them null.
        if (isPermitted(new PollenPermission(creator))) {
            bean.setPermission(creator.getPermission().getToken());
            bean.setCreatorEmail(creator.getEmail());
        }
        bean.setTitle(poll.getTitle());
        bean.setDescription(poll.getDescription());
        bean.setCreatorName(creator.getName());
        // The avatar's reduced id, or null when the creator has no account or the account has no
        // avatar.
        bean.setCreatorAvatar(getCreatorAvatar(poll).orElse(null));
        // The status is computed at the time of this call and is not read from storage.
        bean.setStatus(getPollStatus(poll));
        bean.setBeginDate(poll.getBeginDate());
        bean.setEndDate(poll.getEndDate());
        bean.setBeginChoiceDate(poll.getBeginChoiceDate());
        bean.setEndChoiceDate(poll.getEndChoiceDate());
        bean.setPollType(poll.getPollType());
        bean.setVoteVisibility(poll.getVoteVisibility());
        bean.setCommentVisibility(poll.getCommentVisibility());
        bean.setResultVisibility(poll.getResultVisibility());
        bean.setContinuousResults(poll.isContinuousResults());
        bean.setVoteNotification(poll.isVoteNotification());
        bean.setCommentNotification(poll.isCommentNotification());
        bean.setNewChoiceNotification(poll.isNewChoiceNotification());
        bean.setNotifyMeHoursBeforePollEnds(poll.getNotifyMeHoursBeforePollEnds());
        bean.setPicture(getPicture(poll).orElse(null));
        bean.setBuiltinPicture(poll.getBuiltinPicture());
        // The comment count needs a separate query for each bean built.
        bean.setCommentCount(getCommentDao().countByPoll(poll));
        bean.setQuestions(getQuestionService().getQuestions(poll));
        return bean;
    }

    protected PollBean toPollBeanWithoutIds(Poll poll) {
        // Built by toPollBean, so the caller's rights still decide whether the token and creator
        // address are present; callers clear what they must not keep.
        PollBean bean = toPollBean(poll);
        bean.setId(null);
        // The questions and choices returned by getQuestions lose their ids too, so the bean
        // describes content only.
        bean.getQuestions().forEach(question -> {
            question.setId(null);
            question.getChoices().forEach(choice -> choice.setId(null));
        });
        return bean;
    }

    public PollSummaryBean toPollSummaryBean(Poll poll) {
        PollenPrincipal creator = poll.getCreator();
        List<Question> questions = getQuestionDao().findByPoll(poll);
        // The token is present only when the caller may edit. The vote count is that of the first
        // question that findByPoll returns, and 0 for a poll with no question. The dates are
        // converted into the configured time zone.
        return new PollSummaryBean(getPollenEntityId(poll), poll.getTitle(),
                Optional.of(creator).filter(c -> isPermitted(new PollenPermission(c))).map(c -> c.getPermission().getToken()),
                getPollStatus(poll), getCreatorAvatar(poll), creator.getName(),
                questions.isEmpty() ? 0 : getVoteDao().countByQuestion(questions.getFirst()),
                Optional.ofNullable(poll.getDescription()),
                Optional.ofNullable(toOffsetDateTime(poll.getBeginDate())), Optional.ofNullable(toOffsetDateTime(poll.getEndDate())),
                getPicture(poll), Optional.ofNullable(poll.getBuiltinPicture()));
    }

    protected Optional<String> getCreatorAvatar(Poll poll) {
        // Empty when the creator has no account or the account has no avatar; otherwise the avatar
        // resource's reduced id.
        return Optional.ofNullable(poll.getCreator().getPollenUser()).map(PollenUser::getAvatar)
                .map(avatar -> getPollenEntityId(avatar).getReducedId());
    }

    protected Optional<String> getPicture(Poll poll) {
        // Empty when the poll has no uploaded picture. A builtin picture is a separate field and
        // is not handled here.
        return Optional.ofNullable(poll.getPicture()).map(picture -> getPollenEntityId(picture).getReducedId());
    }
}
